package ch.beekeeper.clients.shared.sdk.di.nativeproviders

import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.CacheImageAttachmentsForPostUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.CacheStreamsAdditionalImagesUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStoreCommentsForPostUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStorePostsForStreamUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStoreStreamsUseCaseType

/**
 * The platform's use cases that the SDK's streams sync runs.
 */
data class NativeStreamsSyncUseCaseProvider(
    val fetchAndStoreStreamsUseCase: FetchAndStoreStreamsUseCaseType,
    val fetchAndStorePostsForStreamUseCase: FetchAndStorePostsForStreamUseCaseType,
    val fetchAndStoreCommentsForPostUseCase: FetchAndStoreCommentsForPostUseCaseType,
    val cacheImageAttachmentsForPostUseCase: CacheImageAttachmentsForPostUseCaseType,
    val cacheStreamsAdditionalImagesUseCase: CacheStreamsAdditionalImagesUseCaseType,
)
