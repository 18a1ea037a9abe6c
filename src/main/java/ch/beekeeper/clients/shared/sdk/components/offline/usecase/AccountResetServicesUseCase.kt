/*
 * Declares an account reset use case type whose implementation receives the offline cache
 * repository without keeping it.
 */
package ch.beekeeper.clients.shared.sdk.components.offline.usecase

import ch.beekeeper.clients.shared.sdk.components.offline.cache.OfflineCacheRepositoryType

interface AccountResetServicesUseCaseType

internal class AccountResetServicesUseCase(
    offlineCacheRepository: OfflineCacheRepositoryType,
) : AccountResetServicesUseCaseType
