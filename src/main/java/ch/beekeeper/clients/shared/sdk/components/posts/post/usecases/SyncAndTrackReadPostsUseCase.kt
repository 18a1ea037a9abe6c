/*
 * Declares a use case type for syncing and tracking read posts. Its implementation receives the
 * read-post DAO, an analytics provider, a coroutine scope provider and dispatchers, and keeps none
 * of them as properties.
 */
package ch.beekeeper.clients.shared.sdk.components.posts.post.usecases

import ch.beekeeper.clients.shared.sdk.CoroutinesScopeProviderType
import ch.beekeeper.clients.shared.sdk.components.analytics.AnalyticsProviderType
import ch.beekeeper.clients.shared.sdk.components.data.daos.ReadPostDAO
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType

interface SyncAndTrackReadPostsUseCaseType

internal class SyncAndTrackReadPostsUseCase(
    readPostDAO: ReadPostDAO,
    analyticsProvider: AnalyticsProviderType,
    coroutinesScopeProvider: CoroutinesScopeProviderType,
    dispatchers: DispatcherProviderType,
) : SyncAndTrackReadPostsUseCaseType
