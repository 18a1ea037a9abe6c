/*
 * Declares a use case type that gets streams for duplicating a post; its implementation receives
 * the fetch-and-store streams use case.
 */
package ch.beekeeper.clients.shared.sdk.components.posts.duplicate.usecase

import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStoreStreamsUseCaseType

interface GetStreamsForPostDuplicationUseCaseType

internal class GetStreamsForPostDuplicationUseCase(
    fetchAndStoreStreamsUseCase: FetchAndStoreStreamsUseCaseType,
) : GetStreamsForPostDuplicationUseCaseType
