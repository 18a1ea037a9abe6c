package ch.beekeeper.clients.shared.sdk.components.files.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An uploaded image or video, as the server registered it: what it is for, its file's name,
 * type and size, its size in pixels, the sizes of an image and the length of a video.
 */
@Serializable
data class Media(
    val id: String?,
    val url: String?,
    @SerialName("usage_type") @SerializedName("usage_type") val usageType: String? = null,
    val name: String? = null,
    @SerialName("media_type") @SerializedName("media_type") val mediaType: String? = null,
    val size: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
    val versions: List<MediaVersion>? = null,
    val duration: Long? = null,
)

/**
 * One size of a medium's image.
 */
@Serializable
data class MediaVersion(
    val width: Int,
    val height: Int,
    val url: String?,
)
