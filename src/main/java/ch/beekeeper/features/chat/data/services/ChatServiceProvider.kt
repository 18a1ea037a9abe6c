package ch.beekeeper.features.chat.data.services

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import io.reactivex.Single
import retrofit2.Call
import javax.inject.Inject

/**
 * Runs the chats' API calls for the signed-in account.
 */
class ChatServiceProvider @Inject constructor(
    private val apiManager: APIManager,
    client: BeekeeperClient,
) {
    private val service = client.createService(ChatService::class.java)

    /**
     * The answer to the call that [request] makes, when subscribed to.
     */
    fun <T : Any> call(request: ChatService.() -> Call<T>): Single<T> =
        Single.fromCallable { apiManager.execute(service.request()) }
}
