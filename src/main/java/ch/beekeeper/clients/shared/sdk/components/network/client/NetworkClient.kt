package ch.beekeeper.clients.shared.sdk.components.network.client

import ch.beekeeper.clients.shared.sdk.components.home.GetCurrentUserUseCaseType
import ch.beekeeper.clients.shared.sdk.components.network.DeviceConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Sends the SDK's requests to the signed-in user's tenant API, with the user's token.
 */
class NetworkClient(
    private val deviceConfig: DeviceConfig,
    private val getCurrentUserUseCase: GetCurrentUserUseCaseType,
) {
    private val client = OkHttpClient()

    /**
     * The answer's body; an IOException with it when the API answers with an error.
     */
    fun post(path: String, body: String = ""): String = send(path) { post(body.toRequestBody()) }.decodeToString()

    /**
     * The answer to a GET of [path], read as [T].
     */
    inline fun <reified T> get(path: String): T = JsonConverter.JSON.decodeFromString(download(path).decodeToString())

    /**
     * The bytes of [path], as they are.
     */
    fun download(path: String): ByteArray = send(path) { get() }

    /**
     * Sends the request that [method] makes; a [NetworkResponseException] when the API answers
     * with an error.
     */
    private fun send(path: String, method: Request.Builder.() -> Request.Builder): ByteArray {
        val user = checkNotNull(getCurrentUserUseCase()) { "No user is signed in" }
        val request = Request.Builder()
            .url("${user.tenantUrl.trimEnd('/')}/$API_PATH/$path")
            .header("Authorization", "Bearer ${user.token}")
            .header("User-Agent", deviceConfig.userAgent)
            .method()
            .build()
        return client.newCall(request).execute().use { response ->
            val body = response.body?.bytes() ?: ByteArray(0)
            if (!response.isSuccessful) throw NetworkResponseException(response.code, "HTTP ${response.code}: ${body.decodeToString()}")
            body
        }
    }

    private companion object {
        const val API_PATH = "api/2"
    }
}

/**
 * The API answered with the error [statusCode].
 */
class NetworkResponseException(val statusCode: Int, message: String) : IOException(message)
