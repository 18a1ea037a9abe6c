/*
 * Turns chat actions into analytics events by forwarding each one to the matching Itly tracking
 * call, with that event's own typed property values. ChatAnalytics keeps no state: each method
 * builds one event from its arguments and sends it at once, so the methods can be called in any
 * order. The message-level methods share one argument shape. They derive the plain-or-rich flag
 * and the list of formatting names from the message's HtmlTag set through the companion helpers,
 * convert ChatType with the mapper imported for that event, and send the ChatId as a string. Inbox
 * filters are reduced to fixed name strings in the same companion.
 */
package ch.beekeeper.features.chat.analytics

import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.features.chat.data.mappers.toChatMentionClickedConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMentionSentConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMessageContextMenuOpenedConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMessageDeletedConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMessageMessageReceiptsOpenedConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMessageReadConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMessageSentConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMessageToTaskClickedConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMessageTranslatedConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMessageTranslationHiddenConversationType
import ch.beekeeper.features.chat.data.mappers.toChatOpenedConversationType
import ch.beekeeper.features.chat.data.models.ChatType
import ch.beekeeper.features.chat.ui.inbox.models.GroupChats
import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.ui.inbox.models.OneOnOne
import ch.beekeeper.features.chat.ui.inbox.models.Unread
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.html.tags.HtmlTag
import javax.inject.Inject
import kotlin.time.Duration
import ly.iterative.itly.ChatArchived
import ly.iterative.itly.ChatClaimAdminRightsClicked
import ly.iterative.itly.ChatCreated
import ly.iterative.itly.ChatInfoWindowOpened
import ly.iterative.itly.ChatMentionClicked
import ly.iterative.itly.ChatMentionSent
import ly.iterative.itly.ChatMessageContextMenuOpened
import ly.iterative.itly.ChatMessageDeleted
import ly.iterative.itly.ChatMessageMessageReceiptsOpened
import ly.iterative.itly.ChatMessageRead
import ly.iterative.itly.ChatMessageSent
import ly.iterative.itly.ChatMessageToTaskClicked
import ly.iterative.itly.ChatMessageTranslated
import ly.iterative.itly.ChatMessageTranslationHidden
import ly.iterative.itly.ChatOpened
import ly.iterative.itly.Itly
import ly.iterative.itly.NavigationBarChatsTabClicked

/**
 * Has no constructor dependencies and no fields, so sharing the one instance per ChatScope
 * component carries no state between calls; every method only forwards to the static Itly object.
 */
@ChatScope
class ChatAnalytics @Inject constructor() {

    /**
     * Sends the chats-tab event with the fixed REPLATFORMED chat version and no other data taken
     * from the caller.
     */
    fun trackChatsTabClicked() {
        Itly.navigationBarChatsTabClicked(
            chatVersion = NavigationBarChatsTabClicked.ChatVersion.REPLATFORMED,
        )
    }

    /**
     * Maps the boolean directly to the event's own enum rather than through a ChatType mapper:
     * true becomes GROUP and false becomes ONE_ON_ONE.
     */
    fun trackChatCreated(isGroupChat: Boolean) {
        Itly.chatCreated(
            chatVersion = ChatCreated.ChatVersion.REPLATFORMED,
            conversationType = if (isGroupChat) ChatCreated.ConversationType.GROUP else ChatCreated.ConversationType.ONE_ON_ONE,
        )
    }

    /**
     * The four flags pass through unchanged, and only the chat type is converted, by the mapper
     * imported for the chat-opened event.
     */
    fun trackChatOpened(chatType: ChatType, isMuted: Boolean, isAdmin: Boolean, isArchived: Boolean, isUnread: Boolean) {
        Itly.chatOpened(
            chatVersion = ChatOpened.ChatVersion.REPLATFORMED,
            admin = isAdmin,
            archived = isArchived,
            conversationType = chatType.toChatOpenedConversationType(),
            muted = isMuted,
            unread = isUnread
        )
    }

