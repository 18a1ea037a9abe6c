/*
 * Gives shared SDK code the signed-in account as a CurrentUser built from the session's
 * credentials.
 */
package ch.beekeeper.sdk.core.authentication.usecases

import ch.beekeeper.clients.shared.sdk.components.home.GetCurrentUserUseCaseType
import ch.beekeeper.clients.shared.sdk.components.home.models.CurrentUser
import ch.beekeeper.sdk.core.authentication.UserSession

class GetCurrentUserUseCase(
    private val userSession: UserSession,
) : GetCurrentUserUseCaseType {
    /**
     * Null when the session holds no credentials.
     */
    override fun invoke(): CurrentUser? =
        userSession.userCredentials?.let { CurrentUser(it.userId, it.tenantUrl, it.token) }
}
