package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import kotlinx.coroutines.CoroutineDispatcher

class CancelFileUploadUseCase(
    dispatcher: CoroutineDispatcher,
    fileRepository: FileRepository,
)
