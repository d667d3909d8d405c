package com.pelvivio.link.common.common.localization

/**
 * The text as the app shows it. The app's texts carry no agency-specific terms to unify yet, so it
 * is the text itself.
 */
fun String.unify(): String = this

@JvmName("unifyText")
fun unify(s: String): String = s.unify()
