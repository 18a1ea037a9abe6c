/*
 * Fetches one post by asking the API with include_comments=true and decoding the JSON answer into
 * a Post with its comments.
 */
package ch.beekeeper.clients.shared.sdk.components.network.services

import ch.beekeeper.clients.shared.sdk.components.network.client.NetworkClient
import ch.beekeeper.clients.shared.sdk.components.posts.post.models.Post

internal interface PostService {
    fun getPostWithComments(postId: String): Post
}

internal class PostServiceImpl(
    private val client: NetworkClient,
) : PostService {
    override fun getPostWithComments(postId: String): Post = client.get("posts/$postId?include_comments=true")
}
