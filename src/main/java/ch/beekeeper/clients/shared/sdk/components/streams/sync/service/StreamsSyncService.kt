package ch.beekeeper.clients.shared.sdk.components.streams.sync.service

import ch.beekeeper.clients.shared.sdk.CoroutinesScopeProviderType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.CacheImageAttachmentsForPostUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.CacheStreamsAdditionalImagesUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStoreCommentsForPostUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStorePostsForStreamUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStoreStreamsUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.GetLastStreamSyncTimestampUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.SaveLastStreamSyncTimestampUseCaseType
import ch.beekeeper.clients.shared.sdk.utils.clock.Clock

import kotlin.time.Duration.Companion.days

interface StreamsSyncServiceType {
    /**
     * Starts syncing the user's streams, unless a sync is running.
     */
    fun start()

    /**
     * Stops the running sync.
     */
    fun stop()
}

internal class StreamsSyncService(
    fetchAndStoreStreamsUseCase: FetchAndStoreStreamsUseCaseType,
    fetchAndStorePostsForStreamUseCase: FetchAndStorePostsForStreamUseCaseType,
    fetchAndStoreCommentsForPostUseCase: FetchAndStoreCommentsForPostUseCaseType,
    cacheImageAttachmentsForPostUseCase: CacheImageAttachmentsForPostUseCaseType,
    cacheStreamsAdditionalImagesUseCase: CacheStreamsAdditionalImagesUseCaseType,
    getLastStreamSyncTimestampUseCase: GetLastStreamSyncTimestampUseCaseType,
    saveLastStreamSyncTimestampUseCase: SaveLastStreamSyncTimestampUseCaseType,
    coroutinesScopeProvider: CoroutinesScopeProviderType,
    clock: Clock,
) : StreamsSyncServiceType {
    override fun start() {
        // WIP
    }

    override fun stop() {
        // WIP
    }

    companion object {
        /**
         * How far back the synced posts reach.
         */
        val DAYS_IN_THE_PAST = 30.days
    }
}
