/*
 * Preview lambda that shows UsersReactionList once loading has finished. It gets one profile row,
 * a SUCCESS state, no error and empty callbacks.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.views

import androidx.compose.runtime.Composable

import ch.beekeeper.clients.shared.sdk.components.network.RemoteProcessState
import ch.beekeeper.clients.shared.sdk.components.profiles.models.Profile
import ch.beekeeper.clients.shared.sdk.components.profiles.models.ProfileUIModel
import ch.beekeeper.clients.shared.sdk.components.streams.models.ReactionDefinition
import ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.ProfileReactionUIModel
import ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.ProfileReactionsUIModel
import ch.beekeeper.sdk.ui.utils.compose.immutableListOf
import ch.beekeeper.sdk.ui.utils.compose.toImmutableWrapper

/**
 * hasMore is given a RemoteProcessState rather than a boolean, and it is set to SUCCESS like
 * state. With error left null, only the loaded row should render. loadMore and onProfileClicked
 * are no-ops, so scrolling or tapping a profile in the preview triggers nothing.
 */
internal val UsersReactionListLoadedPreview: @Composable () -> Unit = {
    UsersReactionList(
        model = ProfileReactionsUIModel(
            reactions = immutableListOf(
                ProfileReactionUIModel(
                    profile = ProfileUIModel(profile = Profile("1","https://www.example.com/avatar.jpg", "John Doe", "John Doe")).toImmutableWrapper(),
                    reaction = ReactionDefinition(icon = "👍", name = "thumbs-up", sid = "thumbs-up").toImmutableWrapper()
                )
            ),
            hasMore = RemoteProcessState.SUCCESS,
            state = RemoteProcessState.SUCCESS,
            error = null
        ),
        loadMore = {},
        onProfileClicked = {},
    )
}
