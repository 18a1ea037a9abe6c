/*
 * Packs the arguments of one chat message action into an Event with a fixed name: each constructor
 * parameter becomes one entry in a string-keyed map built by mapOf, and the enum arguments are
 * reduced to their value strings before they go in. The nested enums limit three properties to
 * closed sets of strings. The class keeps no state of its own beyond what it hands to Event.
 */
package ly.iterative.itly

class ChatMessageToTaskClicked(admin: Boolean, bodyLength: Int, chatId: String, chatVersion: ChatVersion, chatsFormattingAdded: ChatsFormattingAdded, chatsFormattingType: Array<String>, containsAllMention: Boolean, containsChatNonMemberMention: Boolean, containsFile: Boolean, containsImage: Boolean, containsIndividualMention: Boolean, containsMention: Boolean, containsVoiceRecording: Boolean, conversationType: ConversationType, isReply: Boolean, linkCount: Int, muted: Boolean) :
    Event(
        "Chat Message to Task Clicked",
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
            "Is Reply" to isReply,
            "Link Count" to linkCount,
            "Muted" to muted
        ),
        "6a73801f-807e-4c35-a6c2-c65381ae57eb",
        "8.0.0"
    ) {
    /**
     * Because it is nested, this ChatVersion is its own type, separate from the same-named enums
     * in the other chat event classes, so their constants cannot be passed here.
     */
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed")
    }
    enum class ChatsFormattingAdded(val value: String) {
        RICH("Rich"),
        PLAIN("Plain")
    }
    /**
     * The map stores value, not the constant: ONE_ON_ONE is recorded as "One-on-One". Editing
     * these strings changes what is recorded; renaming a constant does not.
     */
    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey")
    }
}
