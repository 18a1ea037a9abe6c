package ch.beekeeper.sdk.core.domains.offline.workers

import ch.beekeeper.sdk.core.domains.offline.OfflineDataSyncExecutor
import ch.beekeeper.sdk.core.domains.offline.OfflineManifestSyncExecutor
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import javax.inject.Inject

internal class OfflineModeSyncWorker {
    @Inject
    lateinit var systemNotificationsCreator: SystemNotificationsCreator

    @Inject
    lateinit var offlineManifestSyncExecutor: OfflineManifestSyncExecutor

    @Inject
    lateinit var offlineDataSyncExecutor: OfflineDataSyncExecutor

    @Inject
    lateinit var workUtil: WorkUtil
}
