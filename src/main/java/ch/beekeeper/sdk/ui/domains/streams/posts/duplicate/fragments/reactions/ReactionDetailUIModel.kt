package ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions

import ch.beekeeper.clients.shared.sdk.components.streams.models.ReactionSummary
import ch.beekeeper.sdk.ui.utils.compose.ImmutableWrapper

/**
 * One reaction of a post with the profiles that gave it.
 */
data class ReactionDetailUIModel(
    val reaction: ImmutableWrapper<ReactionSummary>,
    val profilesReaction: ProfileReactionsUIModel,
)
