package ch.beekeeper.sdk.core.client.v2

import java.io.IOException

/**
 * An API call answered with an error; the message is the server's.
 */
class ApiException(val code: Int, message: String?) : IOException(message ?: "HTTP $code")
