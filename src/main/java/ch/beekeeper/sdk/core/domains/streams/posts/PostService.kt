package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreateMultiplePostsDTO
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreatePostDTO
import ch.beekeeper.sdk.core.domains.streams.posts.dto.EditPost
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PostService {
    @GET("streams/{streamId}/posts")
    fun getPosts(
        @Path("streamId") streamId: Int,
        @Query("after") after: String?,
        @Query("limit") limit: Int,
    ): Call<PostsResponse>

    @POST("streams/{streamId}/posts")
    fun createPost(@Path("streamId") streamId: Int, @Body post: CreatePostDTO): Call<PostRealmModel>

    @POST("posts")
    fun createMultiplePosts(@Body posts: CreateMultiplePostsDTO): Call<List<PostRealmModel>>

    @PUT("posts/{postId}")
    fun updatePost(@Path("postId") postId: Int, @Body post: EditPost): Call<PostRealmModel>

    data class PostsResponse(val posts: List<PostRealmModel>)
}
