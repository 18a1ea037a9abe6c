package ch.beekeeper.features.chat.data.dbmodels

import ch.beekeeper.features.chat.data.models.MessageId
import java.util.Date

/**
 * A message of a chat as the chat shows it.
 */
interface ChatMessage {
    val id: MessageId
    val created: Date
    val body: String?
    val senderUserId: String?
    val attachment: AttachmentRealmModel?
}
