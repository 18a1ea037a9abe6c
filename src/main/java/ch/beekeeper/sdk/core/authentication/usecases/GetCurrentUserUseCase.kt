package ch.beekeeper.sdk.core.authentication.usecases

import ch.beekeeper.clients.shared.sdk.components.home.GetCurrentUserUseCaseType
import ch.beekeeper.sdk.core.authentication.UserSession

class GetCurrentUserUseCase(
    userSession: UserSession,
) : GetCurrentUserUseCaseType
