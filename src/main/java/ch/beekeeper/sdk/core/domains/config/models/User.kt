/*
 * Holds a user's id, name and global-admin flag, which is false unless given.
 */
package ch.beekeeper.sdk.core.domains.config.models

import com.google.gson.annotations.SerializedName

data class User(
    val id: String,
    val name: String,
    @SerializedName("is_global_admin")
    val isGlobalAdmin: Boolean = false,
)
