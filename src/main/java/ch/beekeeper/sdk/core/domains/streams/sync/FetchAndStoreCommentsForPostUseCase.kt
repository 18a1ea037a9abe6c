package ch.beekeeper.sdk.core.domains.streams.sync

import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStoreCommentsForPostUseCaseType
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository
import kotlinx.coroutines.CoroutineDispatcher

class FetchAndStoreCommentsForPostUseCase(
    commentRepository: CommentRepository,
    ioDispatcher: CoroutineDispatcher,
) : FetchAndStoreCommentsForPostUseCaseType
