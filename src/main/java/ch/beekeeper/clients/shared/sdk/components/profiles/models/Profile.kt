/*
 * A user profile in which guid and display name are required, while the other fields default to
 * null or false.
 */
package ch.beekeeper.clients.shared.sdk.components.profiles.models

data class Profile(
    val guid: String,
    val avatarUrl: String? = null,
    val displayName: String,
    val fullName: String? = null,
    val title: String? = null,
    val isSuspended: Boolean = false,
    val isDeleted: Boolean = false,
)
