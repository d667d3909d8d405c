/*
 * Shows a bottom sheet of tappable text rows built at runtime: an optional title row, then one row
 * per registered action, above a cancel row from the layout. Callers set the title and add actions
 * before the dialog is created, because onCreateDialog reads both only once. Tapping an action
 * runs its callback and then closes the sheet, while cancel only closes it.
 */
package com.quarolor.chat

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pelvivio.link.common.common.localization.unify
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OptionsDialog : BottomSheetDialogFragment() {

    /**
     * Rows are built in the order actions were added.
     */
    private val actions = mutableListOf<OptionAction>()

    @StringRes
    private var optionsTitleId: Int? = null

    private var optionsTitle: String? = null

    fun setOptionsTitleId(titleId: Int) {
        optionsTitleId = titleId
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView = View.inflate(context, R.layout.chat_options_dialog, null)
        dialog.setContentView(contentView)

        // The sheet container is the content view's parent, and its CoordinatorLayout params carry
        // the BottomSheetBehavior. Turning off hiding stops a swipe from hiding the sheet.
        val behavior = ((contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.isHideable = false
        }

        (contentView.parent as? View)?.run {
            setBackgroundColor(Color.TRANSPARENT)
        }

        val parent = contentView.findViewById<LinearLayout>(R.id.options_sheet_content)

        // A string title wins over a resource id. With neither set, the title is empty and no
        // title row is added.
        val title = optionsTitle ?: optionsTitleId?.let { resources.getString(it) } ?: ""
        if (title.isNotEmpty()) {
            val titleView = TextView(context)
            // The view is added before its params are read, because the LinearLayout gives it
            // LinearLayout.LayoutParams; the cast below depends on that.
            parent.addView(titleView)
            titleView.text = title
            titleView.setTextColor(resources.getColor(R.color.options_dialog_title_gray, null))
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

            val params = titleView.layoutParams as LinearLayout.LayoutParams
            params.marginStart = resources.getDimensionPixelSize(R.dimen.options_sheet_item_start_margin)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The title uses its own height dimension, while action rows use the item height.
            params.height = resources.getDimensionPixelSize(R.dimen.options_sheet_title_height)
            titleView.gravity = Gravity.START
            titleView.includeFontPadding = false
            val verticalPadding = resources.getDimensionPixelSize(R.dimen.options_sheet_item_vertical_padding)
            titleView.setPadding(0, verticalPadding, 0, verticalPadding)
        }

        actions.forEach { action ->
            val actionView = TextView(context)
            parent.addView(actionView)
            actionView.text = resources.getString(action.titleId)
            actionView.setTextColor(resources.getColor(action.titleColorId, null))
            actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

            val params = actionView.layoutParams as LinearLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = resources.getDimensionPixelSize(R.dimen.options_sheet_item_height)
            params.marginStart = resources.getDimensionPixelSize(R.dimen.options_sheet_item_start_margin)
            actionView.gravity = Gravity.START
            actionView.includeFontPadding = false
            val verticalPadding = resources.getDimensionPixelSize(R.dimen.options_sheet_item_vertical_padding)
            actionView.setPadding(0, verticalPadding, 0, verticalPadding)

            // The callback runs first and the sheet is dismissed after it; a null callback still
            // dismisses.
            actionView.setOnClickListener {
                action.action?.invoke()
                dismiss()
            }
        }

        val cancelView = contentView.findViewById<TextView>(R.id.options_sheet_cancel)
        cancelView.text = getString(R.string.theme_cancel).unify()
        cancelView.setOnClickListener {
            dismiss()
        }


        return dialog
    }

    /**
     * colorResId is a color resource, resolved with getColor when the row is built; titleId is a
     * string resource.
     */
    fun addAction(titleId: Int, colorResId: Int, action: () -> Unit) {
        actions.add(OptionAction(titleId, colorResId, action))
    }

    fun setOptionsTitle(title: String?) {
        optionsTitle = title
    }
}
