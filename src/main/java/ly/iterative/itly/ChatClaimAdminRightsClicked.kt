/*
 * An event at version 2.0.1 that sends the chat version and the conversation type as strings.
 */
package ly.iterative.itly

class ChatClaimAdminRightsClicked(
    chatVersion: ChatVersion,
    conversationType: ConversationType,
) : Event(
    name = "Chat Claim Admin Rights Clicked",
    properties = mapOf(
        "Chat Version" to chatVersion.value,
        "Conversation Type" to conversationType.value,
    ),
    version = "2.0.1",
) {
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed"),
    }

    /**
     * The value, not the enum name, is sent; for example, ONE_ON_ONE goes out as "One-on-One".
     */
    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey"),
    }
}
