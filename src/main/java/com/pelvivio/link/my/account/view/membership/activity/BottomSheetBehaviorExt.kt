package com.pelvivio.link.my.account.view.membership.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Caps the sheet's height at [maxHeight] px (material 1.4, the newest that links here, has no
 * setMaxHeight of its own): applied whenever the sheet moves or changes state.
 */
fun BottomSheetBehavior<*>.setMaxHeight(maxHeight: Int) = addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) = cap(bottomSheet)

    override fun onSlide(bottomSheet: View, slideOffset: Float) = cap(bottomSheet)

    private fun cap(sheet: View) {
        if (sheet.height > maxHeight) sheet.layoutParams = sheet.layoutParams.apply { height = maxHeight }
    }
})
