/*
 * Preview lambda that draws PostReactionsScreen while more profiles are still loading. It builds
 * one ReactionDetailUIModel that pairs a ReactionSummary with a ProfileReactionsUIModel. That
 * model already holds two loaded rows and has its state set to RemoteProcessState.IN_PROGRESS. The
 * screen therefore gets existing content and an ongoing request at the same time.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.views

import androidx.compose.runtime.Composable

import ch.beekeeper.clients.shared.sdk.components.network.RemoteProcessState
import ch.beekeeper.clients.shared.sdk.components.profiles.models.Profile
import ch.beekeeper.clients.shared.sdk.components.profiles.models.ProfileUIModel
import ch.beekeeper.clients.shared.sdk.components.streams.models.ReactionDefinition
import ch.beekeeper.clients.shared.sdk.components.streams.models.ReactionSummary
import ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.ProfileReactionUIModel
import ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.ProfileReactionsUIModel
import ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.ReactionDetailUIModel
import ch.beekeeper.sdk.ui.utils.compose.immutableListOf
import ch.beekeeper.sdk.ui.utils.compose.toImmutableWrapper

/**
 * The two profiles differ only by id, "1" and "2", and each carries a different
 * ReactionDefinition: one with an emoji icon and one with an escaped Unicode icon string. The
 * summary count of 2 matches the two rows. Its reactionDefinitionId is null, so the summary is
 * tied to no single definition.
 */
internal val PostReactionsScreenLoadingMorePreview: @Composable () -> Unit = {
    val reactions = immutableListOf(
        ReactionDetailUIModel(
            reaction = ReactionSummary(
                reactionDefinitionId = null,
                count = 2,)
                .toImmutableWrapper(),
            profilesReaction = ProfileReactionsUIModel(
                reactions = immutableListOf(
                    ProfileReactionUIModel(
                        profile = ProfileUIModel(profile = Profile("1", displayName = "John Doe", title = "Senior Developer")).toImmutableWrapper(),
                        reaction = ReactionDefinition(icon = "🎉", name = "Celebrate", sid = "celebrate").toImmutableWrapper()
                    ),
                    ProfileReactionUIModel(
                        profile = ProfileUIModel(profile = Profile("2", displayName = "John Doe", title = "Senior Developer")).toImmutableWrapper(),
                        reaction = ReactionDefinition(icon = "\u2764\ufe0f", name = "heart", sid = "heart").toImmutableWrapper()
                    )
                ),
                state= RemoteProcessState.IN_PROGRESS,
            )
        )
    )
    PostReactionsScreen(
        reactions = reactions
    )
}
