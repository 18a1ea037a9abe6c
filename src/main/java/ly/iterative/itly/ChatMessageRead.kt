/*
 * Builds the "Chat Message Read" Event, which has no chat version, unlike the other event classes,
 * and takes two optional IDs. Required arguments are always stored. campaignId and surveyId
 * default to null and are spread into the map only when set, so an unset ID leaves its key out
 * instead of mapping it to null. The optional keys sit at their alphabetical places among the
 * required ones.
 */
package ly.iterative.itly

/**
 * User read a chat message
 */
class ChatMessageRead (
    admin: Boolean,
    bodyLength: Int,
    chatId: String,
    chatsFormattingAdded: ChatsFormattingAdded,
    chatsFormattingType: Array<String>,
    containsAllMention: Boolean,
    containsChatNonMemberMention: Boolean,
    containsFile: Boolean,
    containsImage: Boolean,
    containsIndividualMention: Boolean,
    containsMention: Boolean,
    containsVoiceRecording: Boolean,
    conversationType: ConversationType,
    isReply: Boolean,
    linkCount: Int,
    muted: Boolean,
    campaignId: Int? = null,
    surveyId: Double? = null,
) : Event(
    name = "Chat Message Read",
    properties = mapOf(
        "Admin" to admin,
        "Body Length" to bodyLength,
        // optional properties are only included when set
        *(if (campaignId != null) arrayOf("Campaign ID" to campaignId) else arrayOf()),
        "Chat ID" to chatId,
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
        "Muted" to muted,
        *(if (surveyId != null) arrayOf("Survey ID" to surveyId) else arrayOf()),
    ),
    id = "dbaf7136-87ff-40f5-8e66-4f6e40fbb67a",
    version = "3.0.0",
) {
    // PLAIN is stored as "Plain" under "Chats Formatting Added", and the raw formatting types go
    // in separately as the given string array.
    enum class ChatsFormattingAdded(val value: String) {
        RICH("Rich"),
        PLAIN("Plain"),
    }

    // Passing CAMPAIGN or SURVEY does not require campaignId or surveyId, because the code does
    // not link them; for example, CAMPAIGN with campaignId = null yields a map with no "Campaign
    // ID" key.
    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey"),
    }
}
