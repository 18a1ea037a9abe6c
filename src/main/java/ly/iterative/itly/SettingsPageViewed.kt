/*
 * Builds the "Settings Page Viewed" event, recording which settings page was shown as one
 * property.
 */
package ly.iterative.itly

class SettingsPageViewed(
    settingsPage: SettingsPage,
) : Event(
    name = "Settings Page Viewed",
    properties = mapOf(
        "Settings Page" to settingsPage.value,
    ),
    version = "1.0.0",
) {
    /**
     * The map gets the capitalised value string of one of these five pages.
     */
    enum class SettingsPage(val value: String) {
        OVERVIEW("Overview"),
        NOTIFICATIONS("Notifications"),
        PROFILE("Profile"),
        ACCOUNT("Account"),
        GENERAL("General"),
    }
}
