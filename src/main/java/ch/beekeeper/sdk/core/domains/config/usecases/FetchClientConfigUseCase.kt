package ch.beekeeper.sdk.core.domains.config.usecases

import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.domains.config.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

internal class FetchClientConfigUseCase @Inject constructor(
    configRepository: ConfigRepository,
    userRepository: UserRepository,
    dispatcher: CoroutineDispatcher,
)
