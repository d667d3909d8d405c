package com.pelvivio.link.common.common.activity

import android.os.Bundle
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel

/**
 * A screen whose content comes from the view models in [contentPageVMList] (added before
 * onCreate, e.g. in an init block): an error of a refresh over shown content is shown here.
 */
open class ContentPageActivity : BaseActivity() {

    val contentPageVMList: MutableList<Lazy<ContentPageViewModel>> = mutableListOf()

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        contentPageVMList.forEach { lazy ->
            (lazy.value as? SwipePageViewModel)?.foregroundError?.observe(this) {
                ErrorHelper(this, it).showError()
            }
        }
    }
}
