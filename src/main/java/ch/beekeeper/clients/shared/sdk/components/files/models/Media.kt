package ch.beekeeper.clients.shared.sdk.components.files.models

/**
 * An uploaded image or video.
 */
data class Media(
    val id: String?,
    val url: String?,
)
