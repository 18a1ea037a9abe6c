package ch.beekeeper.features.chat.data.services

import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.features.chat.xmpp.dto.InboxItemDTO
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatService {
    /**
     * The inbox's or the archive's chats, newest first, at most [limit]: those updated after
     * [updatedAfter] and before [before] where given (ISO-8601 times).
     */
    @GET("chats/inbox")
    fun getInbox(
        @Query("archived") isArchive: Boolean,
        @Query("limit") limit: Int,
        @Query("updated_after") updatedAfter: String?,
        @Query("before") before: String?,
    ): Call<InboxResponse>

    /**
     * The newest [limit] messages of the chat before the message [beforeMessageId], or the newest.
     */
    @GET("chats/{chatId}/messages")
    fun getMessages(
        @Path("chatId") chatId: String,
        @Query("before") beforeMessageId: String?,
        @Query("limit") limit: Int,
    ): Call<MessagesResponse>

    /**
     * The group chats whose ids [groupChatIds] lists, comma-separated.
     */
    @GET("chats/groups")
    fun getGroupChats(@Query("ids") groupChatIds: String): Call<GroupChatsResponse>

    /**
     * The chat's members whose names contain [query], [limit] of them from [offset] on.
     */
    @GET("chats/{chatId}/members")
    fun getChatMembers(
        @Path("chatId") chatId: String,
        @Query("query") query: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Call<MembersResponse>

    // Bulk actions on the chats whose ids [chatIds] lists, comma-separated.

    @PUT("chats/archive")
    fun archiveChats(@Query("ids") chatIds: String, @Query("archived") archived: Boolean): Call<Unit>

    /**
     * Mutes the chats until [mutedUntil] (an ISO-8601 time), or unmutes them without it.
     */
    @PUT("chats/mute")
    fun muteChats(@Query("ids") chatIds: String, @Query("muted_until") mutedUntil: String?): Call<Unit>

    @PUT("chats/read")
    fun markChatsAsRead(@Query("ids") chatIds: String, @Query("read") read: Boolean): Call<Unit>

    data class InboxResponse(val chats: List<InboxItemDTO>)

    data class MessagesResponse(val messages: List<MessageDTO>, val hasMore: Boolean)

    data class MembersResponse(val members: List<SimpleProfileRealmModel>, val hasMore: Boolean)

    data class GroupChatsResponse(val groupChats: List<GroupChatRealmModel>)
}
