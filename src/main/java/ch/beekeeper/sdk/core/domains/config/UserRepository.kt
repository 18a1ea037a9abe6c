package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.domains.config.models.User
import io.reactivex.Observable
import javax.inject.Inject

class UserRepository @Inject constructor(
    userServiceProvider: UserServiceProvider,
    private val configDAO: ConfigDAO,
) {
    /**
     * The signed-in user as the stored client config has it, once stored and after each change.
     */
    fun observeCurrentUser(): Observable<User> = configDAO.observeClientConfig().flatMapIterable { listOfNotNull(it.value?.user) }
}
