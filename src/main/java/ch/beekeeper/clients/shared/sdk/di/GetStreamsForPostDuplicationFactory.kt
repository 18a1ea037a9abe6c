/*
 * Koin definition function for the post duplication streams use case. Every call makes a new
 * GetStreamsForPostDuplicationUseCase over one dependency resolved by type from the scope, and
 * parameters go unused.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.posts.duplicate.usecase.GetStreamsForPostDuplicationUseCase
import ch.beekeeper.clients.shared.sdk.components.posts.duplicate.usecase.GetStreamsForPostDuplicationUseCaseType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetStreamsForPostDuplicationFactory :
    Function2<Scope, ParametersHolder, GetStreamsForPostDuplicationUseCaseType> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetStreamsForPostDuplicationUseCaseType =
        GetStreamsForPostDuplicationUseCase(scope.get())
}
