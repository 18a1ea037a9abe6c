/*
 * Chains fetch, compare and store in that order inside one catching block, giving the caller a
 * Result instead of an exception.
 */
package ch.beekeeper.sdk.core.domains.config.usecases

import ch.beekeeper.sdk.core.usecases.SuspendUseCase
import ch.beekeeper.sdk.core.utils.extensions.suspendRunCatching
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Fetches the client config and stores it when it changed.
 */
internal class FetchAndStoreClientConfigUseCase @Inject constructor(
    private val fetchClientConfigUseCase: FetchClientConfigUseCase,
    private val storeClientConfigUseCase: StoreClientConfigUseCase,
    private val checkIfClientConfigUpdateNeededUseCase: CheckIfClientConfigUpdateNeededUseCase,
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<Result<Unit>>(dispatcher) {
    override suspend fun buildUseCase(): Result<Unit> = suspendRunCatching {
        // If the fetch throws, neither the compare nor the store runs.
        val config = fetchClientConfigUseCase()
        if (checkIfClientConfigUpdateNeededUseCase(config)) {
            // getOrThrow rethrows a failed store, so this Result becomes a failure too instead of
            // passing as a success.
            storeClientConfigUseCase(StoreClientConfigUseCase.Params(config)).getOrThrow()
        }
    }
}
