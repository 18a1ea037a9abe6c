/*
 * Loads the device's signed-in accounts into one state flow for the account page, and sends
 * blocking-loading events on a separate flow. onStart and an account switch both run load, which
 * rebuilds the whole state from the session. Toggling the details and forgetting an account edit
 * the current state in place. The details' open flag is kept outside the state, so each reload
 * keeps it.
 */
package ch.beekeeper.sdk.ui.domains.account

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.authentication.model.UserCredentials
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountSessionDetailsUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase
import ch.beekeeper.sdk.ui.domains.account.viewstate.AccountItemUIModel
import ch.beekeeper.sdk.ui.domains.account.viewstate.AccountUIModel
import ch.beekeeper.sdk.ui.domains.account.viewstate.AccountViewState
import ch.beekeeper.sdk.ui.domains.account.viewstate.PartialAccountViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The accounts signed in on the device: the active one, with its details while opened, and the
 * others, to switch to or to forget; and a way to add one.
 */
class AccountViewModel @Inject constructor(
    application: Application,
    private val userSession: UserSession,
    private val getAccountSessionDetailsUseCase: GetAccountSessionDetailsUseCase,
    private val switchAccountUseCase: SwitchAccountUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : AndroidViewModel(application) {
    private val viewState = MutableStateFlow(AccountViewState())
    /**
     * Buffered, so send seldom suspends; receiveAsFlow hands each event to a single collector,
     * once.
     */
    private val events = Channel<PartialAccountViewState>(Channel.BUFFERED)
    private var itemsShown = false

    val state: StateFlow<AccountViewState> = viewState.asStateFlow()

    val event: Flow<PartialAccountViewState> = events.receiveAsFlow()

    fun onStart() {
        // Each start reloads; the launch ends with the view model's scope.
        viewModelScope.launch { load() }
    }

    // An account whose config can't be fetched is left out.
    private suspend fun load() {
        val active = userSession.userCredentials
        // The details of each account are fetched on the IO dispatcher; the state is set back in
        // the launching coroutine.
        val accounts = withContext(ioDispatcher) {
            userSession.loggedInAccounts.mapNotNull { account ->
                runCatching { getAccountSessionDetailsUseCase(account) }.onFailure(::logException).getOrNull()?.let { config ->
                    AccountUIModel(account, config.user?.name.orEmpty(), config.tenant.general.name)
                }
            }
        }
        // Matched by credentials equality. This is null when the active account's details failed
        // to load, which leaves the items empty and lists every loaded account as another account.
        val activeAccount = accounts.firstOrNull { it.credentials == active }
        // Example: three loaded accounts, the active one among them, give one active account, two
        // others, and the two detail rows only while the details are open.
        viewState.value = AccountViewState(
            activeAccount = PartialAccountViewState.ActiveAccount(activeAccount),
            items = PartialAccountViewState.Items(if (itemsShown) activeAccount.items() else emptyList()),
            accounts = PartialAccountViewState.Accounts(accounts - setOfNotNull(activeAccount)),
        )
    }

    private fun AccountUIModel?.items(): List<AccountItemUIModel> {
        val context = getApplication<Application>()
        return this?.let {
            listOf(
                AccountItemUIModel(context.getString(R.string.title_account_tenant), tenantName),
                AccountItemUIModel(context.getString(R.string.title_account_server), credentials.tenantUrl),
            )
        }.orEmpty()
    }

    /** Opens or closes the active account's details. */
    fun onActiveAccountClicked() {
        // The first click fills the tenant and server rows from the active account already in the
        // state; the second click empties them, with no reload.
        itemsShown = !itemsShown
        val active = viewState.value.activeAccount.data
        viewState.value = viewState.value.copy(items = PartialAccountViewState.Items(if (itemsShown) active.items() else emptyList()))
    }

    fun onAddNewAccountClicked() {
        val context = getApplication<Application>()
        // The application context has no task of its own, so the new-task flag is needed to start
        // the activity from it.
        context.startActivity(Intent(context, AuthenticatorActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Forgets the account on this device. */
    fun onAccountIconButtonClicked(account: AccountUIModel) {
        userSession.removeAccount(account.credentials)
        // Drops the account from the shown list at once instead of reloading; subtracting an
        // element removes its first equal entry.
        viewState.value = viewState.value.copy(accounts = PartialAccountViewState.Accounts(viewState.value.accounts.data - account))
    }

    /** Makes the account the active one, blocking the page meanwhile. */
    fun onLoggedInAccountClicked(account: AccountUIModel) {
        viewModelScope.launch {
            events.send(PartialAccountViewState.BlockingLoading(true))
            // A failed switch is logged and the code goes on, so the page still reloads and the
            // block is lifted.
            runCatching { switchAccountUseCase(account.credentials) }.onFailure(::logException)
            load()
            events.send(PartialAccountViewState.BlockingLoading(false))
        }
    }
}
