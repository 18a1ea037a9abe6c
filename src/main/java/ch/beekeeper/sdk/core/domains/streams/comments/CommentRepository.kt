package ch.beekeeper.sdk.core.domains.streams.comments

import ch.beekeeper.sdk.core.preferences.AppPreferences
import io.reactivex.Completable
import javax.inject.Inject

class CommentRepository @Inject constructor(
    private val commentDAO: CommentDAO,
    private val commentServiceProvider: CommentServiceProvider,
    appPreferences: AppPreferences,
) {
    fun fetchAndStoreCommentsForPost(postId: Int): Completable =
        commentServiceProvider.getComments(postId).flatMapCompletable(commentDAO::storeComments)
}
