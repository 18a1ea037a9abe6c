/*
 * Declares an injectable class with an empty constructor and no members.
 */
package ch.beekeeper.sdk.ui.domains.prompts.usecases

import javax.inject.Inject

class AddPromptEventUseCase @Inject constructor()
