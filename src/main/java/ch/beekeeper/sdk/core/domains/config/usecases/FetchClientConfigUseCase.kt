/*
 * Suspends on the repository's API fetch and returns the client config; it stores nothing.
 */
package ch.beekeeper.sdk.core.domains.config.usecases

import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.domains.config.UserRepository
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.usecases.SuspendUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

internal class FetchClientConfigUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    userRepository: UserRepository,
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ClientConfig>(dispatcher) {
    /**
     * await resumes with the Single's value or rethrows its error, so a failed fetch throws from
     * here.
     */
    override suspend fun buildUseCase(): ClientConfig = configRepository.fetchClientConfig().await()
}
