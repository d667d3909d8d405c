package com.pelvivio.appauth

object Preconditions {
    /** Returns [reference], or throws a NullPointerException with [message] when it is null. */
    @JvmStatic
    fun <T> checkNotNull(reference: T?, message: String): T = reference ?: throw NullPointerException(message)
}
