package ch.beekeeper.sdk.core.domains.config.usecases

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

internal class FetchAndStoreClientConfigUseCase @Inject constructor(
    fetchClientConfigUseCase: FetchClientConfigUseCase,
    storeClientConfigUseCase: StoreClientConfigUseCase,
    checkIfClientConfigUpdateNeededUseCase: CheckIfClientConfigUpdateNeededUseCase,
    dispatcher: CoroutineDispatcher,
)
