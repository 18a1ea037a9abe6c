package ch.beekeeper.sdk.ui.usecases.dialog

import javax.inject.Inject

class GetDiscardWarningDialogUseCase @Inject constructor()
