/*
 * Creates an OfflineCacheRepository whose four constructor arguments are all looked up from the
 * Koin scope by their parameter types, and the parameters holder is unused.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.offline.cache.OfflineCacheRepository
import ch.beekeeper.clients.shared.sdk.components.offline.cache.OfflineCacheRepositoryType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineCacheRepositoryFactory : Function2<Scope, ParametersHolder, OfflineCacheRepositoryType> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = OfflineCacheRepository(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
