package ch.beekeeper.sdk.ui.domains.user.usecases

import javax.inject.Inject

class GetCurrentUserUseCase @Inject constructor()
