package ch.beekeeper.sdk.core.domains.streams.sync

import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.CacheImageAttachmentsForPostUseCaseType
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

internal class CacheImageAttachmentsForPostUseCase @Inject constructor(
    postRepository: PostRepository,
    cacheImageUseCase: CacheImageUseCase,
    ioDispatcher: CoroutineDispatcher,
) : CacheImageAttachmentsForPostUseCaseType
