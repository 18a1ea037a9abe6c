package ch.beekeeper.features.chat.ui.chatdetails.usecases

import javax.inject.Inject

/**
 * Declares an injectable class with no parameters, fields or methods.
 */
class RemoveMemberUseCase @Inject constructor()
