/*
 * Passes app, device, tenant and user details to the injected Tracker, either as super properties
 * or as people properties, and forwards raw and timed events. setUpAppAndDeviceInfo reads the
 * package name, build version, store-install state and self-service flag, then hands them to
 * setAppInfo and setDeviceInfo. The other methods each map their arguments onto one or more
 * Tracker calls with no state of their own, so the shown code enforces no call order.
 */
package ch.beekeeper.sdk.core.analytics

import android.content.Context
import ch.beekeeper.sdk.core.BuildConfig
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.core.utils.InstallUtil
import ch.beekeeper.sdk.core.utils.extensions.takeUnlessEmpty
import org.json.JSONObject
import java.util.TimeZone

class Analytics(private val tracker: Tracker) {

    fun setUpAppAndDeviceInfo(context: Context, config: BeekeeperConfig, appLanguage: String) {
        val bundleId = context.packageName
        val shortAppVersion = BuildConfig.SHORT_APP_VERSION
        val isSelfServiceApp = config.isSelfServiceApp()
        val isInstalledFromStore = InstallUtil.isAppInstalledFromStore(context)

        setAppInfo(
            bundleId,
            shortAppVersion,
            isInstalledFromStore,
            isSelfServiceApp,
        )

        setDeviceInfo(
            appLanguage,
            TimeZone.getDefault(),
        )
    }

    fun setUserIdentity(user: User) {
        tracker.setUserIdentity(user)
    }

    fun setTenantDomain(domainName: String) {
        // The subdomain is the text before the first dot, so "abc.def.ghi" gives "abc", and a name
        // with no dot is used whole.
        val subdomain = getSubdomain(domainName)

        // Track domain info as super properties
        tracker.setSuperProperty(SuperProperty.DOMAIN, domainName)
        tracker.setSuperProperty(SuperProperty.SUBDOMAIN, subdomain)

        // Track domain info as user properties
        tracker.setPeopleProperty(PeopleProperty.DOMAIN, domainName)
        tracker.setPeopleProperty(PeopleProperty.SUBDOMAIN, subdomain)
    }

    fun setTenantPlan(isFreeTrial: Boolean) {
        tracker.setPeopleProperty(PeopleProperty.FREE_TRIAL, isFreeTrial.toString())
    }

    fun setAppInfo(packageName: String, shortAppVersion: String, isInstalledFromStore: Boolean, isSelfServiceApp: Boolean) {
        tracker.setSuperProperty(SuperProperty.BUNDLE_ID, packageName)
        tracker.setSuperProperty(SuperProperty.SHORT_APP_VERSION, shortAppVersion)
        tracker.setSuperProperty(SuperProperty.INSTALLED_FROM_STORE, isInstalledFromStore)

        // Unlike the other app fields, the app type goes to people properties, reported as "Self
        // Service" or "Custom".
        tracker.setPeopleProperty(PeopleProperty.APP_TYPE, if (isSelfServiceApp) "Self Service" else "Custom")
    }

    fun setUserProperties(properties: Map<String, Any>) {
        // Each key is passed to the tracker as given, with no check against the PeopleProperty
        // names.
        properties.forEach { (key, value) ->
            tracker.setPeopleProperty(key, value)
        }
    }

    fun setDeviceInfo(language: String, timeZone: TimeZone) {
        tracker.setPeopleProperty(PeopleProperty.LANGUAGE, language)
        tracker.setSuperProperty(SuperProperty.LOCAL_TIME_ZONE, timeZone.id)
    }

    fun setPinCodeInfo(biometricsEnabled: Boolean, pinCodeEnabled: Boolean) {
        tracker.setPeopleProperty(PeopleProperty.BIOMETRICS_ENABLED, biometricsEnabled)
        tracker.setPeopleProperty(PeopleProperty.PIN_CODE_ENABLED, pinCodeEnabled)
    }

    fun updateUserIdentity(user: User) {
        tracker.updateUserIdentity(user)
    }

    fun setServerUrl(serverUrl: String?) {
        tracker.setServerUrl(serverUrl)
    }

    fun reset() {
        tracker.reset()
    }

    fun flush() {
        tracker.flush()
    }

    fun trackBeekeeperBridgeEvent(type: String?, sessionId: String, properties: JSONObject) {
        // A null type, or one that takeUnlessEmpty rejects, sends no event at all.
        type?.takeUnlessEmpty()?.let { eventName ->
            if (!properties.has(HYBRID_SESSION_ID_PROPERTY)) {
                // Add sessionId as a property if not already included
                properties.put(HYBRID_SESSION_ID_PROPERTY, sessionId)
            }
            tracker.trackRawEvent(eventName, properties)
        }
    }

    fun trackTimeUntilNextEventOccurrenceOf(eventName: String?) {
        // As with bridge events, a null name or one rejected by takeUnlessEmpty starts no timer.
        eventName?.takeUnlessEmpty()?.let { event ->
            tracker.trackTimeEvent(event)
        }
    }

    companion object {
        /**
         * Property used to identify the session ID *if* coming from the Beekeeper Bridge.
         */
        private const val HYBRID_SESSION_ID_PROPERTY = "Hybrid Session ID"

        private fun getSubdomain(domainName: String): String {
            // With limit = 2 the string is split only at the first dot, and first() always has an
            // element because split never returns an empty list.
            return domainName.split('.', limit = 2).first()
        }
    }
}
