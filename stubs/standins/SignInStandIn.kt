/*
 * Stand-in for the sign-in service, which is not rebuilt here: signs the app in, through its own
 * session, as the stand-in account on the tenant that the app's config names.
 */
package standins

import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.authentication.model.UserCredentials
import ch.beekeeper.sdk.core.config.BeekeeperConfig

object SignInStandIn {
    fun signIn(userSession: UserSession, config: BeekeeperConfig) {
        userSession.signIn(UserCredentials(StandInAccount.USER_ID, StandInAccount.TOKEN, config.tenantUrl, StandInAccount.TOKEN_PUBLIC_ID))
    }

    /**
     * Signs in the second stand-in account, as when the user adds an account: its credentials.
     */
    fun addAccount(config: BeekeeperConfig): UserCredentials = with(StandInAccount.Second) {
        UserCredentials(USER_ID, TOKEN, config.tenantUrl, TOKEN_PUBLIC_ID)
    }
}
