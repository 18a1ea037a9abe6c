/*
 * Holds the comment editor's full state as one field per PartialCommentEditorViewState variant.
 */
package ch.beekeeper.sdk.ui.domains.streams.comments.viewstate

data class CommentEditorViewState(
    val blockingLoading: PartialCommentEditorViewState.BlockingLoading,
    val dialog: PartialCommentEditorViewState.Dialog,
    val commentImage: PartialCommentEditorViewState.CommentImage,
    val commentText: PartialCommentEditorViewState.CommentText,
)
