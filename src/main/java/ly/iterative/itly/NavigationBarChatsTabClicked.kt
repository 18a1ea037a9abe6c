/*
 * Reports a chats-tab click; the single property is the chosen ChatVersion's label.
 */
package ly.iterative.itly

class NavigationBarChatsTabClicked(
    chatVersion: ChatVersion,
) : Event(
    name = "Navigation Bar Chats Tab Clicked",
    properties = mapOf(
        "Chat Version" to chatVersion.value,
    ),
    version = "2.0.0",
) {
    /**
     * Separate from ChatOpened's enum of the same name.
     */
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed"),
    }
}
