package ch.beekeeper.sdk.core.utils.extensions

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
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

/**
 * The dispatcher this scope runs its coroutines on.
 */
val CoroutineScope.dispatcher: CoroutineDispatcher
    get() = coroutineContext[ContinuationInterceptor] as CoroutineDispatcher

/**
 * Waits for the job to complete; unlike join, a lazy job is not started by it.
 */
suspend fun Job.joinWithoutStarting() = suspendCancellableCoroutine { continuation ->
    val handle = invokeOnCompletion { continuation.resumeIfActive(Unit) }
    continuation.invokeOnCancellation { handle.dispose() }
}

/**
 * Resumes the continuation, unless it has been resumed or cancelled already.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) resume(value)
}

fun <T> CancellableContinuation<T>.resumeWithExceptionIfActive(exception: Throwable) {
    if (isActive) resumeWithException(exception)
}
