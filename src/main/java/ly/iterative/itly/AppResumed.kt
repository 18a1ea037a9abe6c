/*
 * Defines the version 3.0.0 event with account domains, device id, notification state and account
 * count.
 */
package ly.iterative.itly

/**
 * The category flag is spread in from a one-pair or empty array, so null leaves the key out: null
 * gives four properties, and true gives five.
 */
class AppResumed(
    allAccountsTenantDomains: Array<String>,
    beekeeperDeviceId: String,
    hasNotificationsEnabled: Boolean,
    numberOfAccounts: Int,
    hasAllNotificationCategoriesEnabled: Boolean? = null,
) : Event(
    name = "App Resumed",
    properties = mapOf(
        "All Accounts Tenant Domains" to allAccountsTenantDomains,
        "Beekeeper Device ID" to beekeeperDeviceId,
        *(if (hasAllNotificationCategoriesEnabled != null) arrayOf("Has All Notification Categories Enabled" to hasAllNotificationCategoriesEnabled) else arrayOf()),
        "Has Notifications Enabled" to hasNotificationsEnabled,
        "Number of Accounts" to numberOfAccounts,
    ),
    version = "3.0.0",
)
