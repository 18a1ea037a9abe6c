package ch.beekeeper.sdk.core.utils.workers

import ch.beekeeper.sdk.core.utils.coroutines.JobQueue
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.suspendRunCatching
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred

/**
 * [BaseWorkerExecutor] for work that takes parameters: one job at a time.
 */
internal abstract class BaseParamsWorkerExecutor<P>(dispatcher: CoroutineDispatcher) {
    private val jobQueue = JobQueue(dispatcher)

    protected abstract suspend fun executeWork(params: P)

    /**
     * Errors from executeWork are logged and carried inside the Result.
     */
    fun start(params: P): Deferred<Result<Unit>> = jobQueue.submit {
        val result = suspendRunCatching { executeWork(params) }
        result.exceptionOrNull()?.let { logError("Error while executing work: ${it.message}") }
        result
    }

    fun getActiveJob(): Deferred<Result<Unit>>? = jobQueue.activeJob

    fun cancel() = jobQueue.clearJobs()
}
