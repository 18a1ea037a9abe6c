/*
 * Retrofit declaration of the stream and post endpoints. Each method only describes a request and
 * returns an unexecuted Call; the caller executes it. Listings come wrapped in PostsResponse or
 * StreamsResponse, except the bare stream list. Post actions answer with the post as
 * PostRealmModel, and the two post deletions return Unit.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.client.v2.dto.LockPost
import ch.beekeeper.sdk.core.client.v2.dto.MovePost
import ch.beekeeper.sdk.core.client.v2.dto.PinPost
import ch.beekeeper.sdk.core.client.v2.dto.PostReactionsAvailabilityDTO
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreateMultiplePostsDTO
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreatePostDTO
import ch.beekeeper.sdk.core.domains.streams.posts.dto.EditPost
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PostService {
    @GET("streams")
    fun getStreams(): Call<List<StreamRealmModel>>

    /**
     * Retrofit omits a null query value, so getPosts(5, null, 20) requests
     * streams/5/posts?limit=20. limit is an Int and is always sent.
     */
    @GET("streams/{streamId}/posts")
    fun getPosts(
        @Path("streamId") streamId: Int,
        @Query("after") after: String?,
        @Query("limit") limit: Int,
    ): Call<PostsResponse>

    /**
     * The CreatePostDTO becomes the request body, and the created post comes back.
     */
    @POST("streams/{streamId}/posts")
    fun createPost(@Path("streamId") streamId: Int, @Body post: CreatePostDTO): Call<PostRealmModel>

    /**
     * One request for several streams: stream_ids and the post travel together in the body.
     */
    @POST("posts")
    fun createMultiplePosts(@Body posts: CreateMultiplePostsDTO): Call<List<PostRealmModel>>

    /**
     * PUT with EditPost's title and text as the body.
     */
    @PUT("posts/{postId}")
    fun updatePost(@Path("postId") postId: Int, @Body post: EditPost): Call<PostRealmModel>

    /**
     * The stream's newest posts, of every status, with the label if it is not empty.
     */
    @GET("streams/{streamId}/posts")
    fun getAll(@Path("streamId") streamId: Int, @Query("label") label: String?, @Query("limit") limit: Int): Call<PostsResponse>

    /**
     * Same path as getPosts, with a before cursor for older pages. before is non-null and always
     * sent, while a null label is omitted.
     */
    @GET("streams/{streamId}/posts")
    fun getAllBefore(
        @Path("streamId") streamId: Int,
        @Query("label") label: String?,
        @Query("before") before: String,
        @Query("limit") limit: Int,
    ): Call<PostsResponse>

    /**
     * The stream's posts that wait for a moderator.
     */
    @GET("streams/{streamId}/posts?status=pending")
    fun getPending(@Path("streamId") streamId: Int): Call<PostsResponse>

    /**
     * Unlike getStreams, this answer is an object whose streams array StreamsResponse unwraps.
     */
    @GET("posts/{postId}/move_destinations")
    fun getMoveDestinationStreams(@Path("postId") postId: Int): Call<StreamsResponse>

    @POST("posts/{postId}/move")
    fun move(@Path("postId") postId: Int, @Body movePost: MovePost): Call<PostRealmModel>

    /**
     * Like, subscription and favorite each use a single path for both POST and DELETE, and both
     * answer with the post.
     */
    @POST("posts/{postId}/like")
    fun like(@Path("postId") postId: Int): Call<PostRealmModel>

    @DELETE("posts/{postId}/like")
    fun unlike(@Path("postId") postId: Int): Call<PostRealmModel>

    @POST("posts/{postId}/subscription")
    fun subscribe(@Path("postId") postId: Int): Call<PostRealmModel>

    @DELETE("posts/{postId}/subscription")
    fun unsubscribe(@Path("postId") postId: Int): Call<PostRealmModel>

    @POST("posts/{postId}/report")
    fun report(@Path("postId") postId: Int): Call<PostRealmModel>

    @POST("posts/{postId}/favorite")
    fun addFavorite(@Path("postId") postId: Int): Call<PostRealmModel>

    @DELETE("posts/{postId}/favorite")
    fun deleteFavorite(@Path("postId") postId: Int): Call<PostRealmModel>

    /**
     * Pin and lock are PUTs with a DTO body on the post's own sub-path.
     */
    @PUT("posts/{postId}/pin")
    fun pin(@Path("postId") postId: Int, @Body pinPost: PinPost): Call<PostRealmModel>

    @PUT("posts/{postId}/lock")
    fun lock(@Path("postId") postId: Int, @Body lockPost: LockPost): Call<PostRealmModel>

    @PUT("posts/{postId}/reactions_availability")
    fun setReactionsAvailability(
        @Path("postId") postId: Int,
        @Body newAvailability: PostReactionsAvailabilityDTO,
    ): Call<PostRealmModel>

    /**
     * Both ids sit in the path, and no body is sent.
     */
    @POST("posts/{postId}/options/{optionId}/votes")
    fun vote(@Path("postId") postId: Int, @Path("optionId") optionId: Int): Call<PostRealmModel>

    /**
     * Deletes one of the user's own posts.
     */
    @DELETE("posts/{postId}")
    fun delete(@Path("postId") postId: Int): Call<Unit>

    /**
     * Deletes anyone's post, as a stream admin.
     */
    @DELETE("posts/{postId}?as_admin=true")
    fun deleteAsAdmin(@Path("postId") postId: Int): Call<Unit>

    /**
     * Envelope: the response object's posts array becomes this list.
     */
    data class PostsResponse(val posts: List<PostRealmModel>)

    /**
     * Envelope for the streams array of move destinations.
     */
    data class StreamsResponse(val streams: List<StreamRealmModel>)
}
