/*
 * Asks the web content to send the user's offline data updates. The user's token and id are
 * encoded as one JSON object and passed with the name sendOfflineDataUpdates to the JavaScript
 * evaluator, whose answer is reduced to success or failure.
 */
package ch.beekeeper.clients.shared.sdk.components.offline.usecase

import ch.beekeeper.clients.shared.sdk.components.bridge.JavaScriptEvaluatorType
import ch.beekeeper.clients.shared.sdk.extensions.withIO
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType

import com.github.kittinunf.result.Result
import com.github.kittinunf.result.map

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

interface SendOfflineDataUpdatesUseCaseType {
    suspend operator fun invoke(javaScriptEvaluator: JavaScriptEvaluatorType, dto: UserAuthDTO): Result<Unit, Throwable>

    /**
     * Its field names become the JSON keys, so token t and user u1 encode as
     * {"token":"t","userId":"u1"}.
     */
    @Serializable
    data class UserAuthDTO(
        val token: String,
        val userId: String,
    )
}

/**
 * The data updates made offline are kept by the web content, which sends them for the user.
 */
internal class SendOfflineDataUpdatesUseCase(
    private val dispatchers: DispatcherProviderType,
) : SendOfflineDataUpdatesUseCaseType {
    override suspend fun invoke(
        javaScriptEvaluator: JavaScriptEvaluatorType,
        dto: SendOfflineDataUpdatesUseCaseType.UserAuthDTO,
    ): Result<Unit, Throwable> {
        // Not wrapped in a try, so an exception here reaches the caller instead of becoming a
        // failed Result.
        val argument = withIO(dispatchers) { Json.encodeToString(dto) }
        // map { } drops the evaluator's value and passes a failure on unchanged.
        return javaScriptEvaluator.evaluateAsync(SEND_OFFLINE_DATA_UPDATES, argument).map { }
    }

    private companion object {
        const val SEND_OFFLINE_DATA_UPDATES = "sendOfflineDataUpdates"
    }
}
