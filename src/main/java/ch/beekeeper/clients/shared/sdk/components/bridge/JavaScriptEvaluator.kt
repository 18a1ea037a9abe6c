package ch.beekeeper.clients.shared.sdk.components.bridge

import com.github.kittinunf.result.Result
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

/**
 * Calls functions of the web content's bridge through the platform's script evaluation, and takes
 * their answers from the platform's async response provider.
 */
class JavaScriptEvaluator private constructor(private val params: Params) : JavaScriptEvaluatorType {
    class Params(
        val evaluate: (script: String, resultCallback: ((String) -> Unit)?) -> Unit,
        val asyncResponseProvider: JavaScriptAsyncResponseProviderType,
    )

    /**
     * The call carries a new id, which the web content's answer names.
     */
    override suspend fun evaluateAsync(function: String, argument: String): Result<String, Throwable> =
        withTimeoutOrNull(RESPONSE_TIMEOUT) {
            suspendCancellableCoroutine { continuation ->
                val uuid = UUID.randomUUID().toString()
                params.asyncResponseProvider.awaitResponse(uuid, RESPONSE_TIMEOUT.inWholeMilliseconds) {
                    if (continuation.isActive) continuation.resume(it)
                }
                params.evaluate("$BRIDGE.$function($argument, \"$uuid\")", null)
            }
        } ?: Result.failure(TimeoutException("No answer to $function"))

    companion object {
        private const val BRIDGE = "window.beekeeperBridge"
        private val RESPONSE_TIMEOUT = 60.seconds

        fun getInstanceOf(params: Params): JavaScriptEvaluatorType = JavaScriptEvaluator(params)
    }
}
