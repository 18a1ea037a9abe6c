/*
 * Builds an Event with a fixed name from the same nineteen keys as ChatMessageTranslated, mapping
 * each parameter to one entry and reducing the three enums to their value strings. Only the event
 * name and the fixed identifier string differ from that class. targetLanguage and chatId are
 * passed through as given, with no check for empty strings.
 */
package ly.iterative.itly

class ChatMessageTranslationHidden(admin: Boolean, bodyLength: Int, chatId: String, chatVersion: ChatVersion, chatsFormattingAdded: ChatsFormattingAdded, chatsFormattingType: Array<String>, containsAllMention: Boolean, containsChatNonMemberMention: Boolean, containsFile: Boolean, containsImage: Boolean, containsIndividualMention: Boolean, containsMention: Boolean, containsVoiceRecording: Boolean, conversationType: ConversationType, isMessageSender: Boolean, isReply: Boolean, linkCount: Int, muted: Boolean, targetLanguage: String) :
    Event(
        "Chat Message Translation Hidden",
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
        "b7040d07-0926-4218-80e1-25c38e254254",
        "8.0.0"
    ) {
    // This enum is nested and therefore distinct from the same-named enums in the sibling chat
    // classes, so adding a constant here does not add it there.
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed")
    }
    enum class ChatsFormattingAdded(val value: String) {
        RICH("Rich"),
        PLAIN("Plain")
    }
    // Each constant carries the exact string that goes into the map. Changing one string here
    // affects only events built by this class.
    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey")
    }
}
