/*
 * Registers post and stream use cases plus the stream sync service as Koin factories, so every
 * injection creates a new instance and no state is shared through this module. Most dependencies
 * are resolved from definitions elsewhere by constructor parameter type. One definition instead
 * delegates to a factory object, passing it the scope and the caller's parameters.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.posts.duplicate.usecase.DuplicatePostUseCase
import ch.beekeeper.clients.shared.sdk.components.posts.duplicate.usecase.DuplicatePostUseCaseType
import ch.beekeeper.clients.shared.sdk.components.posts.duplicate.usecase.GetStreamsForPostDuplicationUseCaseType
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.FetchPostUseCase
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.FetchPostUseCaseType
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.MarkPostAsReadUseCase
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.MarkPostAsReadUseCaseType
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.ReactToPostUseCase
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.ReactToPostUseCaseType
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.SyncAndTrackReadPostsUseCase
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.SyncAndTrackReadPostsUseCaseType
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.UnreactToPostUseCase
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.UnreactToPostUseCaseType
import ch.beekeeper.clients.shared.sdk.components.posts.posttomultiple.usecase.GetStreamsForPostingIntoMultipleUseCase
import ch.beekeeper.clients.shared.sdk.components.posts.posttomultiple.usecase.GetStreamsForPostingIntoMultipleUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.service.StreamsSyncService
import ch.beekeeper.clients.shared.sdk.components.streams.sync.service.StreamsSyncServiceType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.GetLastStreamSyncTimestampUseCase
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.GetLastStreamSyncTimestampUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.SaveLastStreamSyncTimestampUseCase
import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.SaveLastStreamSyncTimestampUseCaseType
import org.koin.core.module.dsl.new
import org.koin.dsl.module

internal val streamModule =
    module {

        // The scope and caller parameters are forwarded unchanged to
        // GetStreamsForPostDuplicationFactory.
        factory<GetStreamsForPostDuplicationUseCaseType> { GetStreamsForPostDuplicationFactory(this, it) }

        // new(::DuplicatePostUseCase) resolves each constructor parameter with get(), so a
        // constructor change needs no edit here as long as definitions exist for any new types.
        factory<DuplicatePostUseCaseType> { new(::DuplicatePostUseCase) }

        factory<FetchPostUseCaseType> { new(::FetchPostUseCase) }

        // Created with no dependencies, so nothing is resolved from the container.
        factory<ReactToPostUseCaseType> { ReactToPostUseCase() }

        factory<UnreactToPostUseCaseType> { UnreactToPostUseCase() }

        factory<MarkPostAsReadUseCaseType> { MarkPostAsReadUseCase(get(), get()) }

        // The explicit get() calls must match the constructor's four parameters in count, and
        // unlike new(...) a changed constructor breaks this line at compile time.
        factory<SyncAndTrackReadPostsUseCaseType> { SyncAndTrackReadPostsUseCase(get(), get(), get(), get()) }

        factory<GetStreamsForPostingIntoMultipleUseCaseType> { GetStreamsForPostingIntoMultipleUseCase(get()) }

        factory<StreamsSyncServiceType> {
            // Each of the nine dependencies is resolved by the type of its constructor position,
            // and a missing definition surfaces only when the service is first requested.
            StreamsSyncService(get(), get(), get(), get(), get(), get(), get(), get(), get())
        }

        factory<GetLastStreamSyncTimestampUseCaseType> { GetLastStreamSyncTimestampUseCase(get()) }

        factory<SaveLastStreamSyncTimestampUseCaseType> { SaveLastStreamSyncTimestampUseCase(get()) }
    }
