package ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase

interface CacheImageAttachmentsForPostUseCaseType {
    /**
     * Keeps the images attached to the stored post [postId] in the image cache.
     */
    suspend operator fun invoke(postId: Int)
}
