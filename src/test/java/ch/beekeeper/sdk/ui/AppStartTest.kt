/*
 * Checks one start of the app end to end under Robolectric. HostEnvironment.start brings up a
 * backend, and the core component is already fully authenticated as StandInAccount. The test waits
 * until the client config can be read, then launches MainActivity and inspects the web view of its
 * single fragment. The backend is stopped in finally, so a failed assertion doesn't leave it
 * running.
 */
package ch.beekeeper.sdk.ui

import ch.beekeeper.sdk.core.authentication.model.SessionState
import ch.beekeeper.sdk.ui.activities.MainActivity
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment
import host.HostEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standins.StandInAccount

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun theAppSignsInFetchesTheConfigAndShowsTheHomeScreen() {
        val backend = HostEnvironment.start()
        try {
            val core = HostEnvironment.coreComponent
            assertTrue(core.sessionManager().isFullyAuthenticated)
            assertEquals(StandInAccount.USER_ID, core.sessionManager().currentUserId)

            // getClientConfig can fail until the config has been fetched, so the test polls it
            // through runCatching instead of reading it once.
            HostEnvironment.idleUntil("the client config") { runCatching { core.configRepository().getClientConfig().blockingGet() }.isSuccess }
            val config = core.configRepository().getClientConfig().blockingGet()
            assertEquals(StandInAccount.TENANT_NAME, config.tenant.general.name)

            val activity = HostEnvironment.launch(MainActivity::class.java).get()
            val home = activity.supportFragmentManager.fragments.single() as HomeScreenFragment
            // The home web view must load the tenant URL plus home and send the session token as a
            // Bearer Authorization header.
            assertEquals(core.sessionManager().tenantUrl + "home", shadowOf(home.webView).lastLoadedUrl)
            assertEquals(
                "Bearer ${StandInAccount.TOKEN}",
                shadowOf(home.webView).lastAdditionalHttpHeaders["Authorization"],
            )
        } finally {
            backend.stop()
        }
    }
}
