package com.pelvivio.link.common.common.bindingadapter

import android.widget.ProgressBar

/** [themeColor] for callers that pass the progress bar as an argument. */
fun themeColor(progressBar: ProgressBar, color: Int, horizontal: Boolean) = progressBar.themeColor(color, horizontal)
