/*
 * Declares an injectable class with an empty constructor and no members.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams

import javax.inject.Inject

class GetStreamUseCase @Inject constructor()
