/*
 * Gives callers outside Koin the post use cases for fetching a post and for adding or removing a
 * reaction. Each is resolved by type from Koin when called.
 */
package ch.beekeeper.clients.shared.sdk.di.components

import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.FetchPostUseCaseType
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.ReactToPostUseCaseType
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.UnreactToPostUseCaseType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PostsComponent : KoinComponent {
    fun provideFetchPostUseCase(): FetchPostUseCaseType = get()

    fun provideReactToPostUseCase(): ReactToPostUseCaseType = get()

    fun provideUnreactToPostUseCase(): UnreactToPostUseCaseType = get()
}
