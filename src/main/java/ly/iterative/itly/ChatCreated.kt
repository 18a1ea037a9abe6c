/*
 * Defines an event at version 3.0.1 with the chat version and the conversation type, both sent as
 * enum text.
 */
package ly.iterative.itly

class ChatCreated(
    chatVersion: ChatVersion,
    conversationType: ConversationType,
) : Event(
    name = "Chat Created",
    properties = mapOf(
        "Chat Version" to chatVersion.value,
        "Conversation Type" to conversationType.value,
    ),
    version = "3.0.1",
) {
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed"),
    }

    /**
     * Four kinds of conversation; for example, SURVEY is sent as "Survey".
     */
    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey"),
    }
}
