package ch.beekeeper.clients.shared.sdk.components.streams.models

/**
 * A reaction that can be given to a post: its id, its name and its emoji.
 */
data class ReactionDefinition(
    val sid: String,
    val name: String,
    val icon: String?,
)
