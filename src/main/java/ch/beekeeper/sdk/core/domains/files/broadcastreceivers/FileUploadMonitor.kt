/*
 * Holds the use case that cancels an ongoing upload and a coroutine scope, both set by field
 * injection after construction.
 */
package ch.beekeeper.sdk.core.domains.files.broadcastreceivers

import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class FileUploadMonitor {
    @Inject
    lateinit var cancelFileUploadUseCase: CancelFileUploadUseCase

    @Inject
    lateinit var ioScope: CoroutineScope
}
