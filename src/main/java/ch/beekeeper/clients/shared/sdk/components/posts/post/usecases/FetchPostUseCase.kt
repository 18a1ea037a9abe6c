package ch.beekeeper.clients.shared.sdk.components.posts.post.usecases

import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType

interface FetchPostUseCaseType

internal class FetchPostUseCase(
    dispatchers: DispatcherProviderType,
) : FetchPostUseCaseType
