/*
 * Builds the attachment part of an outgoing chat message from a FileUpload. It JSON-encodes the
 * upload's media, or else its file attachment, and reparses that text with Gson. It then strips
 * every key not listed in FILE_FIELDS and wraps the result in an Attachment. A null upload, or one
 * where neither part exists or encodes, yields null.
 */
package ch.beekeeper.features.chat.workers.sending.usecases

import ch.beekeeper.clients.shared.sdk.components.network.client.JsonConverter
import ch.beekeeper.features.chat.xmpp.dto.Attachment
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import com.google.gson.JsonParser
import kotlinx.serialization.encodeToString
import javax.inject.Inject

class FileUploadToAttachmentUseCase @Inject constructor() : ParamsUseCase<FileUpload?, Attachment?>() {
    override fun buildUseCase(params: FileUpload?): Attachment? {
        // Prefer the media representation and fall back to the plain file attachment if it can't be encoded
        val rawAttachment = params?.media?.let { media ->
            runCatching { JsonConverter.JSON.encodeToString(media) }.getOrNull()
        } ?: params?.fileAttachment?.let { fileAttachment ->
            runCatching { JsonConverter.JSON.encodeToString(fileAttachment) }.getOrNull()
        } ?: return null

        // asJsonObject throws if the encoded value is not a JSON object.
        val jsonObject = JsonParser.parseString(rawAttachment).asJsonObject

        // The keys to drop are first collected into a separate set by minus, so the object is not
        // changed while its own key set is being walked; for example, keys {id, url, thumbnail}
        // leave {id, url}.
        jsonObject.keySet().minus(FILE_FIELDS).forEach { element ->
            jsonObject.remove(element)
        }

        return Attachment(jsonObject)
    }

    companion object {
        /**
         * Whitelist of keys kept in the attachment.
         */
        private val FILE_FIELDS = setOf(
            "usage_type",
            "id",
            "versions",
            "width",
            "height",
            "media_type",
            "size",
            "url",
            "name",
            "duration",
        )
    }
}
