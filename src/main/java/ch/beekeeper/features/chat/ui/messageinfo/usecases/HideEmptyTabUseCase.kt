/*
 * Injectable use case with no dependencies, state or members.
 */
package ch.beekeeper.features.chat.ui.messageinfo.usecases

import javax.inject.Inject

class HideEmptyTabUseCase @Inject constructor()
