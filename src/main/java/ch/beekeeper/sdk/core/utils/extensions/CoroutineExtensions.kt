package ch.beekeeper.sdk.core.utils.extensions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration

/**
 * Like runCatching, but a cancellation is passed on rather than caught.
 */
suspend fun <T> suspendRunCatching(block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (cancellation: CancellationException) {
    throw cancellation
} catch (error: Throwable) {
    Result.failure(error)
}

/**
 * A flow for publishing events: no replay, and the oldest buffered event is dropped when full.
 */
fun <T> publisherFlow(capacity: Int = 64): MutableSharedFlow<T> =
    MutableSharedFlow(extraBufferCapacity = capacity, onBufferOverflow = BufferOverflow.DROP_OLDEST)

/**
 * Checks [condition] every [interval] until it holds or [timeout] passes.
 */
suspend fun waitUntil(interval: Duration, timeout: Duration, condition: () -> Boolean) {
    withTimeoutOrNull(timeout) {
        while (!condition()) delay(interval)
    }
}
