package ch.beekeeper.clients.shared.sdk.components.files.models

/**
 * An uploaded file.
 */
data class FileAttachment(
    val id: String?,
    val url: String?,
)
