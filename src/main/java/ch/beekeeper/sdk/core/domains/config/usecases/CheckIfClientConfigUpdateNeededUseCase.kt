package ch.beekeeper.sdk.core.domains.config.usecases

import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import javax.inject.Inject

internal class CheckIfClientConfigUpdateNeededUseCase @Inject constructor(
    configRepository: ConfigRepository,
)
