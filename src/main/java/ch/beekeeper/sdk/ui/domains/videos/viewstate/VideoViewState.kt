/*
 * Holds the video screen's state as two parts, loading and dialog, each replaced whole by a
 * matching partial state through the reducer. A fresh state starts loading with no dialog.
 */
package ch.beekeeper.sdk.ui.domains.videos.viewstate

import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

data class VideoViewState(
    val loading: PartialVideoViewState.Loading = PartialVideoViewState.Loading(true),
    val dialog: PartialVideoViewState.Dialog = PartialVideoViewState.Dialog(null),
)

sealed interface PartialVideoViewState {
    data class Loading(val data: Boolean) : PartialVideoViewState

    data class Dialog(val data: DialogConfig?) : PartialVideoViewState
}

object VideoViewStateReducer : ViewStateReducer<VideoViewState, PartialVideoViewState> {
    /**
     * Each partial kind sets only its own field and keeps the other as it was.
     */
    override fun reduce(state: VideoViewState, partialState: PartialVideoViewState): VideoViewState = when (partialState) {
        is PartialVideoViewState.Loading -> state.copy(loading = partialState)
        is PartialVideoViewState.Dialog -> state.copy(dialog = partialState)
    }
}
