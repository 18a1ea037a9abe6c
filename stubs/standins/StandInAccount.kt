/*
 * Stand-in settings: the account that the sign-in stand-in signs in and the backend stand-in
 * serves. The real accounts live with the sign-in service and the backend, which can't be had here.
 */
package standins

object StandInAccount {
    const val USER_ID = "1"
    const val USER_NAME = "Sam Stand-In"
    const val TOKEN = "stand-in-token"
    const val TENANT_NAME = "Stand-In Tenant"

    // Multi-account: the token's public id names it in the JWTs signed with it; a second account on the tenant.
    const val TOKEN_PUBLIC_ID = "stand-in-token-id"

    object Second {
        const val USER_ID = "2"
        const val USER_NAME = "Robin Second"
        const val TOKEN = "second-stand-in-token"
        const val TOKEN_PUBLIC_ID = "second-stand-in-token-id"
    }
}
