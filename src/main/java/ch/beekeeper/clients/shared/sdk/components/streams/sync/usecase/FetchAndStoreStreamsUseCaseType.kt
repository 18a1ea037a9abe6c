package ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase

interface FetchAndStoreStreamsUseCaseType
