package ch.beekeeper.clients.shared.sdk.components.support.models

/**
 * A file attached to a support request; its id is its URI.
 */
data class SupportAttachment(
    val id: String,
    val name: String,
    val size: Long,
    val mimeType: String,
)
