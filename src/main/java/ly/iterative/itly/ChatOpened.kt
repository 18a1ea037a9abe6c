/*
 * Reports an opened chat as an Event: four Boolean flags go into the map as they are, while both
 * enum arguments are stored as their string labels.
 */
package ly.iterative.itly

class ChatOpened(
    admin: Boolean,
    archived: Boolean,
    chatVersion: ChatVersion,
    conversationType: ConversationType,
    muted: Boolean,
    unread: Boolean,
) : Event(
    name = "Chat Opened",
    properties = mapOf(
        "Admin" to admin,
        "Archived" to archived,
        "Chat Version" to chatVersion.value,
        "Conversation Type" to conversationType.value,
        "Muted" to muted,
        "Unread" to unread,
    ),
    version = "4.0.0",
) {
    /**
     * Only these two labels can reach the "Chat Version" key.
     */
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed"),
    }

    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey"),
    }
}
