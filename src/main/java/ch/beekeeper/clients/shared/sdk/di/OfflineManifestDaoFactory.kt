/*
 * Supplies OfflineManifestDao by constructing OfflineManifestDaoImpl with two dependencies
 * resolved from the Koin scope by type.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.offline.dao.OfflineManifestDao
import ch.beekeeper.clients.shared.sdk.components.offline.dao.OfflineManifestDaoImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineManifestDaoFactory: Function2<Scope, ParametersHolder, OfflineManifestDao> {
    /**
     * Caller-supplied parameters are never read, and the return type is declared as the interface.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OfflineManifestDao =
        OfflineManifestDaoImpl(scope.get(),scope.get())
}
