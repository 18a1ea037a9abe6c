/*
 * Reports an account switch as an Event; unlike the added-account event it has no
 * same-tenant-account flag, and the domains array enters the map unconverted.
 */
package ly.iterative.itly

class MultiLoginAccountSwitched(
    allAccountsTenantDomains: Array<String>,
    beekeeperDeviceId: String,
    isFromTheSameTenant: Boolean,
    previousAccountDomain: String,
) : Event(
    name = "Multi Login Account Switched",
    properties = mapOf(
        "All Accounts Tenant Domains" to allAccountsTenantDomains,
        "Beekeeper Device ID" to beekeeperDeviceId,
        "Is from The Same Tenant" to isFromTheSameTenant,
        "Previous Account Domain" to previousAccountDomain,
    ),
    version = "5.0.0",
)
