package ch.beekeeper.sdk.core.client.v2

import java.io.IOException
import java.net.HttpURLConnection

/**
 * A call to the backend answered with an error status; the message is the server's.
 */
open class BeekeeperServiceException(val code: Int, message: String?) : IOException(message ?: "HTTP $code") {
    val isNotFoundError: Boolean
        get() = code == HttpURLConnection.HTTP_NOT_FOUND
}
