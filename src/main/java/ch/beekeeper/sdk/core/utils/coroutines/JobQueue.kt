/*
 * Every job runs as a child of one supervisor job, so a failing job cancels neither its siblings
 * nor the queue. A semaphore limits how many jobs run at once.
 */
package ch.beekeeper.sdk.core.utils.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Runs the submitted jobs on [dispatcher], at most [parallelism] at a time, in order.
 */
class JobQueue(dispatcher: CoroutineDispatcher, parallelism: Int = 1) {
    private val job = SupervisorJob()
    private val scope = CoroutineScope(dispatcher + job)
    /**
     * With the default of one permit, jobs run one at a time, and a second job waits until the
     * first one returns.
     */
    private val permits = Semaphore(parallelism)

    /**
     * Holds the most recently submitted job, replaced on each submit and cleared by clearJobs.
     */
    var activeJob: Deferred<Result<Unit>>? = null
        private set

    fun <T> submit(block: suspend () -> T): Deferred<T> = scope.async {
        // A failure stays inside the returned Deferred and is thrown on await.
        permits.withPermit { block() }
    }.also {
        @Suppress("UNCHECKED_CAST")
        activeJob = it as? Deferred<Result<Unit>>
    }

    fun clearJobs() {
        // This cancels the running and waiting jobs but keeps the supervisor, so later submissions
        // still run.
        job.cancelChildren()
        activeJob = null
    }
}
