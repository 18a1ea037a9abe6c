/*
 * Adds an account, makes it active, then closes. On creation a coroutine tied to the screen's
 * lifecycle notes the current credentials, gets the new account from SignInStandIn.addAccount with
 * the config, and passes it to switchAccountUseCase. Success reports the added account together
 * with the previous one, a failure is logged, and the screen finishes in both cases.
 */
package ch.beekeeper.sdk.ui.authentication

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.ui.activities.Activity
import ch.beekeeper.sdk.ui.activities.ActivityAuthManagerFactory
import ch.beekeeper.sdk.ui.authentication.usecases.CanAllowSkippingSSOLoginUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.LoadLastLoggedInAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.StoreAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.TrackMultiLoginAccountAddedUseCase
import ch.beekeeper.sdk.ui.utils.AppStateHelper
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import kotlinx.coroutines.launch
import standins.SignInStandIn
import javax.inject.Inject

/**
 * Adds an account: the user signs in to it, and it becomes the active one.
 */
class AuthenticatorActivity : Activity() {
    /**
     * Filled by inject() through the UI activity subcomponent; reading any of them before that
     * throws.
     */
    @Inject lateinit var beekeeperConfig: BeekeeperConfig
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var preferences: UserPreferences
    @Inject lateinit var featureFlags: FeatureFlags
    @Inject lateinit var appState: AppStateHelper
    @Inject lateinit var connectivityService: ConnectivityService
    @Inject lateinit var storeAccountUseCase: StoreAccountUseCase
    @Inject lateinit var loadUserSessionUseCase: LoadUserSessionUseCase
    @Inject lateinit var accountRealmTransactionHandler: AccountRealmTransactionHandler
    @Inject lateinit var loadLastLoggedInAccountUseCase: LoadLastLoggedInAccountUseCase
    @Inject lateinit var trackMultiLoginAccountAddedUseCase: TrackMultiLoginAccountAddedUseCase
    @Inject lateinit var switchAccountUseCase: SwitchAccountUseCase
    @Inject lateinit var deleteAccountUseCase: DeleteAccountUseCase
    @Inject lateinit var activityAuthManagerFactory: ActivityAuthManagerFactory
    @Inject lateinit var canAllowSkippingSSOLoginUseCase: CanAllowSkippingSSOLoginUseCase

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope cancels this coroutine when the screen is destroyed.
        lifecycleScope.launch {
            // Read before switchAccountUseCase, which signs the session in to the new account, so
            // this holds the account that was active before.
            val previous = userSession.userCredentials
            val account = SignInStandIn.addAccount(beekeeperConfig)
            // When the client config can't be fetched, the switch throws before the session
            // changes; any failure skips the tracking and is only logged.
            runCatching { switchAccountUseCase(account) }
                .onSuccess { trackMultiLoginAccountAddedUseCase(previous, account) }
                .onFailure(::logException)
            // Reached after both success and failure of the switch.
            finish()
        }
    }
}
