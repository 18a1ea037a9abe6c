/*
 * Koin definition function that returns a new DispatcherProvider on every call, whose io is
 * Dispatchers.IO; scope and parameters go unused.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProvider
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DispatcherProviderFactory : Function2<Scope, ParametersHolder, DispatcherProviderType> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DispatcherProviderType = DispatcherProvider()
}
