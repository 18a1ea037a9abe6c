package ch.beekeeper.features.chat.xmpp.usecases

import ch.beekeeper.sdk.core.network.ConnectivityService
import kotlinx.coroutines.delay
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

/**
 * Waits before trying to connect again: until there is a network, then for a delay that doubles
 * with each retry (counted from 0), up to about a minute.
 */
class WaitForNetworkWithBackoffUseCase @Inject constructor(private val connectivityService: ConnectivityService) {
    suspend operator fun invoke(retry: Int) {
        connectivityService.awaitConnection()
        delay(FIRST_DELAY * (1 shl minOf(retry, MAX_DOUBLINGS)))
    }

    private companion object {
        val FIRST_DELAY = 1.seconds
        const val MAX_DOUBLINGS = 6
    }
}
