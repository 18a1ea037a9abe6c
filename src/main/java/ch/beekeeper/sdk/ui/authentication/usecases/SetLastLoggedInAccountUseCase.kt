/*
 * Writes the account's userId into UserPreferences.userId, replacing the earlier value; nothing
 * else of the account is stored.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import ch.beekeeper.sdk.core.authentication.model.UserCredentials
import ch.beekeeper.sdk.core.preferences.UserPreferences
import javax.inject.Inject

class SetLastLoggedInAccountUseCase @Inject constructor(private val preferences: UserPreferences) {
    operator fun invoke(account: UserCredentials) {
        preferences.userId = account.userId
    }
}
