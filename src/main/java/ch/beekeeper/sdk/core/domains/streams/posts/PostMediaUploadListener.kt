/*
 * On each completed upload it hands the FileUpload to PostDraftRepository and suspends until that
 * Completable ends.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.utils.UploadListener
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository
import kotlinx.coroutines.rx2.await

/**
 * Gives post drafts the media whose uploads have finished.
 */
class PostMediaUploadListener(private val postDraftRepository: PostDraftRepository) : UploadListener {
    override suspend fun onUploadCompleted(fileUpload: FileUpload) {
        // await rethrows the Completable's error to whoever calls onUploadCompleted.
        postDraftRepository.setUploadedMedium(fileUpload).await()
    }
}
