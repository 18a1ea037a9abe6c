/*
 * Retrofit calls that ask for an upload slot and then register the uploaded file; the paths have
 * no leading slash, so Retrofit resolves them against its base URL.
 */
package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.clients.shared.sdk.components.files.models.FileAttachment
import ch.beekeeper.clients.shared.sdk.components.files.models.Media
import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FileService {
    @POST("files/upload-token")
    fun getUploadToken(@Body request: UploadTokenRequest): Call<UploadToken>

    /**
     * Both register calls take the same body; only the path and the returned model differ.
     */
    @POST("files")
    fun registerFile(@Body request: RegisterFileRequest): Call<FileAttachment>

    @POST("media")
    fun registerMedium(@Body request: RegisterFileRequest): Call<Media>

    /**
     * SerializedName maps the Kotlin names to snake_case JSON keys; name and mimeType may be null.
     */
    data class UploadTokenRequest(
        val name: String?,
        @SerializedName("mime_type") val mimeType: String?,
        @SerializedName("usage_type") val usageType: String,
    )

    /**
     * Where to put the file's bytes, and the key that names them afterwards.
     */
    data class UploadToken(
        val key: String,
        @SerializedName("upload_url") val uploadUrl: String,
    )

    /**
     * id, key, mimeType, size and usageType are required; duration, width and height default to
     * null when a caller leaves them out.
     */
    data class RegisterFileRequest(
        val id: String,
        val name: String?,
        val key: String,
        @SerializedName("mime_type") val mimeType: String,
        val size: Long,
        @SerializedName("usage_type") val usageType: String,
        val duration: Long? = null,
        val width: Int? = null,
        val height: Int? = null,
    )
}
