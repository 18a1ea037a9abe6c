package ch.beekeeper.clients.shared.sdk.components.bridge

import com.github.kittinunf.result.Result

/**
 * Runs scripts in the platform's web content.
 */
interface JavaScriptEvaluatorType {
    /**
     * Calls [function] of the web content with [argument] (JSON) and waits for its answer.
     */
    suspend fun evaluateAsync(function: String, argument: String): Result<String, Throwable>
}
