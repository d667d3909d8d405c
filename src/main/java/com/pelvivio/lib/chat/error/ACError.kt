package com.pelvivio.lib.chat.error

/** A chat error: its code and message. */
class ACError(val code: Int, val message: String)
