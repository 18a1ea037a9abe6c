/*
 * Declares an unreact-to-post use case type and an implementation taking no arguments.
 */
package ch.beekeeper.clients.shared.sdk.components.posts.post.usecases

interface UnreactToPostUseCaseType

internal class UnreactToPostUseCase : UnreactToPostUseCaseType
