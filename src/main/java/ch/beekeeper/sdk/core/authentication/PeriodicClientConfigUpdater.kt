/*
 * start() launches one collector on a private supervised scope that follows the session state with
 * collectLatest. Each new state cancels the loop started for the previous one. Signing out
 * therefore stops the loop at its next suspension, and signing in again fetches at once. The loop
 * waits for a network, fetches and stores the config, logs a failure as a warning and carries on,
 * then sleeps.
 */
package ch.beekeeper.sdk.core.authentication

import android.content.Context
import ch.beekeeper.sdk.core.authentication.model.SessionState
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.logWarn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours

/**
 * While a user is signed in, fetches the client config as soon as there is a network, and then
 * every few hours.
 */
@CoreScope
internal class PeriodicClientConfigUpdater @Inject constructor(
    context: Context,
    dispatcher: CoroutineDispatcher,
    featureFlags: FeatureFlags,
    private val userSession: UserSession,
    private val connectivityService: ConnectivityService,
    private val fetchAndStoreClientConfigUseCase: FetchAndStoreClientConfigUseCase,
) {
    /**
     * SupervisorJob, so a failing child does not cancel the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private var job: Job? = null

    fun start() {
        // A second start() while the collector is active does nothing, so at most one collector
        // runs; once it has ended, start() launches a new one.
        if (job?.isActive == true) return
        job = scope.launch {
            userSession.state.collectLatest { state ->
                while (state is SessionState.FullyAuthenticated) {
                    connectivityService.awaitConnection()
                    fetchAndStoreClientConfigUseCase().onFailure { logWarn("Client config update failed: ${it.message}") }
                    // With a network always up, fetches start at 0, 4 and 8 hours after sign-in,
                    // each later by however long the earlier fetches took.
                    delay(UPDATE_INTERVAL)
                }
            }
        }
    }

    private companion object {
        val UPDATE_INTERVAL = 4.hours
    }
}
