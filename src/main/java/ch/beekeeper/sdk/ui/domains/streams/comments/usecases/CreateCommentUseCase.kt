package ch.beekeeper.sdk.ui.domains.streams.comments.usecases

import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Comments on a post, with an image if given; emits the new comment's id.
 */
class CreateCommentUseCase @Inject constructor(private val commentRepository: CommentRepository) {
    operator fun invoke(params: Params): Single<Int> =
        commentRepository.createComment(params.postId, params.text, listOfNotNull(params.medium)).map { it.id }

    data class Params(
        val postId: Int,
        val streamId: Int,
        val text: String,
        val medium: MediumRealmModel?,
    )
}
