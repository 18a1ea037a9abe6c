package ch.beekeeper.sdk.core.utils.workers

import ch.beekeeper.sdk.core.utils.coroutines.JobQueue
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.suspendRunCatching
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred

/**
 * Simplified version of the [BaseCoroutinesWorker]
 *
 * If we just want to handle our own coroutine jobs without the worker infrastructure, this abstract class will
 * automatically bind itself to itself and provide easy two way access to the only one available job.
 * It currently handles one job at a time
 */
internal abstract class BaseWorkerExecutor(dispatcher: CoroutineDispatcher) {

    private val jobQueue = JobQueue(dispatcher)

    protected abstract suspend fun executeWork()

    fun getActiveJob(): Deferred<Result<Unit>>? = jobQueue.activeJob

    /**
     * Errors from executeWork are logged and carried inside the Result, so awaiting the deferred
     * does not throw them.
     */
    fun start(): Deferred<Result<Unit>> = jobQueue.submit {
        val result = suspendRunCatching(::executeWork)
        result.exceptionOrNull()?.let { logError("Error while executing work: ${it.message}") }
        result
    }

    /**
     * Reports whether a job was running before the queue was cleared. Returns false when there is
     * no job.
     */
    fun cancel(): Boolean {
        val wasActive = getActiveJob()?.isActive ?: false
        jobQueue.clearJobs()
        return wasActive
    }
}
