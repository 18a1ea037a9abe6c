package ch.beekeeper.clients.shared.sdk.components.bridge

import com.github.kittinunf.result.Result

/**
 * Hands the web content's answers to asynchronous calls back to the SDK.
 */
interface JavaScriptAsyncResponseProviderType {
    /**
     * Calls [onResult] with the answers to the call [uuid] that come within [timeout] milliseconds.
     */
    fun awaitResponse(uuid: String, timeout: Long, onResult: (Result<String, Throwable>) -> Unit)
}
