/*
 * Reports a call-button press; both enums are stored as labels, so Source is either "Conversation"
 * or "Profile".
 */
package ly.iterative.itly

class PhoneCallButtonClicked(
    chatVersion: ChatVersion,
    source: Source,
) : Event(
    name = "Phone Call Button Clicked",
    properties = mapOf(
        "Chat Version" to chatVersion.value,
        "Source" to source.value,
    ),
    version = "2.0.0",
) {
    /**
     * Independent of the other events' ChatVersion enums despite equal constants.
     */
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed"),
    }

    enum class Source(val value: String) {
        CONVERSATION("Conversation"),
        PROFILE("Profile"),
    }
}
