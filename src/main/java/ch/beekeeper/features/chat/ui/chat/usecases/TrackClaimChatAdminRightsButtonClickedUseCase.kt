/*
 * Declares an injectable class with no parameters, fields or methods.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import javax.inject.Inject

class TrackClaimChatAdminRightsButtonClickedUseCase @Inject constructor()
