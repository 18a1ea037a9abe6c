/*
 * Builds the "Chat Message Context Menu Opened" Event from one constructor argument per property,
 * each placed under a fixed display-named key listed in alphabetical key order. Booleans, ints,
 * the chat ID and the formatting-type array are passed through as given, while each of the four
 * enum arguments is replaced by its value string. The nested enums limit those four properties to
 * the listed strings, and the id and version are constants. No argument is checked, so a negative
 * body length or link count goes into the map unchanged.
 */
package ly.iterative.itly

/**
 * User opens a context menu for a message.
 */
class ChatMessageContextMenuOpened (
    admin: Boolean,
    bodyLength: Int,
    chatId: String,
    chatVersion: ChatVersion,
    chatsFormattingAdded: ChatsFormattingAdded,
    chatsFormattingType: Array<String>,
    containsAllMention: Boolean,
    containsChatNonMemberMention: Boolean,
    containsFile: Boolean,
    containsImage: Boolean,
    containsIndividualMention: Boolean,
    containsMention: Boolean,
    containsVoiceRecording: Boolean,
    conversationType: ConversationType,
    isMessageSender: Boolean,
    isReply: Boolean,
    linkCount: Int,
    muted: Boolean,
    openMethod: OpenMethod,
) : Event(
    name = "Chat Message Context Menu Opened",
    properties = mapOf(
        "Admin" to admin,
        "Body Length" to bodyLength,
        "Chat ID" to chatId,
        "Chat Version" to chatVersion.value,
        "Chats Formatting Added" to chatsFormattingAdded.value,
        "Chats Formatting Type" to chatsFormattingType,
        "Contains All Mention" to containsAllMention,
        "Contains Chat Non-Member Mention" to containsChatNonMemberMention,
        "Contains File" to containsFile,
        "Contains Image" to containsImage,
        "Contains Individual Mention" to containsIndividualMention,
        "Contains Mention" to containsMention,
        "Contains Voice Recording" to containsVoiceRecording,
        "Conversation Type" to conversationType.value,
        "Is Message Sender" to isMessageSender,
        "Is Reply" to isReply,
        "Link Count" to linkCount,
        "Muted" to muted,
        "Open Method" to openMethod.value,
    ),
    id = "2c8451c4-c564-4455-b03d-9027fce41fbc",
    version = "8.0.0",
) {
    // This type is nested in this class, so it cannot be swapped for the same-named enum in the
    // other event classes even though the strings match; REPLATFORMED is stored under "Chat
    // Version" as "Replatformed".
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed"),
    }

    enum class ChatsFormattingAdded(val value: String) {
        RICH("Rich"),
        PLAIN("Plain"),
    }

    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey"),
    }

    // Only this event has an open method, and LONG_PRESS is stored under "Open Method" as "Long
    // Press", not as the constant name.
    enum class OpenMethod(val value: String) {
        LONG_PRESS("Long Press"),
        ELLIPSIS("Ellipsis"),
    }
}
