package ch.beekeeper.features.chat.xmpp.dto

/**
 * A one-on-one chat with a user, or a group chat. The string form names the chat to the API.
 */
sealed class ChatId {
    data class UserChatId(val userId: String) : ChatId() {
        override fun toString() = USER + userId
    }

    data class GroupChatId(val groupChatId: String) : ChatId() {
        override fun toString() = GROUP + groupChatId
    }

    companion object {
        private const val USER = "user:"
        private const val GROUP = "group:"

        /** The chat that [toString] names. */
        fun parse(value: String): ChatId =
            if (value.startsWith(GROUP)) GroupChatId(value.removePrefix(GROUP)) else UserChatId(value.removePrefix(USER))
    }
}
