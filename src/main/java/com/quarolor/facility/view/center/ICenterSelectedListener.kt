package com.quarolor.facility.view.center

/** A host of the center list: told once the user's pick is cached. */
interface ICenterSelectedListener {
    fun onCenterSelected()
}
