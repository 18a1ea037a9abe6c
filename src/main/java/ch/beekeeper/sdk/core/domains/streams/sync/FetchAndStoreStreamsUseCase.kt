package ch.beekeeper.sdk.core.domains.streams.sync

import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStoreStreamsUseCaseType
import ch.beekeeper.sdk.core.domains.streams.StreamRepository

class FetchAndStoreStreamsUseCase(
    streamRepository: StreamRepository,
) : FetchAndStoreStreamsUseCaseType
