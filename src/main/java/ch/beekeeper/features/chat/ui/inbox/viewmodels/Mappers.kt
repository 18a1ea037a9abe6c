/*
 * Turns a stored InboxItem into the InboxItemUIModel for one inbox row and builds that row's
 * localized preview text. toUiModel copies the item's ids, counts and dates. It takes the title,
 * avatar and sender name already resolved by the caller, and calls getSnippet unless the chat has
 * failed messages. getSnippet picks one text by priority: a deleted message, then a text body, an
 * attachment, an event message, and finally an unsupported-message fallback. Private helpers add a
 * sender-name prefix or choose an attachment string, with "-" standing in when no name is known.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.net.Uri
import ch.beekeeper.clients.shared.sdk.components.files.models.FileUsageType
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.ui.chat.viewmodels.toLocalizable
import ch.beekeeper.features.chat.ui.inbox.models.InboxItemUIModel
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.utils.extensions.takeUnlessEmpty
import ch.beekeeper.sdk.core.utils.html.utils.EscapeHtmlUtils
import ch.beekeeper.sdk.ui.utils.extensions.toHtmlLocalizable
import ch.beekeeper.sdk.ui.utils.extensions.toLocalizable
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import java.util.Date

fun InboxItem.toUiModel(
    currentUserId: String,
    title: Localizable,
    avatarUrl: Uri?,
    badgeIconUrl: Uri?,
    senderName: Localizable?,
    isSelected: Boolean,
    hasFailedMessages: Boolean,
    isUserSuspended: Boolean,
    isUserDeleted: Boolean,
    profileLookup: (String) -> SimpleProfileRealmModel?,
    unreadMarkerDate: Date?
): InboxItemUIModel {
    // Copied into a local val so that the null check below smart-casts it before isNewerThan is
    // called.
    val lastCurrentUserMention = lastCurrentUserMention

    // When hasFailedMessages is true, the send-failure error replaces any snippet.
    // hasUnreadMention needs three things: a mention exists, it is newer than unreadMarkerDate,
    // and unreadMessageCount > 0. For example, a fresh mention with a count of 0 yields false.
    return InboxItemUIModel(
        chatId = chatId,
        userId = userId,
        groupChatId = groupChatId,
        title = title,
        avatarUrl = avatarUrl,
        badgeIconUrl = badgeIconUrl,
        snippet = if(hasFailedMessages) StringResLocalizable(R.string.error_inbox_message_failed_to_send) else getSnippet(
        inboxItem = this,
        currentUserId = currentUserId,
        senderName = senderName,
        profileLookup = profileLookup
    ),
        unreadMessageCount = unreadMessageCount,
        mutedUntil = mutedUntil,
        lastMessageDate = updated,
        isSelected = isSelected,
        hasFailedMessages = hasFailedMessages,
        isUserSuspended = isUserSuspended,
        isUserDeleted = isUserDeleted,
        hasUnreadMention = (lastCurrentUserMention != null
            && lastCurrentUserMention.isNewerThan(unreadMarkerDate)) && unreadMessageCount > 0
    )
}

fun getSnippet(
    inboxItem: InboxItem,
    currentUserId: String,
    senderName: Localizable?,
    profileLookup: (String) -> SimpleProfileRealmModel?
): Localizable {
    // takeUnlessEmpty turns an empty body into null, so it falls through to the attachment or
    // event branches; newlines are removed before the text becomes an HTML localizable.
    val snippetBody = inboxItem.snippetBody?.takeUnlessEmpty()?.let { EscapeHtmlUtils.removeNewLines(it) }
    val snippetAttachmentUsageType = inboxItem.snippetAttachmentUsageType
    val snippetEventMessage = inboxItem.snippetEventMessage
    // Chooses between the "you" wording and the sender-name wording in the branches below.
    val isMe = inboxItem.snippetSenderUserId == currentUserId

    // Branch order sets the priority: a deleted message wins even if a body or attachment is still
    // present.
    return if (inboxItem.snippetIsDeleted) {
        StringResLocalizable(R.string.chat_snippet_message_deleted)
    } else if (snippetBody != null) {
        val message = snippetBody.toHtmlLocalizable()
        if (isMe) {
            message.getSnippetWithNamePrefix(StringResLocalizable(R.string.chat_snippet_you))
        } else {
            // A name prefix is added only in group chats with a known sender; one-to-one chats, or
            // a null senderName, show the plain text.
            if (inboxItem.isGroupChat && senderName != null) {
                message.getSnippetWithNamePrefix(senderName)
            } else {
                message
            }
        }
    } else if (snippetAttachmentUsageType != null) {
        getAttachmentSnippet(
            name = senderName,
            isMe = isMe,
            attachmentUsageType = snippetAttachmentUsageType
        )
    } else if(snippetEventMessage != null) {
        snippetEventMessage.toLocalizable(profileLookup)
    } else {
        StringResLocalizable(R.string.chat_snippet_unsupported_message)
    }
}

/**
 * Fills the snippet template with two arguments: the sender name and this text.
 */
private fun Localizable.getSnippetWithNamePrefix(
    name: Localizable?
): Localizable {
    return StringResLocalizable(
        R.string.template_chat_message_snippet,
        name.getSender(),
        this
    )
}

private fun Localizable?.getSender(): Localizable {
    // A null name becomes the literal "-", so the templates always receive an argument.
    return this ?: "-".toLocalizable()
}

private fun getAttachmentSnippet(
    name: Localizable?,
    isMe: Boolean,
    attachmentUsageType: FileUsageType
): Localizable {
    // Only the image, voice recording and file usage types get their own string; any other type
    // falls back to the unsupported-message text. The "you" strings take no name argument.
    return if (isMe) {
        when (attachmentUsageType) {
            FileUsageType.ATTACHMENT_IMAGE -> StringResLocalizable(R.string.chat_snippet_you_sent_image)
            FileUsageType.VOICE_RECORDING -> StringResLocalizable(R.string.chat_snippet_you_sent_voice_recording)
            FileUsageType.ATTACHMENT_FILE -> StringResLocalizable(R.string.chat_snippet_you_sent_file)
            else -> StringResLocalizable(R.string.chat_snippet_unsupported_message)
        }
    } else {
        when (attachmentUsageType) {
            FileUsageType.ATTACHMENT_IMAGE -> StringResLocalizable(R.string.chat_snippet_user_sent_image, name.getSender())
            FileUsageType.VOICE_RECORDING -> StringResLocalizable(
                R.string.chat_snippet_user_sent_voice_recording,
                name.getSender()
            )
            FileUsageType.ATTACHMENT_FILE -> StringResLocalizable(R.string.chat_snippet_user_sent_file, name.getSender())
            else -> StringResLocalizable(R.string.chat_snippet_unsupported_message)
        }
    }
}
