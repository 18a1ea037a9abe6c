/*
 * Koin definition function that builds a new CoroutinesScopeProvider on each call. Its single
 * constructor argument is resolved by type from the requesting scope, and parameters go unused.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.CoroutinesScopeProvider
import ch.beekeeper.clients.shared.sdk.CoroutinesScopeProviderType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoroutinesScopeProviderFactory : Function2<Scope, ParametersHolder, CoroutinesScopeProviderType> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoroutinesScopeProviderType =
        CoroutinesScopeProvider(scope.get())
}
