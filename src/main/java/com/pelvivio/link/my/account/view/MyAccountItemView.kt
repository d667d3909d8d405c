/*
 * A FrameLayout that inflates the row binding into itself and fills it from a MyAccountItemData.
 */
package com.pelvivio.link.my.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.pelvivio.link.my.account.databinding.MyaccountItemViewBinding

/** A row of the My Account screen, filled by [initWithData]. */
class MyAccountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = MyaccountItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun initWithData(data: MyAccountItemData) {
        binding.data = data
        // Binds now instead of on the next frame, so the views hold the data when initWithData
        // returns.
        binding.executePendingBindings()
        // When visible is false, isVisible hides the row with GONE.
        isVisible = data.visible
        setOnClickListener { data.action() }
    }
}
