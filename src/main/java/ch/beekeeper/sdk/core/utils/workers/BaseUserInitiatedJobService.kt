/*
 * Base for JobScheduler services that run a suspend doWork on the injected io dispatcher. onCreate
 * calls the subclass's inject before any job arrives, so the dispatchers are set by the time
 * onStartJob runs. A start keeps its parameters, applies notification details found in the job
 * extras and posts the notification, then launches doWork. When doWork ends, by failing or not,
 * the job is reported finished without a reschedule.
 */
package ch.beekeeper.sdk.core.utils.workers

import android.app.Notification
import android.app.job.JobParameters
import android.app.job.JobService
import ch.beekeeper.sdk.core.utils.extensions.logError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A user-initiated job (Android 14): it shows its notification while [doWork] runs.
 */
abstract class BaseUserInitiatedJobService : JobService() {
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher

    private var job: Job? = null
    private var parameters: JobParameters? = null

    /**
     * When true, a start that arrives while the last job is still active is declined.
     */
    open val ignoreStartRequestsIfAlreadyRunning: Boolean = false

    abstract fun getForegroundNotificationId(): Int?

    abstract fun getForegroundNotification(): Notification?

    abstract fun inject()

    open fun onNotificationDetailsExtracted(notificationDetails: ServiceNotificationDetails) = Unit

    abstract suspend fun doWork()

    override fun onCreate() {
        super.onCreate()
        inject()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        // Returning false tells JobScheduler that this request has no work running.
        if (ignoreStartRequestsIfAlreadyRunning && job?.isActive == true) return false
        parameters = params
        getNotificationDetails(params.extras)?.let(::onNotificationDetailsExtracted)
        updateNotification()
        job = CoroutineScope(ioDispatcher).launch {
            runCatching { doWork() }.onFailure { logError("Job failed: ${it.message}") }
            jobFinished(params, false)
        }
        // True tells JobScheduler the work goes on after this method returns, until jobFinished is
        // called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // Cancels the coroutine; false asks JobScheduler not to reschedule the stopped job.
        job?.cancel()
        return false
    }

    /**
     * Shows the current foreground notification for the running job.
     */
    protected fun updateNotification() {
        val params = parameters ?: return
        // Without an id or a notification from the subclass, nothing is shown.
        val id = getForegroundNotificationId() ?: return
        val notification = getForegroundNotification() ?: return
        // JOB_END_NOTIFICATION_POLICY_REMOVE takes the notification away when the job ends.
        setNotification(params, id, notification, JOB_END_NOTIFICATION_POLICY_REMOVE)
    }
}
