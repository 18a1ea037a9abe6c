package ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions

import ch.beekeeper.clients.shared.sdk.components.network.RemoteProcessState
import ch.beekeeper.sdk.ui.utils.compose.ImmutableList
import ch.beekeeper.sdk.ui.utils.compose.ImmutableWrapper
import ch.beekeeper.sdk.ui.utils.compose.emptyImmutableList

/**
 * Who gave one reaction, as far as loaded: [state] is the first page's load, [hasMore] the next
 * page's.
 */
data class ProfileReactionsUIModel(
    val reactions: ImmutableList<ProfileReactionUIModel> = emptyImmutableList(),
    val state: RemoteProcessState = RemoteProcessState.NONE,
    val hasMore: RemoteProcessState = RemoteProcessState.NONE,
    val error: ImmutableWrapper<Throwable>? = null,
) {
    val items get() = reactions.data
    val isLoadingData get() = state == RemoteProcessState.IN_PROGRESS
    val isLoadingMoreData get() = hasMore == RemoteProcessState.IN_PROGRESS
}
