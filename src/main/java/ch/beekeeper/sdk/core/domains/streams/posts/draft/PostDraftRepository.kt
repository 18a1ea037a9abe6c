package ch.beekeeper.sdk.core.domains.streams.posts.draft

import ch.beekeeper.sdk.core.domains.files.mappers.toDBModel
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import io.reactivex.Completable

class PostDraftRepository(
    postDraftDAO: PostDraftDAO,
    private val mediumWrapperDAO: MediumWrapperDAO,
) {
    /**
     * Puts the medium of the finished [fileUpload] into the drafts that wait for it.
     */
    fun setUploadedMedium(fileUpload: FileUpload): Completable =
        fileUpload.media?.let { mediumWrapperDAO.setMediumOfFileUpload(fileUpload.id, it.toDBModel()) } ?: Completable.complete()
}
