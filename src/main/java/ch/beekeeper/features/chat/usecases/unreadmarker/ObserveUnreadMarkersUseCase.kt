/*
 * Injectable class with an empty constructor and no body.
 */
package ch.beekeeper.features.chat.usecases.unreadmarker

import javax.inject.Inject

class ObserveUnreadMarkersUseCase @Inject constructor()
