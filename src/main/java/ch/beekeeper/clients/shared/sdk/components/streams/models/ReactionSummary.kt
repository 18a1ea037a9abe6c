package ch.beekeeper.clients.shared.sdk.components.streams.models

/**
 * How many gave one reaction to a post.
 */
data class ReactionSummary(
    val reactionDefinitionId: String?,
    val count: Int,
)
