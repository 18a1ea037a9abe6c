/*
 * Checks that Analytics, through MixpanelTracker, writes super properties, the user identity and
 * bridge events into the Mixpanel instance that the token selects. Most tests share a tracker on
 * an Unconfined scope, so its work runs inline and the test can read Mixpanel right after each
 * call. The ordering test uses the application IO scope instead, and joins its child jobs before
 * reading.
 */
package ch.beekeeper.sdk.core.analytics

import android.app.Application
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule
import ch.beekeeper.sdk.core.domains.config.models.User
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * With an Unconfined scope the tracker's coroutines run on the calling thread before each call
     * returns.
     */
    private val analytics = Analytics(MixpanelTracker(CoroutineScope(Dispatchers.Unconfined), context, UserSession(BeekeeperConfig(context)), TOKEN))
    /**
     * Opened with the tracker's token, so the test reads the state the tracker wrote.
     */
    private val mixpanel = MixpanelAPI.getInstance(context, TOKEN, false)

    @Test
    fun propertiesIdentityAndEventsReachMixpanel() {
        analytics.setTenantDomain("team.example.com")
        analytics.setUpAppAndDeviceInfo(context, BeekeeperConfig(context), "en")
        analytics.setUserIdentity(User(id = "42", name = "Ann"))

        val superProperties = mixpanel.superProperties
        assertEquals("team.example.com", superProperties.getString(SuperProperty.DOMAIN))
        // The subdomain is the first label of the domain set above.
        assertEquals("team", superProperties.getString(SuperProperty.SUBDOMAIN))
        assertEquals(context.packageName, superProperties.getString(SuperProperty.BUNDLE_ID))
        assertEquals("10.6.0", superProperties.getString(SuperProperty.SHORT_APP_VERSION))
        assertFalse(superProperties.getBoolean(SuperProperty.INSTALLED_FROM_STORE))
        assertEquals("42", mixpanel.distinctId)
    }

    @Test
    fun callsInARowReachMixpanelInThatOrder() {
        // This scope runs on other threads, so 25 quick calls can overlap unless the tracker keeps
        // them in order.
        val appIoScope = DispatcherModule.provideIOApplicationScope()
        val analytics = Analytics(MixpanelTracker(appIoScope, context, UserSession(BeekeeperConfig(context)), TOKEN))
        repeat(25) { analytics.setTenantDomain("team$it.example.com") }
        // Waits for every job launched in the scope; after that the stored domain is the one that
        // was written last.
        runBlocking { appIoScope.coroutineContext.job.children.toList().joinAll() }

        // Passing requires the last call, it = 24, to be applied last.
        assertEquals("team24.example.com", mixpanel.superProperties.getString(SuperProperty.DOMAIN))
    }

    @Test
    fun bridgeEventsGetTheSessionIdUnlessTheyHaveOne() {
        val properties = JSONObject()
        // The properties object is changed in place, so the test reads what the tracker added.
        analytics.trackBeekeeperBridgeEvent("Opened", "session-1", properties)
        assertEquals("session-1", properties.getString("Hybrid Session ID"))

        val own = JSONObject().put("Hybrid Session ID", "own")
        analytics.trackBeekeeperBridgeEvent("Opened", "session-2", own)
        assertEquals("own", own.getString("Hybrid Session ID"))

        val ignored = JSONObject()
        // An empty event name leaves the properties untouched.
        analytics.trackBeekeeperBridgeEvent("", "session-3", ignored)
        assertFalse(ignored.has("Hybrid Session ID"))
    }

    private companion object {
        const val TOKEN = "test-token"
    }
}
