package ch.beekeeper.sdk.core.domains.config.dto

import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.domains.config.models.TenantConfig
import ch.beekeeper.sdk.core.domains.config.models.User

/**
 * The client config as the API sends it.
 */
data class ClientConfigDTO(
    val tenant: TenantConfig?,
    val user: User?,
) {
    fun toClientConfig() = ClientConfig(tenant ?: TenantConfig(), user)
}
