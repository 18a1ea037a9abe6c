/*
 * Builds an Event with a fixed name from nineteen arguments, one map entry per parameter. The
 * three enum arguments are stored as their value strings, and chatsFormattingType is stored as the
 * array object that mapOf receives. The key set is that of ChatMessageToTaskClicked plus "Is
 * Message Sender" and "Target Language", where targetLanguage is a free String that nothing here
 * checks.
 */
package ly.iterative.itly

class ChatMessageTranslated(admin: Boolean, bodyLength: Int, chatId: String, chatVersion: ChatVersion, chatsFormattingAdded: ChatsFormattingAdded, chatsFormattingType: Array<String>, containsAllMention: Boolean, containsChatNonMemberMention: Boolean, containsFile: Boolean, containsImage: Boolean, containsIndividualMention: Boolean, containsMention: Boolean, containsVoiceRecording: Boolean, conversationType: ConversationType, isMessageSender: Boolean, isReply: Boolean, linkCount: Int, muted: Boolean, targetLanguage: String) :
    Event(
        "Chat Message Translated",
        mapOf(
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
            "Target Language" to targetLanguage
        ),
        "5d465fdd-ce53-4771-8b85-0288e8674973",
        "8.0.0"
    ) {
    // This is a separate type from ChatMessageToTaskClicked.ChatVersion even though its constants
    // and strings match, so callers must use the enum nested in this class.
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed")
    }
    enum class ChatsFormattingAdded(val value: String) {
        RICH("Rich"),
        PLAIN("Plain")
    }
    // For example, passing GROUP puts "Group" under the "Conversation Type" key. The map only ever
    // holds one of these four strings for that key.
    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey")
    }
}
