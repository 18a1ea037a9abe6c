/*
 * Holds a client config: a required tenant and an optional user.
 */
package ch.beekeeper.sdk.core.domains.config.models

data class ClientConfig(
    val tenant: TenantConfig,
    val user: User?,
)
