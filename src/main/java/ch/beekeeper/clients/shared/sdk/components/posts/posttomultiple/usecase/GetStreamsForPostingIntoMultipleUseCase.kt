/*
 * Declares a use case type that gets streams for posting into several streams; its implementation
 * receives the fetch-and-store streams use case.
 */
package ch.beekeeper.clients.shared.sdk.components.posts.posttomultiple.usecase

import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStoreStreamsUseCaseType

interface GetStreamsForPostingIntoMultipleUseCaseType

internal class GetStreamsForPostingIntoMultipleUseCase(
    fetchAndStoreStreamsUseCase: FetchAndStoreStreamsUseCaseType,
) : GetStreamsForPostingIntoMultipleUseCaseType
