/*
 * Fills the @Inject members of workers created outside Dagger, such as the file upload, file
 * download and offline sync workers, using the parent graph's bindings. Any @CoreWorkerScope
 * bindings live as long as this subcomponent instance.
 */
package ch.beekeeper.sdk.core.dagger.components.subcomponents

import ch.beekeeper.sdk.core.dagger.scopes.CoreWorkerScope
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker
import ch.beekeeper.sdk.core.domains.offline.workers.OfflineModeSyncWorker

import dagger.Subcomponent

@Subcomponent
@CoreWorkerScope
internal interface CoreWorkerSubcomponent {
    public fun inject(worker: FileUploadWorker)
    public fun inject(worker: FileDownloadWorker)
    public fun inject(worker: OfflineModeSyncWorker)
}
