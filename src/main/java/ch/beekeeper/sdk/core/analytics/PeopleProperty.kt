package ch.beekeeper.sdk.core.analytics

/**
 * Keys of the properties kept on the user's profile.
 */
object PeopleProperty {
    const val DOMAIN = "Domain"
    const val SUBDOMAIN = "Subdomain"
    const val FREE_TRIAL = "Free Trial"
    const val APP_TYPE = "App Type"
    const val LANGUAGE = "Language"
    const val BIOMETRICS_ENABLED = "Biometrics Enabled"
    const val PIN_CODE_ENABLED = "Pin Code Enabled"
}
