/*
 * Android job service that keeps running while an offline manifest sync is under way, showing a
 * background-work notification with a fixed title. Its work waits for whatever job the manifest
 * sync executor reports as active and starts nothing of its own. The injected fields are filled
 * only by inject(), through the core service subcomponent.
 */
package ch.beekeeper.sdk.core.domains.offline

import android.app.Notification
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator
import ch.beekeeper.sdk.core.utils.extensions.getContext
import ch.beekeeper.sdk.core.utils.extensions.provideCoreServiceSubcomponent
import ch.beekeeper.sdk.core.utils.workers.BaseUserInitiatedJobService
import ch.beekeeper.sdk.core.utils.workers.ServiceNotificationDetails
import javax.inject.Inject

/**
 * Keeps the web content preparation for offline use, which its starter began, running as a
 * user-initiated job.
 */
internal class OfflineModeSyncService : BaseUserInitiatedJobService() {
    @Inject
    lateinit var systemNotificationsCreator: SystemNotificationsCreator

    @Inject
    lateinit var offlineManifestSyncExecutor: OfflineManifestSyncExecutor

    @Inject
    lateinit var offlineDataSyncExecutor: OfflineDataSyncExecutor

    /**
     * Stays null until the base class hands over extracted details, so the notification id is null
     * before then.
     */
    private var notificationDetails: ServiceNotificationDetails? = null

    override fun getForegroundNotificationId(): Int? = notificationDetails?.notificationId

    override fun getForegroundNotification(): Notification =
        systemNotificationsCreator.createBackgroundWorkNotification(NOTIFICATION_TITLE)

    override fun inject() {
        provideCoreServiceSubcomponent(getContext(this)).inject(this)
    }

    override fun onNotificationDetailsExtracted(notificationDetails: ServiceNotificationDetails) {
        this.notificationDetails = notificationDetails
    }

    override suspend fun doWork() {
        // With no active job, the null-safe call skips waiting and the work ends at once.
        offlineManifestSyncExecutor.getActiveJob()?.await()
    }

    private companion object {
        const val NOTIFICATION_TITLE = "Preparing offline content"
    }
}
