package ch.beekeeper.sdk.ui.authentication.usecases

import ch.beekeeper.clients.shared.sdk.components.offline.usecase.AccountResetServicesUseCaseType
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.authentication.model.UserCredentials
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Makes another signed-in account the active one.
 */
class SwitchAccountUseCase @Inject internal constructor(
    private val setLastLoggedInAccountUseCase: SetLastLoggedInAccountUseCase,
    accountExitCleanUpUseCase: AccountExitCleanUpUseCase,
    private val getAccountSessionDetailsUseCase: GetAccountSessionDetailsUseCase,
    private val trackAccountSwitchUseCase: TrackAccountSwitchUseCase,
    private val storeClientConfigUseCase: StoreClientConfigUseCase,
    private val initAnalyticsUseCase: InitAnalyticsUseCase,
    accountResetServicesUseCase: AccountResetServicesUseCaseType,
    private val userSession: UserSession,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * The account's client config is fetched first: when it can't be, this fails and the active
     * account stays. Then the session moves to the account, whose config is stored, and analytics
     * follow.
     */
    suspend operator fun invoke(account: UserCredentials) = withContext(dispatcher) {
        val config = getAccountSessionDetailsUseCase(account)
        val previous = userSession.userCredentials
        userSession.signIn(account)
        storeClientConfigUseCase(StoreClientConfigUseCase.Params(config)).getOrThrow()
        setLastLoggedInAccountUseCase(account)
        initAnalyticsUseCase(config)
        trackAccountSwitchUseCase(previous, account)
    }
}
