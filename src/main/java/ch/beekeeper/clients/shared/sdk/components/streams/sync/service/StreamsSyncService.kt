/*
 * Runs one background sync of the user's streams in the provider's ioScope. It fetches and stores
 * the streams, then for each stream up to 50 posts from the last 30 days, and then each post's
 * comments and image attachments. start and stop share the single job field, and any failure ends
 * the whole run and is only logged. The additional-images and the two sync timestamp use cases are
 * received but not kept.
 */
package ch.beekeeper.clients.shared.sdk.components.streams.sync.service

import ch.beekeeper.clients.shared.sdk.CoroutinesScopeProviderType
import ch.beekeeper.clients.shared.sdk.components.logging.logDebug
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.CacheImageAttachmentsForPostUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.CacheStreamsAdditionalImagesUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStoreCommentsForPostUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStorePostsForStreamUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStoreStreamsUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.GetLastStreamSyncTimestampUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.SaveLastStreamSyncTimestampUseCaseType
import ch.beekeeper.clients.shared.sdk.utils.clock.Clock
import ch.beekeeper.clients.shared.sdk.utils.toUTCInstant

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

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

/**
 * Syncs the user's streams for reading offline: each stream's posts of the last
 * [DAYS_IN_THE_PAST], their comments and their attached images.
 */
internal class StreamsSyncService(
    private val fetchAndStoreStreamsUseCase: FetchAndStoreStreamsUseCaseType,
    private val fetchAndStorePostsForStreamUseCase: FetchAndStorePostsForStreamUseCaseType,
    private val fetchAndStoreCommentsForPostUseCase: FetchAndStoreCommentsForPostUseCaseType,
    private val cacheImageAttachmentsForPostUseCase: CacheImageAttachmentsForPostUseCaseType,
    cacheStreamsAdditionalImagesUseCase: CacheStreamsAdditionalImagesUseCaseType,
    getLastStreamSyncTimestampUseCase: GetLastStreamSyncTimestampUseCaseType,
    saveLastStreamSyncTimestampUseCase: SaveLastStreamSyncTimestampUseCaseType,
    private val coroutinesScopeProvider: CoroutinesScopeProviderType,
    private val clock: Clock,
) : StreamsSyncServiceType {
    /**
     * The latest run; start replaces it, stop only cancels it, and nothing sets it back to null.
     */
    private var job: Job? = null

    override fun start() {
        // A start while a run is active does nothing. Once a run has finished or been cancelled,
        // start launches a new one.
        if (job?.isActive == true) return
        job = coroutinesScopeProvider.ioScope.launch {
            // runCatching catches every Throwable, including the cancellation that stop can cause,
            // so a stopped run may also log this message.
            runCatching { sync() }.onFailure { logDebug(TAG, "The streams sync failed: ${it.message}") }
        }
    }

    override fun stop() {
        // Cancellation is cooperative, so the run ends at its next suspension point; with no run
        // started this does nothing.
        job?.cancel()
    }

    private suspend fun sync() {
        // At 12:00 UTC the cut-off is 12:00 UTC thirty days earlier, and only posts created after
        // it are asked for.
        val after = clock.date().toUTCInstant() - DAYS_IN_THE_PAST
        // Streams, posts and each post's two steps run strictly one after another, so one throwing
        // call skips every later stream and post.
        fetchAndStoreStreamsUseCase().forEach { streamId ->
            fetchAndStorePostsForStreamUseCase(streamId, after, POSTS_PER_STREAM).forEach { postId ->
                fetchAndStoreCommentsForPostUseCase(postId)
                // Runs after the post's comments have been fetched and stored.
                cacheImageAttachmentsForPostUseCase(postId)
            }
        }
    }

    companion object {
        private const val TAG = "StreamsSync"
        /**
         * The limit passed for each stream, so a stream with 80 recent posts yields at most 50
         * ids.
         */
        private const val POSTS_PER_STREAM = 50

        /**
         * How far back the synced posts reach.
         */
        val DAYS_IN_THE_PAST = 30.days
    }
}
