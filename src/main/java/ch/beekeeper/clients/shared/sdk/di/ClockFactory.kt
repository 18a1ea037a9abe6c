/*
 * Koin definition function that answers every request with the same DefaultClock object, ignoring
 * scope and parameters.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.utils.clock.Clock
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClockFactory : Function2<Scope, ParametersHolder, Clock> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Clock = Clock.DefaultClock
}
