/*
 * Reports an added login account as an Event with five properties, each argument stored unchanged
 * under its key; the tenant domains go into the map as an Array<String>, not converted to a list.
 */
package ly.iterative.itly

class MultiLoginAccountAdded(
    allAccountsTenantDomains: Array<String>,
    beekeeperDeviceId: String,
    hasAnotherAccountInThisTenant: Boolean,
    isFromTheSameTenant: Boolean,
    previousAccountDomain: String,
) : Event(
    name = "Multi Login Account Added",
    properties = mapOf(
        "All Accounts Tenant Domains" to allAccountsTenantDomains,
        "Beekeeper Device ID" to beekeeperDeviceId,
        "Has Another Account in This Tenant" to hasAnotherAccountInThisTenant,
        "Is from The Same Tenant" to isFromTheSameTenant,
        "Previous Account Domain" to previousAccountDomain,
    ),
    version = "5.0.0",
)
