package ch.beekeeper.sdk.core.authentication

import ch.beekeeper.sdk.core.authentication.model.SessionState
import ch.beekeeper.sdk.core.authentication.model.UserCredentials
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * Holds the signed-in account.
 */
@CoreScope
class UserSession @Inject constructor(private val config: BeekeeperConfig) {
    private val _state = MutableStateFlow<SessionState>(SessionState.NotAuthenticated)
    val state: Flow<SessionState> = _state.asStateFlow()

    val userCredentials: UserCredentials?
        get() = (_state.value as? SessionState.FullyAuthenticated)?.credentials

    /**
     * The signed-in account's credentials; fails when nobody is signed in.
     */
    val apiCredentials: UserCredentials
        get() = checkNotNull(userCredentials) { "No user is signed in" }

    val currentUserId: String?
        get() = userCredentials?.userId

    val isAuthenticatedForApi: Boolean
        get() = userCredentials != null

    val isFullyAuthenticated: Boolean
        get() = _state.value is SessionState.FullyAuthenticated

    /**
     * Where API calls go: the signed-in account's tenant, else the one this app is built for.
     */
    val tenantUrl: String
        get() = userCredentials?.tenantUrl ?: config.tenantUrl

    fun signIn(credentials: UserCredentials) {
        accounts[credentials.tenantUrl to credentials.userId] = credentials
        _state.value = SessionState.FullyAuthenticated(credentials)
    }

    fun signOut() {
        _state.value = SessionState.NotAuthenticated
    }

    // Multi-account: the accounts signed in on this device, of which one is active.
    private val accounts = LinkedHashMap<Pair<String, String>, UserCredentials>()

    val loggedInAccounts: List<UserCredentials>
        get() = accounts.values.toList()

    /**
     * Forgets an account that is not the active one.
     */
    fun removeAccount(credentials: UserCredentials) {
        if (credentials != userCredentials) accounts.remove(credentials.tenantUrl to credentials.userId)
    }
}
