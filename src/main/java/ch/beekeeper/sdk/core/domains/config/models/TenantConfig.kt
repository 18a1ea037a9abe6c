/*
 * Holds tenant settings. Every field has a default, so TenantConfig() needs no arguments, which
 * ClientConfigDTO uses for a missing tenant.
 */
package ch.beekeeper.sdk.core.domains.config.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The tenant's settings from the client config.
 */
data class TenantConfig(
    val general: General = General(),
    @SerializedName("feature_flags")
    val featureFlags: JsonObject? = null,
) {
    data class General(
        val url: String = "",
        val name: String = "",
    )
}
