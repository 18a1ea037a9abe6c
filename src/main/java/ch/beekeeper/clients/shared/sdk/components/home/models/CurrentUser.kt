package ch.beekeeper.clients.shared.sdk.components.home.models

/**
 * The signed-in user, with the tenant and the token that the SDK's requests go with.
 */
data class CurrentUser(
    val id: String,
    val tenantUrl: String,
    val token: String,
)
