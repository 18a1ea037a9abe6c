/*
 * Declares a mark-as-read use case type whose implementation takes the read-post DAO and the
 * read-post sync use case.
 */
package ch.beekeeper.clients.shared.sdk.components.posts.post.usecases

import ch.beekeeper.clients.shared.sdk.components.data.daos.ReadPostDAO

interface MarkPostAsReadUseCaseType

internal class MarkPostAsReadUseCase(
    readPostDAO: ReadPostDAO,
    syncAndTrackReadPostsUseCase: SyncAndTrackReadPostsUseCaseType,
) : MarkPostAsReadUseCaseType
