/*
 * Declares a post duplication use case type whose implementation takes the streams-for-duplication
 * use case.
 */
package ch.beekeeper.clients.shared.sdk.components.posts.duplicate.usecase

interface DuplicatePostUseCaseType

internal class DuplicatePostUseCase(
    getStreamsForPostDuplication: GetStreamsForPostDuplicationUseCaseType,
) : DuplicatePostUseCaseType
