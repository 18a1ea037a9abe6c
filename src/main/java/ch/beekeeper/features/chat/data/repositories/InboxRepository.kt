package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.clients.shared.sdk.components.files.models.FileUsageType
import ch.beekeeper.features.chat.data.dbmodels.InboxItemRealmModel
import ch.beekeeper.features.chat.data.dbmodels.InboxSyncInfoRealmModel
import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.services.ChatService
import ch.beekeeper.features.chat.data.services.ChatServiceProvider
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.InboxItemDTO
import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.ReplaceTransaction
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Sort
import retrofit2.Call
import java.util.Date
import javax.inject.Inject
import kotlin.time.Duration

/**
 * The chats of the inbox and the archive: fetched from the API, kept in the chat store.
 */
class InboxRepository @Inject constructor(
    realmFactory: RealmFactory,
    accountRealmTransactionHandler: AccountRealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
    private val chatServiceProvider: ChatServiceProvider,
    private val clock: Clock,
) : BaseDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider) {

    /**
     * The stored chats, newest first: the archive's or the inbox's, or all when [isArchive] is
     * null. Chats without any message stay out of the inbox unless [ignoreExclude].
     */
    fun getInboxItems(isArchive: Boolean? = null, limit: Int? = null, ignoreExclude: Boolean = true): Single<List<InboxItem>> =
        queryItems { it.where(InboxItemRealmModel::class.java).sort("updated", Sort.DESCENDING) }.map { items ->
            items.filter { (isArchive == null || it.isArchived == isArchive) && (ignoreExclude || it.snippetStanzaId != null) }
                .take(limit ?: Int.MAX_VALUE)
                .map { it.toInboxItem() }
        }

    /**
     * Whether no chat of the box was fetched within [cacheTimeout].
     */
    fun shouldUpdateInbox(isArchive: Boolean, cacheTimeout: Duration): Single<Boolean> =
        queryItems { it.where(InboxItemRealmModel::class.java).equalTo("isArchived", isArchive) }
            .map { items -> items.none { clock.time() - it.cacheTimestamp < cacheTimeout.inWholeMilliseconds } }

    fun fetchInbox(isArchive: Boolean, limit: Int, updatedAfter: Date? = null, before: Date? = null): Single<List<InboxItemDTO>> =
        chatServiceProvider.call {
            getInbox(isArchive, limit, updatedAfter?.toInstant()?.toString(), before?.toInstant()?.toString())
        }.map { it.chats }

    /**
     * Stores the fetched chats in the box, replacing what was stored of them.
     */
    fun saveInboxItems(items: List<InboxItemDTO>, isArchive: Boolean): Completable {
        val now = clock.time()
        return commitTransaction(CreateOrUpdateTransaction(items.map { item ->
            InboxItemRealmModel().apply {
                serializedChatId = item.chatId
                updated = item.updated
                isArchived = isArchive
                unreadMessageCount = item.unreadMessageCount
                mutedUntil = item.mutedUntil
                snippetStanzaId = item.lastMessage?.stanzaId
                snippetBody = item.lastMessage?.body
                snippetSenderUserId = item.lastMessage?.senderUserId
                cacheTimestamp = now
            }
        }))
    }

    fun getLastInboxSyncDate(): Single<Optional<Date>> =
        queryItems { it.where(InboxSyncInfoRealmModel::class.java) }.map { Optional(it.firstOrNull()?.lastSyncDate) }

    fun saveLastInboxSyncDate(date: Date): Completable = commitTransaction(
        ReplaceTransaction(listOf(InboxSyncInfoRealmModel().apply { lastSyncDate = date })) {
            it.where(InboxSyncInfoRealmModel::class.java)
        }
    )

    // The chats as the screens show them, and the bulk actions on them: each done on the server,
    // then in the store.

    /**
     * The stored chats of the box, newest first, now and after each change.
     */
    fun observeInboxItems(isArchive: Boolean): Observable<List<InboxItem>> =
        queryItemsWithLiveUpdating { it.where(InboxItemRealmModel::class.java).equalTo("isArchived", isArchive).sort("updated", Sort.DESCENDING) }
            .map { items -> items.map { it.toInboxItem() } }

    fun archive(chatIds: Collection<ChatId>, archive: Boolean): Completable =
        updateChats(chatIds, { archiveChats(it, archive) }) { isArchived = archive }

    /**
     * Mutes the chats until [mutedUntil], or unmutes them.
     */
    fun mute(chatIds: Collection<ChatId>, mutedUntil: Date?): Completable =
        updateChats(chatIds, { muteChats(it, mutedUntil?.toInstant()?.toString()) }) { this.mutedUntil = mutedUntil }

    /**
     * A chat marked as unread counts one unread message unless it has more.
     */
    fun markAsRead(chatIds: Collection<ChatId>, read: Boolean): Completable =
        updateChats(chatIds, { markChatsAsRead(it, read) }) { unreadMessageCount = if (read) 0 else maxOf(unreadMessageCount, 1) }

    private fun updateChats(
        chatIds: Collection<ChatId>,
        request: ChatService.(ids: String) -> Call<Unit>,
        change: InboxItemRealmModel.() -> Unit,
    ): Completable = chatServiceProvider.call { request(chatIds.joinToString(",")) }.subscribeOn(schedulerProvider.io()).ignoreElement().andThen(
        commitTransaction { realm ->
            chatIds.forEach { realm.where(InboxItemRealmModel::class.java).equalTo("serializedChatId", it.toString()).findFirst()?.change() }
        }
    )

    private fun InboxItemRealmModel.toInboxItem() = InboxItem(
        ChatId.parse(serializedChatId!!), updated!!, snippetStanzaId, snippetSenderUserId, unreadMessageCount, mutedUntil, snippetBody,
        snippetIsDeleted, snippetAttachmentUsageTypeString?.let(FileUsageType::parse), serializedSnippetEventMessage, lastCurrentUserMentionDate,
    )
}
