/*
 * Checks BaseWorkerExecutor through a subclass whose work is a lambda: a thrown failure comes back
 * inside the Result from start, and cancel reports whether work was running.
 */
package ch.beekeeper.sdk.core.utils.workers

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseWorkerExecutorTest {
    private class Executor(private val work: suspend () -> Unit) : BaseWorkerExecutor(Dispatchers.IO) {
        override suspend fun executeWork() = work()
    }

    @Test
    fun aFailureComesBackInTheResultAndCancelTellsWhetherWorkWasRunning() = runBlocking {
        val failure = IllegalStateException("sync failed")
        // start gives a Deferred Result, so the exception shows up through exceptionOrNull and is
        // not thrown by await.
        assertEquals(failure, Executor { throw failure }.start().await().exceptionOrNull())

        val started = CompletableDeferred<Unit>()
        val executor = Executor {
            started.complete(Unit)
            awaitCancellation()
        }
        val job = executor.start()
        // Waiting here makes sure the work is running before cancel is called.
        started.await()
        assertTrue(executor.cancel())
        assertTrue(job.isCancelled)
        // Once the work is cancelled, nothing is running, so a second cancel returns false.
        assertFalse(executor.cancel())
    }
}
