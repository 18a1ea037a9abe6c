package ch.beekeeper.sdk.core.domains.streams.sync

import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStorePostsForStreamUseCaseType
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository
import kotlinx.coroutines.CoroutineDispatcher

internal class FetchAndStorePostsForStreamUseCase(
    postRepository: PostRepository,
    ioDispatcher: CoroutineDispatcher,
) : FetchAndStorePostsForStreamUseCaseType
