/*
 * Decides what happens to one queued outgoing chat message and sends it over XMPP. A message older
 * than MAX_SEND_DELAY fails outright, and one whose file upload is still ongoing is deferred.
 * Otherwise its body, reply, mentions, addons and converted upload are assembled into an
 * OutgoingMessage. That message is routed to the user or the group send call according to the chat
 * id type. An XMPPException during sending becomes RETRY_LATER, while any other exception
 * propagates to the caller.
 */
package ch.beekeeper.features.chat.workers.sending.usecases

import ch.beekeeper.features.chat.data.dbmodels.OutgoingChatMessageRealmModel
import ch.beekeeper.features.chat.data.models.Mentions
import ch.beekeeper.features.chat.data.models.Reply
import ch.beekeeper.features.chat.data.repositories.ChatRepository
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.XMPPException
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.MentionsDTO
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.features.chat.xmpp.dto.ReplyDTO
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.Clock
import java.util.NoSuchElementException
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes

class ProcessOutgoingMessageUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
    private val messageRepository: MessageRepository,
    private val fileRepository: FileRepository,
    private val fileUploadToAttachmentUseCase: FileUploadToAttachmentUseCase,
    private val clock: Clock,
) : ParamsUseCase<OutgoingChatMessageRealmModel, ProcessOutgoingMessageUseCase.Status>() {
    /**
     * SENT after a send call returns without error, RETRY_LATER for an ongoing upload or an XMPP
     * error, and FAILED once the message is past its send window.
     */
    enum class Status {
        SENT,
        RETRY_LATER,
        FAILED,
    }

    override fun buildUseCase(params: OutgoingChatMessageRealmModel): Status = handleMessage(params)

    private fun handleMessage(outgoingMessage: OutgoingChatMessageRealmModel): Status {
        // Age is checked before the upload lookup, so an expired message fails even if its upload
        // is still running.
        if (isTooOld(outgoingMessage)) return Status.FAILED

        val fileUpload = outgoingMessage.fileUploadId?.let { getFileUpload(it) }
        // A missing or unknown upload is null here, and the message is then sent without an
        // attachment instead of waiting.
        if (fileUpload?.isOngoing == true) return Status.RETRY_LATER

        try {
            processOutgoingMessage(outgoingMessage, fileUpload)
        } catch (e: XMPPException) {
            return Status.RETRY_LATER
        }

        return Status.SENT
    }

    /**
     * Compared in milliseconds against the creation time; with the 30-minute limit, a message
     * created 1,860,000 ms ago exceeds 1,800,000 and fails, while exactly 1,800,000 still passes.
     */
    private fun isTooOld(outgoingMessage: OutgoingChatMessageRealmModel): Boolean =
        clock.time() - outgoingMessage.created.time > MAX_SEND_DELAY.inWholeMilliseconds

    /**
     * Blocks the calling thread until the repository answers. NoSuchElementException is read as an
     * absent upload and becomes null; other errors propagate.
     */
    private fun getFileUpload(fileUploadId: String): FileUpload? =
        try { fileRepository.getFileUpload(fileUploadId).blockingGet() } catch (e: NoSuchElementException) { null }

    private fun processOutgoingMessage(outgoingMessage: OutgoingChatMessageRealmModel, fileUpload: FileUpload?) {
        val chatId = outgoingMessage.chatId
        // The stored queryId is reused as the stanza id of the sent message.
        val stanzaId = outgoingMessage.queryId
        val body = outgoingMessage.body
        val reply = outgoingMessage.reply?.let { convertReply(it) }
        // Receives null when there is no upload, and FileUploadToAttachmentUseCase then yields no
        // attachment.
        val attachment = fileUploadToAttachmentUseCase.invoke(fileUpload)
        val outgoingChatStateAddons = outgoingMessage.outgoingChatStateAddons
        val outgoingMessageAddons = outgoingMessage.outgoingMessageAddons
        val mentionsDto = outgoingMessage.mentions?.let { convertMentions(it) }
        val outgoingMessageDto = OutgoingMessage(stanzaId, body, reply, attachment, outgoingChatStateAddons, outgoingMessageAddons, mentionsDto)

        when (chatId) {
            is ChatId.UserChatId -> messageRepository.sendMessageToUser(chatId.userId, outgoingMessageDto)
            is ChatId.GroupChatId -> messageRepository.sendMessageToGroupChat(chatId.groupChatId, outgoingMessageDto)
        }
    }

    /**
     * Only the sender's user id is translated to a JID; the referenced stanza id is passed through
     * unchanged.
     */
    private fun convertReply(reply: Reply): ReplyDTO =
        ReplyDTO(reply.stanzaId, chatRepository.jidTranslator.getJIDForUserId(reply.senderUserId))

    /**
     * Collecting into a set means a user id listed twice is sent only once, assuming
     * MentionsDTO.User compares by value.
     */
    private fun convertMentions(mentions: Mentions): MentionsDTO =
        MentionsDTO(mentions.userIds.map { MentionsDTO.User(it, chatRepository.jidTranslator) }.toSet())

    companion object {
        private val MAX_SEND_DELAY = 30.minutes
    }
}
