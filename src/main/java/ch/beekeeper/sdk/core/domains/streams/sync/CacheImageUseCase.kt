package ch.beekeeper.sdk.core.domains.streams.sync

import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.utils.extensions.load
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Loads an image of the tenant into Glide's caches, so that it shows without a network.
 */
class CacheImageUseCase(
    private val requestManager: RequestManager,
    private val userSession: UserSession,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(url: String) {
        withContext(ioDispatcher) { requestManager.load(url, userSession.userCredentials).submit().get() }
    }
}
