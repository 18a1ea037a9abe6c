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

    /** A second account of the tenant, on the XMPP stand-in: the other party of a chat. */
    const val OTHER_USER_ID = "2"
    const val OTHER_TOKEN = "other-stand-in-token"
}
