/*
 * Holds a FileDownloadWorker.Starter that is set by field injection after construction.
 */
package ch.beekeeper.sdk.core.domains.files.broadcastreceivers

import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker
import javax.inject.Inject

class FileDownloadMonitor {
    @Inject
    lateinit var fileDownloadWorkerStarter: FileDownloadWorker.Starter
}