    /**
     * openedFrom is always CHAT_NAME whatever screen calls this, so a second entry point would be
     * reported under the same source unless a parameter is added.
     */
    fun trackChatInfoWindowOpened(isAdmin: Boolean) {
        Itly.chatInfoWindowOpened(
            admin = isAdmin,
            chatVersion = ChatInfoWindowOpened.ChatVersion.REPLATFORMED,
            openedFrom = ChatInfoWindowOpened.OpenedFrom.CHAT_NAME
        )
    }

    /**
     * The chat ID sent is whatever ChatId.toString() returns, so changing that string form changes
     * the ids sent with every message event.
     */
    fun trackChatMessageSent(
        chatId: ChatId,
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        tags: Set<HtmlTag>,
        isReply: Boolean,
        containsMention: Boolean,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsIndividualMention: Boolean,
    ) {
        // Any non-empty tag set counts as RICH, including a set holding only a Mention or a
        // Hyperlink tag. For example, tags {Bold, Italic} send RICH with ["bold", "italics"],
        // while an empty set sends PLAIN with an empty array.
        Itly.chatMessageSent(
            chatVersion = ChatMessageSent.ChatVersion.REPLATFORMED,
            chatsFormattingAdded = if (tags.isEmpty()) ChatMessageSent.ChatsFormattingAdded.PLAIN else ChatMessageSent.ChatsFormattingAdded.RICH,
            chatsFormattingType = getFormattingType(tags),
            chatId = chatId.toString(),
            muted = isMuted,
            linkCount = linkCount,
            containsMention = containsMention,
            containsAllMention = containsAllMention,
            containsChatNonMemberMention = containsChatNonMemberMention,
            containsIndividualMention = containsIndividualMention,
            bodyLength = bodyLength,
            containsImage = containsImage,
            containsVoiceRecording = containsVoiceRecording,
            admin = isAdmin,
            containsFile = containsFile,
            isReply = isReply,
            conversationType = chatType.toChatMessageSentConversationType()
        )
    }

    /**
     * The caller supplies the Itly enum for the trigger directly, so call sites depend on the
     * generated event type and not on a chat-layer model.
     */
    fun trackChatArchived(triggeredFrom: ChatArchived.TriggeredFrom) {
        Itly.chatArchived(
            chatVersion = ChatArchived.ChatVersion.REPLATFORMED,
            triggeredFrom = triggeredFrom
        )
    }

    /**
     * Same argument shape as trackChatMessageSent, plus isMessageSender, which is forwarded
     * unchanged.
     */
    fun trackChatMessageContextMenuOpened(
        isMessageSender: Boolean,
        chatId: ChatId,
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        tags: Set<HtmlTag>,
        isReply: Boolean,
        containsMention: Boolean,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsIndividualMention: Boolean,
    ) {
        // openMethod is always LONG_PRESS. Each event class has its own nested enums, so the
        // plain/rich choice is rebuilt here with this event's types instead of being shared with
        // the other methods.
        Itly.chatMessageContextMenuOpened(
            chatVersion = ChatMessageContextMenuOpened.ChatVersion.REPLATFORMED,
            chatsFormattingAdded = if (tags.isEmpty()) ChatMessageContextMenuOpened.ChatsFormattingAdded.PLAIN else ChatMessageContextMenuOpened.ChatsFormattingAdded.RICH,
            chatsFormattingType = getFormattingType(tags),
            chatId = chatId.toString(),
            muted = isMuted,
            linkCount = linkCount,
            containsMention = containsMention,
            containsAllMention = containsAllMention,
            containsChatNonMemberMention = containsChatNonMemberMention,
            containsIndividualMention = containsIndividualMention,
            bodyLength = bodyLength,
            containsImage = containsImage,
            containsVoiceRecording = containsVoiceRecording,
            admin = isAdmin,
            containsFile = containsFile,
            isReply = isReply,
            isMessageSender = isMessageSender,
            openMethod = ChatMessageContextMenuOpened.OpenMethod.LONG_PRESS,
            conversationType = chatType.toChatMessageContextMenuOpenedConversationType()
        )
    }

