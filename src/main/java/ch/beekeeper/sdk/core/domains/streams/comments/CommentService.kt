/*
 * Retrofit declarations for reading, creating and updating a post's comments, whose responses map
 * straight onto the Realm comment model.
 */
package ch.beekeeper.sdk.core.domains.streams.comments

import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface CommentService {
    /**
     * Lists a post's comments; creating a comment uses the same path with POST.
     */
    @GET("posts/{postId}/comments")
    fun getComments(@Path("postId") postId: Int): Call<List<CommentRealmModel>>

    @POST("posts/{postId}/comments")
    fun createComment(@Path("postId") postId: Int, @Body comment: CommentDTO): Call<CommentRealmModel>

    /**
     * An update addresses a comment by its own id alone, without the post id.
     */
    @PUT("comments/{commentId}")
    fun updateComment(@Path("commentId") commentId: Int, @Body comment: CommentDTO): Call<CommentRealmModel>

    /**
     * A comment's text and its media, which are uploaded and registered before.
     */
    data class CommentDTO(val text: String, val media: List<MediumRealmModel>)
}
