/*
 * Defines an event at version 1.0.0 with two string properties, each taken from an enum's value.
 */
package ly.iterative.itly

class ChatArchived(
    chatVersion: ChatVersion,
    triggeredFrom: TriggeredFrom,
) : Event(
    name = "Chat Archived",
    properties = mapOf(
        "Chat Version" to chatVersion.value,
        "Triggered From" to triggeredFrom.value,
    ),
    version = "1.0.0",
) {
    /**
     * For example, REPLATFORMED is sent as "Replatformed" under "Chat Version".
     */
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed"),
    }

    /**
     * Where the action started; for example, CHAT_INFO_WINDOW sends "Chat Info Window".
     */
    enum class TriggeredFrom(val value: String) {
        CHAT_INFO_WINDOW("Chat Info Window"),
        INBOX("Inbox"),
        CHAT_VIEW("Chat View"),
    }
}
