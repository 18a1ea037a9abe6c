package ch.beekeeper.sdk.ui.domains.account.viewstate

import ch.beekeeper.sdk.core.authentication.model.UserCredentials

/**
 * An account signed in on the device, as the account page shows it.
 */
data class AccountUIModel(val credentials: UserCredentials, val name: String, val tenantName: String)

/**
 * A detail of the active account, shown while it is opened.
 */
data class AccountItemUIModel(val title: String, val value: String)

data class AccountViewState(
    val activeAccount: PartialAccountViewState.ActiveAccount = PartialAccountViewState.ActiveAccount(null),
    val items: PartialAccountViewState.Items = PartialAccountViewState.Items(emptyList()),
    val accounts: PartialAccountViewState.Accounts = PartialAccountViewState.Accounts(emptyList()),
)

sealed interface PartialAccountViewState {
    data class ActiveAccount(val data: AccountUIModel?) : PartialAccountViewState

    data class Items(val data: List<AccountItemUIModel>) : PartialAccountViewState

    data class Accounts(val data: List<AccountUIModel>) : PartialAccountViewState

    data class BlockingLoading(val visible: Boolean) : PartialAccountViewState
}
