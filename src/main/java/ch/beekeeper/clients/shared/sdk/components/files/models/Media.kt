package ch.beekeeper.clients.shared.sdk.components.files.models

import kotlinx.serialization.Serializable

/**
 * An uploaded image or video.
 */
@Serializable
data class Media(
    val id: String?,
    val url: String?,
)
