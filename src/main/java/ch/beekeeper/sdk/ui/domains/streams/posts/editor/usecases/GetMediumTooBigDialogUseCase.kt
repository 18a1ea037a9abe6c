/*
 * Declares an injectable class with an empty constructor and no members.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import javax.inject.Inject

class GetMediumTooBigDialogUseCase @Inject constructor()
