/*
 * Creates ObserveChatsConnectionUseCase with one dependency resolved from the Koin scope and one
 * value supplied by whoever requests the instance.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.chats.usecase.ObserveChatsConnectionUseCase
import ch.beekeeper.clients.shared.sdk.components.chats.usecase.ObserveChatsConnectionUseCaseType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The Boolean parameter is mandatory; a missing value raises DefinitionParameterException.
internal object ChatsConnectionUseCaseFactory :
    Function2<Scope, ParametersHolder, ObserveChatsConnectionUseCaseType> {
    /**
     * The signature matches a Koin definition lambda, so a module can call this object with its
     * scope and parameters.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = ObserveChatsConnectionUseCase(
        scope.get(),
        parameters.get(),
    )
}
