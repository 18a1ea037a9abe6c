package ch.beekeeper.sdk.core.client.v2.dto

/**
 * The bodies of the calls that change a post.
 */
data class MovePost(val streamId: Int)

data class PinPost(val pinned: Boolean)

data class LockPost(val locked: Boolean)

data class PostReactionsAvailabilityDTO(val reactionsDisabled: Boolean)
