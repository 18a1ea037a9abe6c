/*
 * Preview lambda that draws PostReactionsScreen in its error state: a single reaction entry whose
 * profile list is empty and whose error slot holds NoInternetException, wrapped with
 * toImmutableWrapper.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.views

import androidx.compose.runtime.Composable

import ch.beekeeper.clients.shared.sdk.components.network.client.NoInternetException
import ch.beekeeper.clients.shared.sdk.components.streams.models.ReactionSummary
import ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.ProfileReactionsUIModel
import ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.ReactionDetailUIModel
import ch.beekeeper.sdk.ui.utils.compose.emptyImmutableList
import ch.beekeeper.sdk.ui.utils.compose.immutableListOf
import ch.beekeeper.sdk.ui.utils.compose.toImmutableWrapper

/**
 * The summary reports a count of 2 with no reactionDefinitionId. That count is set apart from the
 * empty profile list, so the preview shows an error with no rows behind it.
 */
internal val PostReactionsScreenErrorPreview: @Composable () -> Unit = {
    val reactions = immutableListOf(
        ReactionDetailUIModel(
            ReactionSummary(
                reactionDefinitionId = null,
                count = 2,)
                .toImmutableWrapper(),
            ProfileReactionsUIModel(reactions = emptyImmutableList(), error = NoInternetException.toImmutableWrapper())
        ),
    )
    PostReactionsScreen(
        reactions = reactions
    )
}
