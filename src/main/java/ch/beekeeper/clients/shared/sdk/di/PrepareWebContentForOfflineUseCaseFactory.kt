/*
 * Constructs PrepareWebContentForOfflineUseCase from eight dependencies, each resolved from the
 * Koin scope by the type of the matching constructor parameter, and reads no caller parameters.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.offline.usecase.PrepareWebContentForOfflineUseCase
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.PrepareWebContentForOfflineUseCaseType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrepareWebContentForOfflineUseCaseFactory :
    Function2<Scope, ParametersHolder, PrepareWebContentForOfflineUseCaseType> {
    /**
     * Adding, removing or reordering constructor parameters requires editing this argument list,
     * because each scope.get() is typed by its position.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PrepareWebContentForOfflineUseCaseType = PrepareWebContentForOfflineUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
