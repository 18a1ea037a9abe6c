package ch.beekeeper.clients.shared.sdk.components.files.usecases

import ch.beekeeper.clients.shared.sdk.components.network.services.FileService

interface MarkUploadedFileForDeletionUseCaseType

internal class MarkUploadedFileForDeletionUseCase(
    fileService: FileService,
) : MarkUploadedFileForDeletionUseCaseType
