package com.quarolor.chat

/** One row of the options sheet: its title, its colour, and what a tap does. */
class OptionAction(val titleId: Int, val titleColorId: Int, val action: (() -> Unit)?)
