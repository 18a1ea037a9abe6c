/*
 * Request body of a new post: text required, title optional.
 */
package ch.beekeeper.sdk.core.domains.streams.posts.dto

data class CreatePostDTO(
    val title: String?,
    val text: String,
)
