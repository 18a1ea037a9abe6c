/*
 * Builds VersionUpgradeActionDAOImpl for Koin from two dependencies resolved in the scope by type,
 * ignoring any caller parameters.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.data.daos.VersionUpgradeActionDAO
import ch.beekeeper.clients.shared.sdk.components.data.daos.VersionUpgradeActionDAOImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VersionUpgradeActionDAOFactory : Function2<Scope, ParametersHolder, VersionUpgradeActionDAO> {
    /**
     * The inferred return type is the implementation, which is a valid covariant override of
     * invoke.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = VersionUpgradeActionDAOImpl(
        scope.get(),
        scope.get(),
    )
}
