package com.pelvivio.link.common.common.views

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Keeps [margin] free left and right of every item (e.g. of the pages of a ViewPager2). */
class HorizontalMarginItemDecoration(context: Context, @DimenRes margin: Int) : RecyclerView.ItemDecoration() {
    private val marginPx = context.resources.getDimension(margin).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = marginPx
        outRect.right = marginPx
    }
}
