package ch.beekeeper.sdk.core.authentication.model

/**
 * The signed-in account: its user, the API token and the tenant it belongs to. The token's public
 * id names the token in the JWTs signed with it.
 */
data class UserCredentials(
    val userId: String,
    val token: String,
    val tenantUrl: String,
    val tokenPublicId: String? = null,
) {
    val hasToken: Boolean get() = token.isNotEmpty()

    val hasTokenPublicId: Boolean get() = !tokenPublicId.isNullOrEmpty()
}
