package com.pelvivio.link.challenge.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator

/**
 * The property form of AnimatorSet.setTarget that the pager's flip uses (the platform gives a
 * setter only); reads the target of the set's first object animator.
 */
var AnimatorSet.target: Any?
    get() = childAnimations.filterIsInstance<ObjectAnimator>().firstOrNull()?.target
    set(value) = setTarget(value)
