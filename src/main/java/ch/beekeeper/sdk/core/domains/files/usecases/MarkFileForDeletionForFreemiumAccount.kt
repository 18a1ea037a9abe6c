package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.clients.shared.sdk.components.files.usecases.MarkUploadedFileForDeletionUseCaseType
import ch.beekeeper.sdk.core.utils.FeatureFlags
import kotlinx.coroutines.CoroutineDispatcher

class MarkFileForDeletionForFreemiumAccount(
    markUploadedFileForDeletionUseCase: MarkUploadedFileForDeletionUseCaseType,
    featureFlags: FeatureFlags,
    dispatcher: CoroutineDispatcher,
)
