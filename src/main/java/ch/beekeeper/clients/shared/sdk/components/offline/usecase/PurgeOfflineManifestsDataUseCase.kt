/*
 * Pairs an interface that declares no members with its internal implementation, which is
 * constructed from an offline cache repository.
 */
package ch.beekeeper.clients.shared.sdk.components.offline.usecase

import ch.beekeeper.clients.shared.sdk.components.offline.cache.OfflineCacheRepositoryType

interface PurgeOfflineManifestsDataUseCaseType

internal class PurgeOfflineManifestsDataUseCase(
    offlineCacheRepository: OfflineCacheRepositoryType,
) : PurgeOfflineManifestsDataUseCaseType