    /**
     * Carries the same message properties as the sent event, with the chat type converted by the
     * mapper for the receipts-opened event.
     */
    fun trackChatMessageMessageReceiptsOpened(
        chatId: ChatId,
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        tags: Set<HtmlTag>,
        isReply: Boolean,
        containsMention: Boolean,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsIndividualMention: Boolean,
    ) {
        Itly.chatMessageMessageReceiptsOpened(
            chatVersion = ChatMessageMessageReceiptsOpened.ChatVersion.REPLATFORMED,
            chatsFormattingAdded = if (tags.isEmpty()) ChatMessageMessageReceiptsOpened.ChatsFormattingAdded.PLAIN else ChatMessageMessageReceiptsOpened.ChatsFormattingAdded.RICH,
            chatsFormattingType = getFormattingType(tags),
            chatId = chatId.toString(),
            muted = isMuted,
            linkCount = linkCount,
            containsMention = containsMention,
            containsAllMention = containsAllMention,
            containsChatNonMemberMention = containsChatNonMemberMention,
            containsIndividualMention = containsIndividualMention,
            bodyLength = bodyLength,
            containsImage = containsImage,
            containsVoiceRecording = containsVoiceRecording,
            admin = isAdmin,
            containsFile = containsFile,
            isReply = isReply,
            conversationType = chatType.toChatMessageMessageReceiptsOpenedConversationType()
        )
    }

    /**
     * age is the only duration-based value among the message events and is sent as a whole number
     * of minutes.
     */
    fun trackChatMessageDeleted(
        chatId: ChatId,
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        age: Duration,
        tags: Set<HtmlTag>,
        isReply: Boolean,
        containsMention: Boolean,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsIndividualMention: Boolean,
    ) {
        // inWholeMinutes truncates toward zero before the Int conversion. For example, 119 seconds
        // is reported as 1 and 59 seconds as 0, so messages deleted within their first minute all
        // report an age of 0.
        Itly.chatMessageDeleted(
            chatVersion = ChatMessageDeleted.ChatVersion.REPLATFORMED,
            chatsFormattingAdded = if (tags.isEmpty()) ChatMessageDeleted.ChatsFormattingAdded.PLAIN else ChatMessageDeleted.ChatsFormattingAdded.RICH,
            chatsFormattingType = getFormattingType(tags),
            chatId = chatId.toString(),
            muted = isMuted,
            linkCount = linkCount,
            containsMention = containsMention,
            containsAllMention = containsAllMention,
            containsChatNonMemberMention = containsChatNonMemberMention,
            containsIndividualMention = containsIndividualMention,
            bodyLength = bodyLength,
            containsImage = containsImage,
            containsVoiceRecording = containsVoiceRecording,
            admin = isAdmin,
            containsFile = containsFile,
            isReply = isReply,
            conversationType = chatType.toChatMessageDeletedConversationType(),
            age = age.inWholeMinutes.toInt(),
        )
    }

    /**
     * Mirrors the other message events, differing only in the Itly call and the conversation-type
     * mapper it uses.
     */
    fun trackChatMessageToTaskClicked(
        chatId: ChatId,
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        tags: Set<HtmlTag>,
        isReply: Boolean,
        containsMention: Boolean,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsIndividualMention: Boolean,
    ) {
        Itly.chatMessageToTaskClicked(
            chatVersion = ChatMessageToTaskClicked.ChatVersion.REPLATFORMED,
            chatsFormattingAdded = if (tags.isEmpty()) ChatMessageToTaskClicked.ChatsFormattingAdded.PLAIN else ChatMessageToTaskClicked.ChatsFormattingAdded.RICH,
            chatsFormattingType = getFormattingType(tags),
            chatId = chatId.toString(),
            muted = isMuted,
            linkCount = linkCount,
            containsMention = containsMention,
            containsAllMention = containsAllMention,
            containsChatNonMemberMention = containsChatNonMemberMention,
            containsIndividualMention = containsIndividualMention,
            bodyLength = bodyLength,
            containsImage = containsImage,
            containsVoiceRecording = containsVoiceRecording,
            admin = isAdmin,
            containsFile = containsFile,
            isReply = isReply,
            conversationType = chatType.toChatMessageToTaskClickedConversationType()
        )
    }

