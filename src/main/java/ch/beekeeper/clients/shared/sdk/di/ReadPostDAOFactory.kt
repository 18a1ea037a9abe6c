/*
 * Builds ReadPostDAOImpl with three dependencies resolved from the Koin scope, and ignores
 * parameters passed at injection.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.data.daos.ReadPostDAO
import ch.beekeeper.clients.shared.sdk.components.data.daos.ReadPostDAOImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReadPostDAOFactory : Function2<Scope, ParametersHolder, ReadPostDAO> {
    /**
     * Every invocation constructs a fresh ReadPostDAOImpl.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = ReadPostDAOImpl(
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
