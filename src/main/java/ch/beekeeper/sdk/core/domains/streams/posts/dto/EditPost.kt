/*
 * Edit request body, with the same title and text shape as CreatePostDTO.
 */
package ch.beekeeper.sdk.core.domains.streams.posts.dto

data class EditPost(
    val title: String?,
    val text: String,
)
