package com.pelvivio.networkmodule.network.exception

// Plain Exception subclasses: none may sit under another, since errorText tests them in turn.

/** The server answered with success false; its message is shown as is. */
class BizException(message: String) : Exception(message)

/** HTTP 5xx. */
class ServerException(val code: Int) : Exception("HTTP $code")

/** HTTP 4xx. */
class RequestException(val code: Int) : Exception("HTTP $code")

/** Any other HTTP status. */
class OtherHttpException(val code: Int) : Exception("HTTP $code")

/** The reply could not be read as the expected JSON. */
class JsonDecodeException(cause: Throwable) : Exception(cause)

/** No connection, or the connection broke. */
class NetworkException(cause: Throwable) : Exception(cause)

/** The session has ended (HTTP 401); a blank message shows the default text. */
class SessionOutException(override val message: String = "") : Exception(message)

/** The reply carried no data. */
class EmptyDataException : Exception()
