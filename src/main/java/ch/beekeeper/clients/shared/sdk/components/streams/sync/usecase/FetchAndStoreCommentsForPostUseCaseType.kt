/*
 * Declares a suspend use case that fetches and stores one post's comments.
 */
package ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase

interface FetchAndStoreCommentsForPostUseCaseType {
    suspend operator fun invoke(postId: Int)
}
