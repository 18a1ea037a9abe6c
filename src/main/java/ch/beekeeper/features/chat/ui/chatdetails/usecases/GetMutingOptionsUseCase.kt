/*
 * Declares an injectable class with no parameters, fields or methods.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases

import javax.inject.Inject

class GetMutingOptionsUseCase @Inject constructor()
