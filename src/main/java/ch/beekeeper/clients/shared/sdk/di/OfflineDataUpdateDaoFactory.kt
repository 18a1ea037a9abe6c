/*
 * Supplies OfflineDataUpdateDao by building OfflineDataUpdateDaoImpl from two dependencies
 * resolved in the Koin scope.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.offline.dao.OfflineDataUpdateDao
import ch.beekeeper.clients.shared.sdk.components.offline.dao.OfflineDataUpdateDaoImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineDataUpdateDaoFactory: Function2<Scope, ParametersHolder, OfflineDataUpdateDao> {
    /**
     * The explicit interface return type hides the implementation class from callers of invoke,
     * and caller parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OfflineDataUpdateDao =
        OfflineDataUpdateDaoImpl(scope.get(),scope.get())
}
