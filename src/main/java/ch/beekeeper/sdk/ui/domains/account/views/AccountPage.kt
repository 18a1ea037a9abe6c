/*
 * Lays out the account page as one scrolling column: the active account, its detail rows, a
 * header, a row with a remove button for each other account, and the add button last. It holds no
 * state; every click is handed to the callbacks passed in.
 */
package ch.beekeeper.sdk.ui.domains.account.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.domains.account.viewstate.AccountItemUIModel
import ch.beekeeper.sdk.ui.domains.account.viewstate.AccountUIModel
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions

/**
 * The active account with its details, the other accounts signed in on the device, and the
 * button that adds one.
 */
@Composable
internal fun AccountPage(
    activeAccount: AccountUIModel?,
    items: List<AccountItemUIModel>,
    accounts: List<AccountUIModel>,
    onAccountIconButtonClicked: (AccountUIModel) -> Unit,
    onActiveAccountClicked: () -> Unit,
    onLoggedInAccountClicked: (AccountUIModel) -> Unit,
    onAddNewAccountClicked: () -> Unit,
) {
    // Padding comes after the scroll modifier, so it sits inside the scrolling content and scrolls
    // with it.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(MaterialDimensions.standard16)) {
        // No active account means no row and no way to open the details.
        activeAccount?.let { AccountRow(it, Modifier.clickable(onClick = onActiveAccountClicked)) }
        // Each detail shows as one line: its title, a colon and its value.
        items.forEach { item ->
            Text(text = "${item.title}: ${item.value}", modifier = Modifier.padding(vertical = MaterialDimensions.standard4))
        }
        // The header appears only when some other account exists.
        if (accounts.isNotEmpty()) {
            Text(
                text = stringResource(R.string.title_other_accounts),
                modifier = Modifier.padding(top = MaterialDimensions.standard24),
                style = MaterialTheme.typography.subtitle2,
            )
        }
        accounts.forEach { account ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight makes the row take the width left after the icon button, keeping the
                // button at the end.
                AccountRow(account, Modifier.weight(1f).clickable { onLoggedInAccountClicked(account) })
                // The close button forgets the account; clicking the row switches to it.
                IconButton(onClick = { onAccountIconButtonClicked(account) }) {
                    Icon(painterResource(R.drawable.close_icon), contentDescription = stringResource(R.string.action_remove_account))
                }
            }
        }
        TextButton(onClick = onAddNewAccountClicked) { Text(text = stringResource(R.string.action_add_account)) }
    }
}

@Composable
private fun AccountRow(account: AccountUIModel, modifier: Modifier) {
    // The caller's modifier comes before the padding, so the click area takes in the padded space
    // too.
    Column(modifier = modifier.fillMaxWidth().padding(vertical = MaterialDimensions.standard8)) {
        Text(text = account.name, style = MaterialTheme.typography.h6)
        Text(text = account.tenantName, style = MaterialTheme.typography.body2)
    }
}
