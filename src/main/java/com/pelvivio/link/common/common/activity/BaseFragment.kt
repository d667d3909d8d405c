package com.pelvivio.link.common.common.activity

import androidx.fragment.app.Fragment

/** The app's fragment base; [visible] is true while the page is the one shown (resumed). */
open class BaseFragment : Fragment() {

    var visible: Boolean = false
        private set

    override fun onResume() {
        super.onResume()
        visible = true
    }

    override fun onPause() {
        visible = false
        super.onPause()
    }
}
