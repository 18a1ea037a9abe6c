/*
 * Turns session transitions and client config updates into a stream of per-flag FlagChange events.
 * init watches the user session; on full authentication it emits all current flag values and
 * starts a job that, on each config update, emits only the flags that differ from
 * previousFlagValues. On loss of authentication it cancels that job and emits the defaults marked
 * as logged out. These login and logout emissions are held back until the session has first
 * reached FullyAuthenticated or NotAuthenticated.
 */
package ch.beekeeper.sdk.core.domains.featureflags

import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.authentication.model.SessionState
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.FeatureFlags.Companion.FeatureFlag
import ch.beekeeper.sdk.core.utils.extensions.publisherFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

@CoreScope
internal class FeatureFlagsChangeObserver @Inject constructor(
    private val clientConfigObserver: ClientConfigObserver,
    private val featureFlags: FeatureFlags,
    private val userSession: UserSession,
    private val ioScope: CoroutineScope,
) {
    private var observerJob: Job? = null
    /**
     * Null until the first state arrives, so the first state always counts as a transition.
     */
    private var previousUserAuthenticatedState: Boolean? = null
    /**
     * While false, login and logout emissions are suppressed, so the state seen at startup is not
     * reported as a change.
     */
    private var wereCredentialsLoadedAfterInit = false
    /**
     * Baseline for change detection, written both by the session coroutine and by the observer
     * job.
     */
    private var previousFlagValues: Map<FeatureFlag, Boolean> = featureFlags.defaultFeatureFlagValues
    /**
     * The buffer holds twice as many events as there are default flags.
     */
    private val _flagChangedFlow: MutableSharedFlow<FlagChange> =
        publisherFlow(featureFlags.defaultFeatureFlagValues.size * 2)

    data class FlagChange(
        val flag: FeatureFlag,
        val value: Boolean,
        val isUserLoggedOut: Boolean,
    )

    /**
     * Consecutive equal events are dropped, so the same flag, value and logout marker arriving
     * twice in a row reaches subscribers once.
     */
    fun flagChanges(vararg featureFlags: FeatureFlag): Flow<FlagChange> {
        return _flagChangedFlow
            .filter { flagChange -> flagChange.flag in featureFlags }
            .distinctUntilChanged()
    }

    fun init() {
        ioScope.launch {
            waitForUserAuthentication()
        }
    }

    private suspend fun waitForUserAuthentication() {
        userSession.state.distinctUntilChanged().collect { state ->
            val isAuthenticatedNew = userSession.isFullyAuthenticated

            if (previousUserAuthenticatedState != isAuthenticatedNew) {
                if (isAuthenticatedNew) {
                    emitFlagValuesIfUserJustLoggedIn()
                    subscribeToFlagChanges()
                } else {
                    unsubscribeFromFlagChanges()
                    emitDefaultFlagValuesIfUserJustLoggedOut()
                }
            }
            // This is checked after the transition handling, so the state that first sets the flag
            // emits nothing; for example, starting FullyAuthenticated subscribes silently, while a
            // later logout emits the defaults.
            if (!wereCredentialsLoadedAfterInit) {
                wereCredentialsLoadedAfterInit =
                    state is SessionState.FullyAuthenticated || state is SessionState.NotAuthenticated
            }
            previousUserAuthenticatedState = isAuthenticatedNew
        }
    }

    private fun subscribeToFlagChanges() {
        // Cancelling first keeps at most one config observer running across repeated logins.
        observerJob?.cancel()
        observerJob = ioScope.launch {
            previousFlagValues = featureFlags.allFeatureFlagValues
            observeFlagChanges()
        }
    }

    private fun unsubscribeFromFlagChanges() {
        observerJob?.cancel()
        observerJob = null
        previousFlagValues = featureFlags.defaultFeatureFlagValues
    }

    private fun emitFlagValuesIfUserJustLoggedIn() {
        if (wereCredentialsLoadedAfterInit) {
            featureFlags.allFeatureFlagValues.forEach { (flag, value) ->
                emitFlagValue(flag, value, isUserLoggedOut = false)
            }
        }
    }

    private fun emitDefaultFlagValuesIfUserJustLoggedOut() {
        if (wereCredentialsLoadedAfterInit) {
            featureFlags.defaultFeatureFlagValues.forEach { (flag, value) ->
                emitFlagValue(flag, value, isUserLoggedOut = true)
            }
        }
    }

    private suspend fun observeFlagChanges() {
        clientConfigObserver.configUpdates
            .asFlow()
            .transformWhile { config ->
                emit(config)
                true
            }
            .collect {
                // For example, a baseline {A=false} and current {A=true} emit FlagChange(A, true,
                // false), and {A=true} becomes the new baseline.
                previousFlagValues = emitFlagsValuesIfChanged(isUserLoggedOut = false)
            }
    }

    private fun emitFlagsValuesIfChanged(isUserLoggedOut: Boolean): Map<FeatureFlag, Boolean> {
        val newValues = featureFlags.allFeatureFlagValues
        newValues.forEach { (flag, value) ->
            checkIfFlagChanged(flag, value, isUserLoggedOut)
        }
        return newValues
    }

    private fun checkIfFlagChanged(featureFlag: FeatureFlag, newValue: Boolean, isUserLoggedOut: Boolean) {
        // A flag missing from the baseline gives null, which never equals a Boolean, so it is
        // emitted.
        val oldValue = previousFlagValues[featureFlag]
        if (oldValue != newValue) {
            emitFlagValue(featureFlag, newValue, isUserLoggedOut)
        }
    }

    private fun emitFlagValue(featureFlag: FeatureFlag, newValue: Boolean, isUserLoggedOut: Boolean) {
        _flagChangedFlow.tryEmit(FlagChange(flag = featureFlag, value = newValue, isUserLoggedOut = isUserLoggedOut))
    }
}