    /**
     * targetLanguage is forwarded as the raw string given by the caller, with no normalisation, so
     * whatever format the caller uses is what gets reported.
     */
    fun trackChatMessageTranslated(
        chatId: ChatId,
        isMessageSender: Boolean,
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        targetLanguage: String,
        tags: Set<HtmlTag>,
        isReply: Boolean,
        containsMention: Boolean,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsIndividualMention: Boolean,
    ) {
        Itly.chatMessageTranslated(
            chatVersion = ChatMessageTranslated.ChatVersion.REPLATFORMED,
            chatsFormattingAdded = if (tags.isEmpty()) ChatMessageTranslated.ChatsFormattingAdded.PLAIN else ChatMessageTranslated.ChatsFormattingAdded.RICH,
            chatsFormattingType = getFormattingType(tags),
            chatId = chatId.toString(),
            muted = isMuted,
            linkCount = linkCount,
            containsMention = containsMention,
            containsAllMention = containsAllMention,
            containsChatNonMemberMention = containsChatNonMemberMention,
            containsIndividualMention = containsIndividualMention,
            bodyLength = bodyLength,
            containsImage = containsImage,
            containsVoiceRecording = containsVoiceRecording,
            admin = isAdmin,
            containsFile = containsFile,
            isReply = isReply,
            isMessageSender = isMessageSender,
            targetLanguage = targetLanguage,
            conversationType = chatType.toChatMessageTranslatedConversationType()
        )
    }

    /**
     * Takes the same arguments as trackChatMessageTranslated, so the shown and hidden translation
     * events can be compared on identical properties.
     */
    fun trackChatMessageTranslationHidden(
        chatId: ChatId,
        isMessageSender: Boolean,
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        targetLanguage: String,
        tags: Set<HtmlTag>,
        isReply: Boolean,
        containsMention: Boolean,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsIndividualMention: Boolean,
    ) {
        // Same field mapping as the translated event, rebuilt with ChatMessageTranslationHidden's
        // own enums.
        Itly.chatMessageTranslationHidden(
            chatVersion = ChatMessageTranslationHidden.ChatVersion.REPLATFORMED,
            chatsFormattingAdded = if (tags.isEmpty()) ChatMessageTranslationHidden.ChatsFormattingAdded.PLAIN else ChatMessageTranslationHidden.ChatsFormattingAdded.RICH,
            chatsFormattingType = getFormattingType(tags),
            chatId = chatId.toString(),
            muted = isMuted,
            linkCount = linkCount,
            containsMention = containsMention,
            containsAllMention = containsAllMention,
            containsChatNonMemberMention = containsChatNonMemberMention,
            containsIndividualMention = containsIndividualMention,
            bodyLength = bodyLength,
            containsImage = containsImage,
            containsVoiceRecording = containsVoiceRecording,
            admin = isAdmin,
            containsFile = containsFile,
            isReply = isReply,
            isMessageSender = isMessageSender,
            targetLanguage = targetLanguage,
            conversationType = chatType.toChatMessageTranslationHiddenConversationType()
        )
    }

    /**
     * Sends no chat version; only the converted conversation type and the caller's mention type
     * are reported.
     */
    fun trackChatMentionSent(chatType: ChatType, mentionType: ChatMentionSent.MentionType) {
        Itly.chatMentionSent(
            conversationType = chatType.toChatMentionSentConversationType(),
            mentionType = mentionType,
        )
    }

    /**
     * Takes no arguments, so the reply-clicked event carries no chat or message details.
     */
    fun trackChatMessageReplyClicked() {
        Itly.chatMessageReplyClicked()
    }

    /**
     * Like trackChatMentionSent, but uses the mention-clicked event's own mapper and mention enum.
     */
    fun trackMentionClicked(chatType: ChatType, mentionType: ChatMentionClicked.MentionType) {
        Itly.chatMentionClicked(
            conversationType = chatType.toChatMentionClickedConversationType(),
            mentionType = mentionType,
        )
    }

