package ch.beekeeper.clients.shared.sdk.components.files.models

import kotlinx.serialization.Serializable

/**
 * An uploaded file.
 */
@Serializable
data class FileAttachment(
    val id: String?,
    val url: String?,
)
