/*
 * Schedules an Android user-initiated job for a given service class through JobScheduler. Caller
 * extras and optional notification details are packed into the job's PersistableBundle, and a flag
 * switches the network requirement.
 */
package ch.beekeeper.sdk.core.utils.workers

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import android.util.Log
import ch.beekeeper.sdk.core.utils.extensions.isUserSignedIn
import ch.beekeeper.sdk.core.utils.extensions.logError
import javax.inject.Inject

class JobServiceUtil @Inject constructor(
    private val context: Context
) {

    /**
     * Errors while building or scheduling are logged and never thrown. If JobScheduler is
     * unavailable, or the job [needsUserAuthentication] and nobody is signed in, nothing is
     * scheduled.
     */
    fun <T : BaseUserInitiatedJobService> scheduleUserInitiatedJob(
        serviceClass: Class<T>,
        jobId: JobId,
        notificationDetails: ServiceNotificationDetails? = null,
        requireNetwork: Boolean = false,
        extras: PersistableBundle? = null,
        needsUserAuthentication: Boolean = false,
    ) {
        // This check runs first, so a job that needs a signed-in user returns quietly, without
        // building or logging, when nobody is signed in.
        if (needsUserAuthentication && !isUserSignedIn(context)) return
        runCatching {
            // JobId.id becomes the JobScheduler id, so scheduling again with the same id replaces
            // a pending job.
            val builder = JobInfo.Builder(jobId.id, ComponentName(context, serviceClass))
                .setUserInitiated(true)
                .setRequiredNetworkType(if (requireNetwork) JobInfo.NETWORK_TYPE_ANY else JobInfo.NETWORK_TYPE_NONE)
                .setEstimatedNetworkBytes(
                    JobInfo.NETWORK_BYTES_UNKNOWN.toLong(),
                    JobInfo.NETWORK_BYTES_UNKNOWN.toLong()
                )

            // Non-null extras are used as the bundle itself, so whatever addNotificationDetails
            // writes ends up in the caller's object.
            val bundle = extras ?: PersistableBundle()
            addNotificationDetails(bundle, notificationDetails)

            builder.setExtras(bundle).build().also { job: JobInfo ->
                val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
                // Because of the as? cast, a missing JobScheduler skips scheduling without
                // reaching the failure log.
                jobScheduler?.schedule(job)
            }
        }.onFailure { exception ->
            logError("Failed to schedule job: ${Log.getStackTraceString(exception)}")
        }
    }
}
