/*
 * Immutable plain copy of the temporary reaction stored for one post.
 */
package ch.beekeeper.sdk.core.domains.streams.models

data class TemporaryPostReaction(
    val postId: Int,
    val emoji: String?,
    val name: String?,
    val cldrShortName: String?,
)
