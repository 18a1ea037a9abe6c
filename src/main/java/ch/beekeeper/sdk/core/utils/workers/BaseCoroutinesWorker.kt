package ch.beekeeper.sdk.core.utils.workers

import android.app.Notification
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.waitUntil
import kotlin.time.DurationUnit
import kotlin.time.toDuration

abstract class BaseCoroutinesWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * Returns null unless both the notification and its ID are set. In that case the worker runs
     * without foreground mode.
     */
    private fun createForegroundInfo(): ForegroundInfo? {
        val foregroundNotification = foregroundNotification
        val foregroundNotificationId = foregroundNotificationId

        return if (foregroundNotificationId == null || foregroundNotification == null) {
            null
        } else {
            ForegroundInfo(foregroundNotificationId, foregroundNotification)
        }
    }

    /**
     * Any Throwable from setup or executeWork is logged and turned into Result.failure() instead
     * of propagating.
     */
    override suspend fun doWork(): Result = try {
        createForegroundInfo().let { foregroundInfo ->
            if (foregroundInfo != null) {
                // Foreground mode is entered before executeWork, so the notification is visible
                // for the whole run.
                setForeground(foregroundInfo)
            }

            val result = executeWork()

            if (foregroundInfo != null) {
                // Give the foreground state some time before finishing the work
                waitUntil(FOREGROUND_CHECK_INTERVAL, FOREGROUND_CHECK_TIMEOUT) { isStopped }
            }

            result
        }
    } catch (e: Throwable) {
        logError("Worker execution failed: ${e.message}")
        Result.failure()
    }

    /**
     * The result is returned only after the optional foreground wait below has ended.
     */
    abstract suspend fun executeWork(): Result

    /**
     * Throws IllegalStateException when either foreground property is null.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo =
        checkNotNull(
            value = createForegroundInfo(),
            lazyMessage = { "Missing foreground info" }
        )

    /**
     * Update this property with your notification in order to set your Worker in foreground mode.
     *
     * If any value is null the worker will be started without being set to foreground mode.
     *
     * @see [foregroundNotificationId]
     */
    @Deprecated(
        message = "On Android 14 (SDK 34) or newer use the user-initiated job for executing the foreground work instead",
        replaceWith = ReplaceWith(
            "BaseUserInitiatedJobService::foregroundNotification",
            "ch.beekeeper.sdk.core.utils.workers.BaseUserInitiatedJobService"
        ),
        level = DeprecationLevel.WARNING
    )
    open val foregroundNotification: Notification? = null

    /**
     * Update this property with your notification ID in order to set your Worker in foreground mode.
     *
     * If any value is null the worker will be started without being set to foreground mode.
     *
     * @see [foregroundNotification]
     */
    @Deprecated(
        message = "On Android 14 (SDK 34) or newer use the user-initiated job for executing the foreground work instead",
        replaceWith = ReplaceWith(
            "BaseUserInitiatedJobService::foregroundNotificationId",
            "ch.beekeeper.sdk.core.utils.workers.BaseUserInitiatedJobService"
        ),
        level = DeprecationLevel.WARNING
    )
    open val foregroundNotificationId: Int? = null

    companion object {

        /**
         * Used by the post-work wait: isStopped is checked at this interval, up to the timeout.
         */
        private val FOREGROUND_CHECK_INTERVAL = 500.toDuration(DurationUnit.MILLISECONDS)
        private val FOREGROUND_CHECK_TIMEOUT = 10.toDuration(DurationUnit.SECONDS)
    }
}
