/*
 * Declares an injectable class with an empty constructor and no members.
 */
package ch.beekeeper.sdk.ui.domains.profiles.usecases

import javax.inject.Inject

class ShowProfileUseCase @Inject constructor()
