/*
 * Builds NotificationDotDAOImpl for Koin, resolving both constructor arguments from the scope by
 * type and ignoring caller parameters.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.data.daos.NotificationDotDAO
import ch.beekeeper.clients.shared.sdk.components.data.daos.NotificationDotDAOImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationDotDAOFactory : Function2<Scope, ParametersHolder, NotificationDotDAO> {
    /**
     * The return type is inferred as the implementation, which satisfies the interface return type
     * of Function2.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = NotificationDotDAOImpl(
        scope.get(),
        scope.get(),
    )
}
