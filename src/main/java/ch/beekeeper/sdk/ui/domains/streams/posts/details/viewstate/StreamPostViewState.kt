/*
 * Full view state for the stream post details screen, holding one instance of each partial
 * variant.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.details.viewstate

/**
 * The defaults give an empty starting state: no comment image, empty comment text, and both the
 * send button and the blocking loader flagged not visible.
 */
data class StreamPostViewState(
    val commentImage: PartialStreamPostViewState.CommentImage = PartialStreamPostViewState.CommentImage(null),
    val commentText: PartialStreamPostViewState.CommentText = PartialStreamPostViewState.CommentText(""),
    val sendButton: PartialStreamPostViewState.SendButton = PartialStreamPostViewState.SendButton(false),
    val blockingLoading: PartialStreamPostViewState.BlockingLoading = PartialStreamPostViewState.BlockingLoading(false),
)
