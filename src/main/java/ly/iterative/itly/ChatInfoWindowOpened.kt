/*
 * Defines an event at version 1.0.0 that sends an admin flag and two enum texts.
 */
package ly.iterative.itly

class ChatInfoWindowOpened(
    admin: Boolean,
    chatVersion: ChatVersion,
    openedFrom: OpenedFrom,
) : Event(
    name = "Chat Info Window Opened",
    properties = mapOf(
        "Admin" to admin,
        "Chat Version" to chatVersion.value,
        "Opened From" to openedFrom.value,
    ),
    version = "1.0.0",
) {
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed"),
    }

    /**
     * Where the window was opened from; for example, DROPDOWN_INFO_ICON is sent as "Dropdown /
     * Info Icon".
     */
    enum class OpenedFrom(val value: String) {
        DROPDOWN_INFO_ICON("Dropdown / Info Icon"),
        CHAT_NAME("Chat Name"),
    }
}
