/*
 * Builds the "Chat Message Message Receipts Opened" Event. Its keys match ChatMessageSent key for
 * key, and only the name, id and version differ. Each argument is stored under its display key as
 * given, except the three enums, which are replaced by their value strings. Nothing is validated,
 * and every property is required.
 */
package ly.iterative.itly

/**
 * User opens message receipts for a message
 */
class ChatMessageMessageReceiptsOpened (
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
    isReply: Boolean,
    linkCount: Int,
    muted: Boolean,
) : Event(
    name = "Chat Message Message Receipts Opened",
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
        "Is Reply" to isReply,
        "Link Count" to linkCount,
        "Muted" to muted,
    ),
    id = "b5c31811-3a95-4c97-99bb-28d3b3c479c9",
    version = "8.0.0",
) {
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed"),
    }

    enum class ChatsFormattingAdded(val value: String) {
        RICH("Rich"),
        PLAIN("Plain"),
    }

    // ONE_ON_ONE is sent as "One-on-One", so anything that reads the "Conversation Type" property
    // sees the hyphenated string rather than the constant name.
    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey"),
    }
}
