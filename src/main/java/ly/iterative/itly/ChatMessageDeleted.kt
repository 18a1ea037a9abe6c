/*
 * Builds the "Chat Message Deleted" Event, storing each constructor argument under a fixed
 * display-named key and replacing the three enum arguments with their value strings. It is the
 * only one of these event classes that takes an age, which is passed through as an Int with no
 * unit or range enforced here. It has no open method and no sender flag. The id and version are
 * fixed, so two instances differ only in their property values.
 */
package ly.iterative.itly

/**
 * User deleted a chat message
 */
class ChatMessageDeleted (
    admin: Boolean,
    age: Int,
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
    name = "Chat Message Deleted",
    properties = mapOf(
        "Admin" to admin,
        "Age" to age,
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
    id = "2ca05c5f-48e1-4c6f-96d7-53c5b8b93a41",
    version = "7.0.0",
) {
    // This type is nested in this class, so it is a separate type from the ChatVersion enums in
    // the other event classes even though the strings match.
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
}
