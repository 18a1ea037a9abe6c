package ch.beekeeper.sdk.core.client.v2

/**
 * An API call answered with an error; the message is the server's.
 */
class ApiException(code: Int, message: String?) : BeekeeperServiceException(code, message)
