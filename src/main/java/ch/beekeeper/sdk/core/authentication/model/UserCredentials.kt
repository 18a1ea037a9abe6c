package ch.beekeeper.sdk.core.authentication.model

/**
 * The signed-in account: its user, the API token and the tenant it belongs to.
 */
data class UserCredentials(
    val userId: String,
    val token: String,
    val tenantUrl: String,
)
