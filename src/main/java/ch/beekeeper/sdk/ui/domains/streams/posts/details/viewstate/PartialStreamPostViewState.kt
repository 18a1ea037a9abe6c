/*
 * Each variant carries one slice of the stream post details state, and the reducer replaces
 * exactly that slice in the full view state.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.details.viewstate

import ch.beekeeper.sdk.core.domains.streams.dbmodels.MediumWrapperRealmModel

sealed interface PartialStreamPostViewState {
    data class CommentImage(val data: MediumWrapperRealmModel?) : PartialStreamPostViewState

    data class CommentText(val data: String) : PartialStreamPostViewState

    data class SendButton(val isVisible: Boolean) : PartialStreamPostViewState

    data class BlockingLoading(val isVisible: Boolean) : PartialStreamPostViewState
}
