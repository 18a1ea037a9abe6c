/*
 * Builds the "Chat Message Sent" Event, mapping each argument to one display-named key in
 * alphabetical key order. Enum arguments are swapped for their value strings, and everything else
 * is passed through as given. All seventeen properties are required with no defaults, and the id
 * and version are fixed, so two sends differ only in their property values.
 */
package ly.iterative.itly

/**
 * User sent a chat message
 */
class ChatMessageSent (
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
    name = "Chat Message Sent",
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
    id = "012d1fe6-b952-4e73-8c6e-455dadbf1712",
    version = "9.0.0",
) {
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed"),
    }

    /**
     * RICH maps to "Rich". The value is recorded separately from chatsFormattingType, so PLAIN
     * with a non-empty type array is passed on unchanged.
     */
    enum class ChatsFormattingAdded(val value: String) {
        RICH("Rich"),
        PLAIN("Plain"),
    }

    /**
     * These are the same four strings the other event classes use, but this is a separate nested
     * type, so changing a string here affects only this event's "Conversation Type" property.
     */
    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey"),
    }
}
