/*
 * Reports app load with every tenant domain, a device ID and the account count, each stored
 * unchanged under its key.
 */
package ly.iterative.itly

class MultiLoginAppLoaded(
    allAccountsTenantDomains: Array<String>,
    beekeeperDeviceId: String,
    numberOfAccounts: Int,
) : Event(
    name = "Multi Login App Loaded",
    properties = mapOf(
        "All Accounts Tenant Domains" to allAccountsTenantDomains,
        "Beekeeper Device ID" to beekeeperDeviceId,
        "Number of Accounts" to numberOfAccounts,
    ),
    version = "2.0.0",
)
