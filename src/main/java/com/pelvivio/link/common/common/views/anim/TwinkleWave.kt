/*
 * Starts one endless alpha animator per child and keeps it in the child's tag, so that
 * stopTwinkleWave can find and cancel it.
 */
package com.pelvivio.link.common.common.views.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.pelvivio.link.common.R

/** Skeleton loading: the children fade out and in again one after another, over and over. */
fun LinearLayout.startTwinkleWave() {
    // Cancels earlier animators so that a second start does not stack them.
    stopTwinkleWave()
    children.forEachIndexed { i, child ->
        child.setTag(R.id.common_twinkle_wave, ObjectAnimator.ofFloat(child, View.ALPHA, 1f, 0.3f, 1f).apply {
            duration = 1000
            // Staggered: with i = 2, the third child starts after 300 ms.
            startDelay = i * 150L
            repeatCount = ValueAnimator.INFINITE
            start()
        })
    }
}

fun LinearLayout.stopTwinkleWave() {
    children.forEach { child ->
        (child.getTag(R.id.common_twinkle_wave) as? ObjectAnimator)?.cancel()
        child.setTag(R.id.common_twinkle_wave, null)
        // A cancelled animator can leave partial alpha, so it is reset to 1.
        child.alpha = 1f
    }
}
