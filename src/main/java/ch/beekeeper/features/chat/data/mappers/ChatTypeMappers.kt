/*
 * Maps the app's ChatType onto the conversation-type enum of each analytics event class. Every
 * event class declares its own ConversationType enum, so each event needs its own function. All
 * functions follow one pattern: a value maps to the constant of the same name. Because each when
 * has no else branch, adding a ChatType value stops compilation until every function here handles
 * it.
 */
package ch.beekeeper.features.chat.data.mappers

import ch.beekeeper.features.chat.data.models.ChatType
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

/**
 * For the chat-opened event; e.g. CAMPAIGN gives ChatOpened.ConversationType.CAMPAIGN.
 */
fun ChatType.toChatOpenedConversationType(): ChatOpened.ConversationType = when (this) {
    ChatType.ONE_ON_ONE -> ChatOpened.ConversationType.ONE_ON_ONE
    ChatType.GROUP -> ChatOpened.ConversationType.GROUP
    ChatType.CAMPAIGN -> ChatOpened.ConversationType.CAMPAIGN
    ChatType.SURVEY -> ChatOpened.ConversationType.SURVEY
}

/**
 * For the message-sent event; e.g. GROUP gives ChatMessageSent.ConversationType.GROUP.
 */
fun ChatType.toChatMessageSentConversationType(): ChatMessageSent.ConversationType = when (this) {
    ChatType.ONE_ON_ONE -> ChatMessageSent.ConversationType.ONE_ON_ONE
    ChatType.GROUP -> ChatMessageSent.ConversationType.GROUP
    ChatType.CAMPAIGN -> ChatMessageSent.ConversationType.CAMPAIGN
    ChatType.SURVEY -> ChatMessageSent.ConversationType.SURVEY
}

/**
 * For the context-menu-opened event, by the same name-for-name mapping.
 */
fun ChatType.toChatMessageContextMenuOpenedConversationType(): ChatMessageContextMenuOpened.ConversationType = when (this) {
    ChatType.ONE_ON_ONE -> ChatMessageContextMenuOpened.ConversationType.ONE_ON_ONE
    ChatType.GROUP -> ChatMessageContextMenuOpened.ConversationType.GROUP
    ChatType.CAMPAIGN -> ChatMessageContextMenuOpened.ConversationType.CAMPAIGN
    ChatType.SURVEY -> ChatMessageContextMenuOpened.ConversationType.SURVEY
}

/**
 * For the message-receipts-opened event; SURVEY gives its SURVEY constant.
 */
fun ChatType.toChatMessageMessageReceiptsOpenedConversationType(): ChatMessageMessageReceiptsOpened.ConversationType = when (this) {
    ChatType.ONE_ON_ONE -> ChatMessageMessageReceiptsOpened.ConversationType.ONE_ON_ONE
    ChatType.GROUP -> ChatMessageMessageReceiptsOpened.ConversationType.GROUP
    ChatType.CAMPAIGN -> ChatMessageMessageReceiptsOpened.ConversationType.CAMPAIGN
    ChatType.SURVEY -> ChatMessageMessageReceiptsOpened.ConversationType.SURVEY
}

/**
 * For the message-deleted event; ONE_ON_ONE gives its ONE_ON_ONE constant.
 */
fun ChatType.toChatMessageDeletedConversationType(): ChatMessageDeleted.ConversationType = when (this) {
    ChatType.ONE_ON_ONE -> ChatMessageDeleted.ConversationType.ONE_ON_ONE
    ChatType.GROUP -> ChatMessageDeleted.ConversationType.GROUP
    ChatType.CAMPAIGN -> ChatMessageDeleted.ConversationType.CAMPAIGN
    ChatType.SURVEY -> ChatMessageDeleted.ConversationType.SURVEY
}

/**
 * For the message-to-task-clicked event, one branch per ChatType value.
 */
fun ChatType.toChatMessageToTaskClickedConversationType(): ChatMessageToTaskClicked.ConversationType = when (this) {
    ChatType.ONE_ON_ONE -> ChatMessageToTaskClicked.ConversationType.ONE_ON_ONE
    ChatType.GROUP -> ChatMessageToTaskClicked.ConversationType.GROUP
    ChatType.CAMPAIGN -> ChatMessageToTaskClicked.ConversationType.CAMPAIGN
    ChatType.SURVEY -> ChatMessageToTaskClicked.ConversationType.SURVEY
}

/**
 * For the message-translated event, kept separate from the translation-hidden mapping below.
 */
fun ChatType.toChatMessageTranslatedConversationType(): ChatMessageTranslated.ConversationType = when (this) {
    ChatType.ONE_ON_ONE -> ChatMessageTranslated.ConversationType.ONE_ON_ONE
    ChatType.GROUP -> ChatMessageTranslated.ConversationType.GROUP
    ChatType.CAMPAIGN -> ChatMessageTranslated.ConversationType.CAMPAIGN
    ChatType.SURVEY -> ChatMessageTranslated.ConversationType.SURVEY
}

/**
 * For the translation-hidden event; exhaustive over all four chat types.
 */
fun ChatType.toChatMessageTranslationHiddenConversationType(): ChatMessageTranslationHidden.ConversationType = when (this) {
    ChatType.ONE_ON_ONE -> ChatMessageTranslationHidden.ConversationType.ONE_ON_ONE
    ChatType.GROUP -> ChatMessageTranslationHidden.ConversationType.GROUP
    ChatType.CAMPAIGN -> ChatMessageTranslationHidden.ConversationType.CAMPAIGN
    ChatType.SURVEY -> ChatMessageTranslationHidden.ConversationType.SURVEY
}

/**
 * For the message-read event; e.g. GROUP gives ChatMessageRead.ConversationType.GROUP.
 */
fun ChatType.toChatMessageReadConversationType(): ChatMessageRead.ConversationType = when (this) {
    ChatType.ONE_ON_ONE -> ChatMessageRead.ConversationType.ONE_ON_ONE
    ChatType.GROUP -> ChatMessageRead.ConversationType.GROUP
    ChatType.CAMPAIGN -> ChatMessageRead.ConversationType.CAMPAIGN
    ChatType.SURVEY -> ChatMessageRead.ConversationType.SURVEY
}

/**
 * For the mention-sent event, mapping each value to its namesake constant.
 */
fun ChatType.toChatMentionSentConversationType(): ChatMentionSent.ConversationType = when (this) {
    ChatType.ONE_ON_ONE -> ChatMentionSent.ConversationType.ONE_ON_ONE
    ChatType.GROUP -> ChatMentionSent.ConversationType.GROUP
    ChatType.CAMPAIGN -> ChatMentionSent.ConversationType.CAMPAIGN
    ChatType.SURVEY -> ChatMentionSent.ConversationType.SURVEY
}

/**
 * For the mention-clicked event; the last mapper, same pattern as the rest.
 */
fun ChatType.toChatMentionClickedConversationType(): ChatMentionClicked.ConversationType = when (this) {
    ChatType.ONE_ON_ONE -> ChatMentionClicked.ConversationType.ONE_ON_ONE
    ChatType.GROUP -> ChatMentionClicked.ConversationType.GROUP
    ChatType.CAMPAIGN -> ChatMentionClicked.ConversationType.CAMPAIGN
    ChatType.SURVEY -> ChatMentionClicked.ConversationType.SURVEY
}
