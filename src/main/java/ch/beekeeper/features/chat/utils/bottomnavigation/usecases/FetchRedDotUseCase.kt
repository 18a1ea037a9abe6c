/*
 * Declares an injectable class with no dependencies and no members.
 */
package ch.beekeeper.features.chat.utils.bottomnavigation.usecases

import javax.inject.Inject

class FetchRedDotUseCase @Inject constructor()
