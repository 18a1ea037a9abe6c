/*
 * Exposes the repository's stream of the current user unchanged, so callers depend on this use
 * case rather than UserRepository.
 */
package ch.beekeeper.sdk.ui.domains.user.usecases

import ch.beekeeper.sdk.core.domains.config.UserRepository
import ch.beekeeper.sdk.core.domains.config.models.User
import io.reactivex.Observable
import javax.inject.Inject

class GetCurrentUserUseCase @Inject constructor(private val userRepository: UserRepository) {
    operator fun invoke(): Observable<User> = userRepository.observeCurrentUser()
}
