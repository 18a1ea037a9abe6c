/*
 * Follows account switching through AccountViewModel. The fragment is shown, a second account is
 * added through AuthenticatorActivity, the first account is picked again, and then an unknown
 * account is tried. Between steps the test polls the view model's state and checks the core
 * component's session, client config and user preferences. storedUser reads the user name from the
 * stored client config and yields null while the config can't be read.
 */
package ch.beekeeper.sdk.ui.domains.account

import androidx.lifecycle.ViewModelProvider
import ch.beekeeper.sdk.core.authentication.model.UserCredentials
import ch.beekeeper.sdk.core.client.v2.ApiException
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity
import ch.beekeeper.sdk.ui.domains.account.viewstate.AccountUIModel
import host.HostEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standins.StandInAccount

@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {
    @Test
    fun anAddedAccountBecomesActiveAndTheFirstIsSwitchedBackTo() {
        val backend = HostEnvironment.start()
        try {
            val core = HostEnvironment.coreComponent
            val storedUser = { runCatching { core.configRepository().getClientConfig().blockingGet().user?.name }.getOrNull() }
            HostEnvironment.idleUntil("the client config") { storedUser() != null }
            val fragment = HostEnvironment.show(AccountFragment.Builder().build())
            // A ViewModelProvider on the fragment with the fragment's own factory returns the
            // instance the fragment uses, so the state read here is the screen's.
            val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[AccountViewModel::class.java]
            val state = { viewModel.state.value }
            HostEnvironment.idleUntil("the active account") { state().activeAccount.data?.name == StandInAccount.USER_NAME }
            assertTrue(state().accounts.data.isEmpty())

            viewModel.onAddNewAccountClicked()
            // onAddNewAccountClicked starts an activity; Robolectric records its intent, which
            // then builds and runs AuthenticatorActivity by hand.
            val adding = shadowOf(HostEnvironment.context as android.app.Application).nextStartedActivity
            val authenticator = Robolectric.buildActivity(AuthenticatorActivity::class.java, adding).setup().get()
            HostEnvironment.idleUntil("the account to be added") { authenticator.isFinishing }
            assertEquals(StandInAccount.Second.USER_ID, core.sessionManager().currentUserId)
            assertEquals(StandInAccount.Second.USER_NAME, storedUser())
            assertEquals(StandInAccount.Second.USER_ID, core.userPreferences().userId)

            // Calling onStart again makes the state list the first account among the others, while
            // the second stays active.
            viewModel.onStart()
            HostEnvironment.idleUntil("the first account among the others") { state().accounts.data.map { it.name } == listOf(StandInAccount.USER_NAME) }
            assertEquals(StandInAccount.Second.USER_NAME, state().activeAccount.data?.name)

            viewModel.onLoggedInAccountClicked(state().accounts.data.single())
            HostEnvironment.idleUntil("the switch back") { state().activeAccount.data?.name == StandInAccount.USER_NAME }
            assertEquals(StandInAccount.USER_ID, core.sessionManager().currentUserId)
            assertEquals(StandInAccount.USER_NAME, storedUser())

            // An account that the backend doesn't know is not switched to.
            val unknown = UserCredentials("99", "unknown-token", core.sessionManager().tenantUrl)
            // Refusals are counted as ShadowLog entries whose throwable is an ApiException. Taking
            // the count before the click means only a new entry ends the wait.
            val refusals = { ShadowLog.getLogs().count { it.throwable is ApiException } }
            val refused = refusals()
            viewModel.onLoggedInAccountClicked(AccountUIModel(unknown, "Gone", StandInAccount.TENANT_NAME))
            HostEnvironment.idleUntil("the refused switch") { refusals() > refused }
            // An extra idle lets any work still queued after the logged error finish before the
            // session is checked.
            HostEnvironment.idle()
            assertEquals(StandInAccount.USER_ID, core.sessionManager().currentUserId)
            assertEquals(StandInAccount.USER_NAME, storedUser())
        } finally {
            backend.stop()
        }
    }
}
