/*
 * Request body posting one CreatePostDTO to every stream in stream_ids.
 */
package ch.beekeeper.sdk.core.domains.streams.posts.dto

import com.google.gson.annotations.SerializedName

data class CreateMultiplePostsDTO(
    @SerializedName("stream_ids")
    val streamIds: List<Int>,
    val post: CreatePostDTO,
)
