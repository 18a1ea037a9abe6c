/*
 * Holds a connectivity service and the file repository, both set by field injection; the nested
 * Starter is built from a WorkUtil.
 */
package ch.beekeeper.sdk.core.domains.files.workers

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import javax.inject.Inject

class FileDownloadWorker {
    @Inject
    lateinit var network: ConnectivityService

    @Inject
    lateinit var fileRepository: FileRepository

    class Starter(workUtil: WorkUtil)
}
