package ch.beekeeper.sdk.core.domains.streams.comments

import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.streams.comments.CommentService.CommentDTO
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.core.preferences.AppPreferences
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CommentRepository @Inject constructor(
    private val commentDAO: CommentDAO,
    private val commentServiceProvider: CommentServiceProvider,
    private val appPreferences: AppPreferences,
) {
    fun fetchAndStoreCommentsForPost(postId: Int): Completable =
        commentServiceProvider.getComments(postId).flatMapCompletable(commentDAO::storeComments)

    fun getCommentById(commentId: Int): Single<CommentRealmModel> = commentDAO.getCommentById(commentId)

    /**
     * The server's comment is emitted once it is stored.
     */
    fun createComment(postId: Int, text: String, media: List<MediumRealmModel>): Single<CommentRealmModel> =
        commentServiceProvider.createComment(postId, CommentDTO(text, media))
            .flatMap { comment -> commentDAO.createOrUpdateComment(comment).toSingleDefault(comment) }

    /**
     * Replaces the comment's text and media on the server, then stores the server's comment.
     */
    fun updateComment(commentId: Int, text: String, media: List<MediumRealmModel>): Completable =
        commentServiceProvider.updateComment(commentId, CommentDTO(text, media))
            .flatMapCompletable(commentDAO::createOrUpdateComment)

    /**
     * The upload that brings the image of the comment being written, if any.
     */
    fun setDraftCommentImageFileId(fileId: String?) {
        appPreferences.draftCommentImageFileId = fileId
    }
}
