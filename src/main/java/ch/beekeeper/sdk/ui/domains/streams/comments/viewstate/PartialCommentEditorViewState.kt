package ch.beekeeper.sdk.ui.domains.streams.comments.viewstate

import ch.beekeeper.sdk.core.domains.streams.dbmodels.MediumWrapperRealmModel
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig

sealed interface PartialCommentEditorViewState {
    data class BlockingLoading(val data: Boolean) : PartialCommentEditorViewState

    data class Dialog(val data: DialogConfig?) : PartialCommentEditorViewState

    /**
     * The comment's image, or the upload that replaces it; [isSettled] is false while it follows
     * an upload.
     */
    data class CommentImage(val data: MediumWrapperRealmModel?, val isSettled: Boolean) : PartialCommentEditorViewState

    data class CommentText(val data: String) : PartialCommentEditorViewState
}
