/*
 * Stores a given ClientConfig through ConfigRepository on the injected dispatcher, waits for the
 * store to finish, then logs.
 */
package ch.beekeeper.sdk.core.domains.config.usecases

import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.suspendRunCatching
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

internal class StoreClientConfigUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    dispatcher: CoroutineDispatcher,
) : SuspendParamsUseCase<StoreClientConfigUseCase.Params, Result<Unit>>(dispatcher) {

    /**
     * suspendRunCatching turns a failing store into the returned Result instead of throwing; the
     * log line runs only after the store has completed.
     */
    override suspend fun buildUseCase(params: Params): Result<Unit> = suspendRunCatching {
        configRepository.storeClientConfig(params.config).await()
        logInfo("Client config stored successfully!")
    }

    data class Params(val config: ClientConfig)
}
