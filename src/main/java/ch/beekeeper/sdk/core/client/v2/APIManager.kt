package ch.beekeeper.sdk.core.client.v2

import ch.beekeeper.sdk.core.authentication.UserSession
import retrofit2.Call
import javax.inject.Inject

/**
 * Runs the API's calls for the signed-in account.
 */
class APIManager @Inject constructor(
    private val tokenManager: TokenManager,
    private val userSession: UserSession,
) {
    /**
     * The response body of a successful call; an ApiException with the server's message
     * otherwise.
     */
    fun <T : Any> execute(call: Call<T>): T {
        val response = call.execute()
        return response.body()?.takeIf { response.isSuccessful }
            ?: throw ApiException(response.code(), response.errorBody()?.string())
    }
}
