/*
 * Reports a sent chat mention as an Event whose two properties are the labels of the enum
 * arguments.
 */
package ly.iterative.itly

class ChatMentionSent(
    conversationType: ConversationType,
    mentionType: MentionType,
) : Event(
    name = "Chat Mention Sent",
    properties = mapOf(
        "Conversation Type" to conversationType.value,
        "Mention Type" to mentionType.value,
    ),
    version = "3.0.1",
) {
    /**
     * Its constants match ChatMentionClicked's, yet the types differ and cannot be passed across.
     */
    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey"),
    }

    enum class MentionType(val value: String) {
        NON_MEMBER("Non-Member"),
        MEMBER("Member"),
        ALL("All"),
    }
}