    /**
     * Both values come from the caller as Itly enums; unlike the other methods, the chat version
     * is not fixed here.
     */
    fun trackChatClaimAdminRightsClicked(
        chatVersion: ChatClaimAdminRightsClicked.ChatVersion,
        conversationType: ChatClaimAdminRightsClicked.ConversationType
    ) {
        Itly.chatClaimAdminRightsClicked(
            chatVersion = chatVersion,
            conversationType = conversationType,
        )
    }

    /**
     * Filters are reported in list order. Duplicates are kept because map runs over the List, and
     * an empty list sends an empty array.
     */
    fun trackChatFiltersApplied(selectedFilters: List<InboxFilter>, isSearchBarEmpty: Boolean) {
        // isFreeText is the negation of the search-bar flag. For example, a search bar holding
        // text, with the filters Unread and GroupChats, sends ["Unread", "Group"] and true.
        Itly.chatFiltersApplied(
            chatFilters = selectedFilters.map { getTrackingName(it) }.toTypedArray(),
            isFreeText = !isSearchBarEmpty,
        )
    }

    /**
     * Same argument shape as the other message events, but the call below passes no chatVersion,
     * unlike them.
     */
    fun trackChatMessageRead(
        chatId: ChatId,
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        tags: Set<HtmlTag>,
        isReply: Boolean,
        containsMention: Boolean,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsIndividualMention: Boolean,
    ) {
        // Field mapping matches trackChatMessageSent, except that chatVersion is not set.
        Itly.chatMessageRead(
            chatsFormattingAdded = if (tags.isEmpty()) ChatMessageRead.ChatsFormattingAdded.PLAIN else ChatMessageRead.ChatsFormattingAdded.RICH,
            chatsFormattingType = getFormattingType(tags),
            chatId = chatId.toString(),
            muted = isMuted,
            linkCount = linkCount,
            containsMention = containsMention,
            containsAllMention = containsAllMention,
            containsChatNonMemberMention = containsChatNonMemberMention,
            containsIndividualMention = containsIndividualMention,
            bodyLength = bodyLength,
            containsImage = containsImage,
            containsVoiceRecording = containsVoiceRecording,
            admin = isAdmin,
            containsFile = containsFile,
            isReply = isReply,
            conversationType = chatType.toChatMessageReadConversationType()
        )
    }

    /**
     * Private helpers that turn chat-layer models into the strings the events carry; they use no
     * instance state.
     */
    companion object {
        /**
         * Each tag becomes its name, then toSet keeps only the first of any repeated name, in
         * first-seen order. For example, two distinct Hyperlink tags plus a Bold tag give ["link",
         * "bold"] or ["bold", "link"], depending on set iteration order. An empty set gives an
         * empty array.
         */
        private fun getFormattingType(tags: Set<HtmlTag>) = tags
            .map { tag -> tag.getName() }
            .toSet()
            .toTypedArray()

        /**
         * The names differ from the class names ("italics", "underlined"), and they are the values
         * sent as formatting types, so renaming one changes the reported data. This when has no
         * else branch, so a new HtmlTag subtype will not compile until it gets a name here.
         */
        private fun HtmlTag.getName(): String = when (this) {
            is HtmlTag.Bold -> "bold"
            is HtmlTag.Italic -> "italics"
            is HtmlTag.Strikethrough -> "strikethrough"
            is HtmlTag.Underline -> "underlined"
            is HtmlTag.Hyperlink -> "link"
            is HtmlTag.Mention -> "mention"
        }

        /**
         * The strings are the reported filter names, not the UI labels. This when has no else
         * branch, so adding an InboxFilter subtype requires a new branch here before the code
         * compiles.
         */
        private fun getTrackingName(filter: InboxFilter): String {
            return when (filter) {
                is Unread -> "Unread"
                is GroupChats -> "Group"
                is OneOnOne -> "One-on-One"
            }
        }
    }
}
