package ch.beekeeper.sdk.ui.domains.support.mappers

import android.net.Uri
import ch.beekeeper.clients.shared.sdk.components.support.models.SupportAttachment
import ch.beekeeper.clients.shared.sdk.utils.formattedSize
import ch.beekeeper.sdk.core.utils.file.FileUtils

/**
 * An attachment shown on the support screen; new ones came since the list shown before.
 */
data class SupportAttachmentUiModel(val id: String, val name: String, val size: String, val isNew: Boolean)

/**
 * The file at this URI as an attachment; null when its name or size can't be read.
 */
fun Uri.toSupportAttachment(fileUtils: FileUtils): SupportAttachment? {
    val name = fileUtils.getFileName(this) ?: return null
    val size = fileUtils.getFileSize(this) ?: return null
    return SupportAttachment(toString(), name, size, fileUtils.getMimeType(this) ?: "application/octet-stream")
}

fun List<SupportAttachment>.toUiModels(previous: List<SupportAttachment>?): List<SupportAttachmentUiModel> = map { attachment ->
    SupportAttachmentUiModel(attachment.id, attachment.name, attachment.size.formattedSize(), previous?.none { it.id == attachment.id } == true)
}
