package ch.beekeeper.sdk.core.analytics

/**
 * Keys of the properties sent with every event.
 */
object SuperProperty {
    const val DOMAIN = "Domain"
    const val SUBDOMAIN = "Subdomain"
    const val BUNDLE_ID = "Bundle ID"
    const val SHORT_APP_VERSION = "Short App Version"
    const val INSTALLED_FROM_STORE = "Installed From Store"
    const val LOCAL_TIME_ZONE = "Local Time Zone"
}
