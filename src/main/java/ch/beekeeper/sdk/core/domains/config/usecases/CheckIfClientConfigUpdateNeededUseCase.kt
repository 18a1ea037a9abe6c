package ch.beekeeper.sdk.core.domains.config.usecases

import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

/**
 * A fetched config needs storing when it differs from the stored one, or none is stored.
 */
internal class CheckIfClientConfigUpdateNeededUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
) {
    suspend operator fun invoke(fetched: ClientConfig): Boolean =
        runCatching { configRepository.getClientConfig().await() }.getOrNull() != fetched
}
