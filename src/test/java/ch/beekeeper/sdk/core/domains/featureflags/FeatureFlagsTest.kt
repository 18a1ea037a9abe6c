/*
 * Follows feature flags from the backend through a client config fetch, a sign-out and a sign-in,
 * and checks both the flag values and the changes that FeatureFlagsChangeObserver announces. A
 * collector gathers the changes for two flags into a synchronized list, and each phase waits until
 * that list has grown by two. The essential home screen flag keeps its session value until
 * clearCachedFlags runs.
 */
package ch.beekeeper.sdk.core.domains.featureflags

import ch.beekeeper.sdk.core.domains.featureflags.FeatureFlagsChangeObserver.FlagChange
import ch.beekeeper.sdk.core.utils.FeatureFlags.Companion.FeatureFlag
import host.HostEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standins.SignInStandIn
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class FeatureFlagsTest {
    @Test
    fun flagsSetOnTheBackendArriveWithTheConfigUpdateAndAreAnnouncedOnUpdateLogoutAndLogin() {
        val backend = HostEnvironment.start()
        try {
            val core = HostEnvironment.coreComponent
            val flags = core.featureFlags()
            // The flag checks below only mean something once the tenant config holds flags.
            HostEnvironment.idleUntil("the tenant config") { core.userPreferences().tenantConfig.featureFlags != null }
            assertFalse(flags.isOfflineModeEnabled())
            assertTrue(flags.canShareContent())
            assertFalse(flags.shouldShowHomeScreen())

            val changes = Collections.synchronizedList(mutableListOf<FlagChange>())
            // UNDISPATCHED subscribes before launch returns, so no change from the backend edits
            // below can be missed.
            val collector = CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) {
                core.featureFlagsChangeObserver().flagChanges(FeatureFlag.OFFLINE_MODE, FeatureFlag.SHARE_BUTTONS).toList(changes)
            }
            backend.featureFlags.addProperty("offline_mode", true)
            backend.featureFlags.addProperty("share_buttons", false)
            backend.featureFlags.addProperty("home_screen", true)
            // getOrThrow fails the test at once if the fetch fails.
            runBlocking { core.fetchAndStoreClientConfigUseCase()().getOrThrow() }
            // One change for each of the two observed flags.
            HostEnvironment.idleUntil("the config update's changes") { changes.size == 2 }
            assertTrue(flags.isOfflineModeEnabled())
            assertFalse(flags.canShareContent())
            // An essential flag keeps its value for the session, and its change is reported.
            assertFalse(flags.shouldShowHomeScreen())
            assertTrue(flags.hasEssentialFlagChanges())

            core.sessionManager().signOut()
            // Signing out resets both observed flags to their defaults, which makes two more
            // changes.
            HostEnvironment.idleUntil("the logout's defaults") { changes.size == 4 }
            SignInStandIn.signIn(core.sessionManager(), core.beekeeperConfig())
            // Signing in brings back the backend's values: two more changes, six in all.
            HostEnvironment.idleUntil("the login's values") { changes.size == 6 }
            collector.cancel()
            assertEquals(
                listOf(
                    FlagChange(FeatureFlag.SHARE_BUTTONS, false, false), FlagChange(FeatureFlag.OFFLINE_MODE, true, false),
                    FlagChange(FeatureFlag.SHARE_BUTTONS, true, true), FlagChange(FeatureFlag.OFFLINE_MODE, false, true),
                    FlagChange(FeatureFlag.SHARE_BUTTONS, false, false), FlagChange(FeatureFlag.OFFLINE_MODE, true, false),
                ),
                changes,
            )

            // Once the cache is cleared, the essential flag takes the backend's true and no
            // essential change is left to report.
            flags.clearCachedFlags()
            assertTrue(flags.shouldShowHomeScreen())
            assertFalse(flags.hasEssentialFlagChanges())
        } finally {
            backend.stop()
        }
    }
}
