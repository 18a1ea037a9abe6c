/*
 * Stores chat messages in the Realm store and sends new ones over XMPP. fetchMessagesBefore reads
 * a page from the chat API without storing it. mergeOrReplaceMessages turns such DTOs into Realm
 * models and writes them with a create-or-update transaction. The getters and observers read
 * messages back by chat id and stanza id. The three pruning methods each delete inside a single
 * transaction through the shared deleteMessages helper. Outgoing messages use their own model, are
 * picked by status ordinal or query id, and are sent through chatActions to a JID that
 * chatRepository's translator gives.
 */
package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.features.chat.data.dbmodels.AttachmentRealmModel
import ch.beekeeper.features.chat.data.dbmodels.AttachmentVersionRealmModel
import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.dbmodels.InboxItemRealmModel
import ch.beekeeper.features.chat.data.dbmodels.OutgoingChatMessageRealmModel
import ch.beekeeper.features.chat.data.services.ChatServiceProvider
import ch.beekeeper.features.chat.xmpp.ChatActions
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.DeleteIfExistsTransaction
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.Page
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort
import org.jivesoftware.smack.packet.Message
import javax.inject.Inject
import kotlin.time.Duration

/**
 * The chats' messages: fetched from the API, kept in the chat store.
 */
class MessageRepository @Inject constructor(
    realmFactory: RealmFactory,
    accountRealmTransactionHandler: AccountRealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
    private val chatServiceProvider: ChatServiceProvider,
    private val clock: Clock,
    private val chatRepository: ChatRepository,
    private val chatActions: ChatActions,
) : BaseDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider) {

    /**
     * The chat's newest stored message; a NoSuchElementException when none is stored.
     */
    fun getNewestMessage(chatId: ChatId): Single<ChatMessageRealmModel> = queryItem {
        // Sorting newest first makes the first match the one returned. The chat id is compared in
        // its string form, the same form mergeOrReplaceMessages stores in serializedChatId.
        it.where(ChatMessageRealmModel::class.java).equalTo(CHAT_ID, chatId.toString()).sort(CREATED, Sort.DESCENDING)
    }

    /**
     * The chat's stored message [stanzaId] now, if any, and after each change.
     */
    fun observeMessage(chatId: ChatId, stanzaId: String): Observable<Optional<ChatMessageRealmModel>> = queryOptionalItemWithLiveUpdating {
        // Both the chat id and the stanza id must match, so a message with this stanza id stored
        // under another chat is not emitted here.
        it.where(ChatMessageRealmModel::class.java).equalTo(CHAT_ID, chatId.toString()).equalTo(STANZA_ID, stanzaId)
    }

    /**
     * Asks the chat API for up to limit messages before beforeMessageId, or the newest when it is
     * null, and wraps them with the hasMore flag in a Page. Nothing is stored here; storing is
     * left to mergeOrReplaceMessages. The request runs only when the Single is subscribed to,
     * because ChatServiceProvider wraps it in fromCallable.
     */
    fun fetchMessagesBefore(chatId: ChatId, beforeMessageId: String?, limit: Int): Single<Page<MessageDTO>> =
        chatServiceProvider.call { getMessages(chatId.toString(), beforeMessageId, limit) }.map { Page(it.messages, it.hasMore) }

    /**
     * Stores the messages in the chat, in place of the stored ones with the same stanza ids.
     */
    fun mergeOrReplaceMessages(chatId: ChatId, messages: List<MessageDTO>): Single<List<ChatMessageRealmModel>> {
        // Each DTO becomes a new model. The chat id comes from the argument, not from the DTO, so
        // every message in the list is filed under chatId.
        val models = messages.map { message ->
            ChatMessageRealmModel().apply {
                stanzaId = message.stanzaId
                serializedChatId = chatId.toString()
                created = message.created
                body = message.body
                senderUserId = message.senderUserId
                // A message without an attachment stores a null attachment. Otherwise the id, url
                // and usage_type values are copied, and each is null when its key is missing.
                attachment = message.attachment?.let { json ->
                    AttachmentRealmModel().apply {
                        id = json["id"]?.asString
                        url = json["url"]?.asString
                        serializedUsageType = json["usage_type"]?.asString
                        // The versions key is optional. Each entry is read as a JSON object and
                        // appended to the model's versions list.
                        json["versions"]?.asJsonArray?.map { it.asJsonObject }?.mapTo(versions) { version ->
                            AttachmentVersionRealmModel().apply {
                                // Unlike the other fields, width and height are read without a
                                // null check. A version that lacks either key therefore throws
                                // from mergeOrReplaceMessages itself, because the mapping runs
                                // before the Single is built.
                                width = version["width"].asInt
                                height = version["height"].asInt
                                url = version["url"]?.asString
                            }
                        }
                    }
                }
            }
        }
        // Once the transaction completes, the Single emits the list built above.
        return commitTransaction(CreateOrUpdateTransaction(models)).toSingleDefault(models)
    }

    /**
     * Deletes the messages of every chat but [chatIds].
     */
    fun clearMessagesNotIn(chatIds: Set<ChatId>): Completable {
        // The ids are converted to strings once, so each message's check compares directly with
        // serializedChatId. With an empty set, every stored message is deleted.
        val kept = chatIds.map { it.toString() }.toSet()
        return commitTransaction { realm -> realm.deleteMessages { it.serializedChatId !in kept } }
    }

    /**
     * Deletes the chat's messages older than [maxAge], all but its newest [keepAtLeast].
     */
    fun pruneOldMessages(chatId: ChatId, maxAge: Duration, keepAtLeast: Int): Completable = commitTransaction { realm ->
        val cutoff = clock.time() - maxAge.inWholeMilliseconds
        // The cutoff is now minus maxAge in milliseconds. For example, with keepAtLeast 20 and 50
        // stored messages, the 20 newest are kept whatever their age, and only those of the other
        // 30 created before the cutoff are deleted. A negative keepAtLeast makes drop throw, which
        // fails the transaction.
        val old = realm.where(ChatMessageRealmModel::class.java).equalTo(CHAT_ID, chatId.toString())
            .sort(CREATED, Sort.DESCENDING).findAll()
            .drop(keepAtLeast).filter { it.created.time < cutoff }.toSet()
        realm.deleteMessages { it in old }
    }

    /**
     * Deletes the messages older than [olderThanMillis] of chats that are in neither the inbox nor
     * the archive.
     */
    fun deleteOldDetachedMessages(olderThanMillis: Long): Completable = commitTransaction { realm ->
        val chats = realm.where(InboxItemRealmModel::class.java).findAll().map { it.serializedChatId }.toSet()
        // Here the age is a plain millisecond count, not a Duration. The set of kept chats holds
        // every stored inbox item's chat id, so only messages of chats with no inbox item, and
        // created before the cutoff, are deleted.
        val cutoff = clock.time() - olderThanMillis
        realm.deleteMessages { it.serializedChatId !in chats && it.created.time < cutoff }
    }

    /**
     * The messages queued for sending, oldest first.
     */
    fun getQueuedOutgoingMessages(): Single<List<OutgoingChatMessageRealmModel>> = queryItems {
        // The status is matched against the enum constant's ordinal, so the order of Status's
        // constants is part of the stored data. sort(CREATED) with no order given is ascending.
        it.where(OutgoingChatMessageRealmModel::class.java)
            .equalTo(STATUS, OutgoingChatMessageRealmModel.Status.QUEUED.ordinal).sort(CREATED)
    }

    /**
     * The stored row is found by query id, so the passed message contributes only its queryId.
     */
    fun deleteOutgoingMessage(message: OutgoingChatMessageRealmModel): Completable = commitTransaction(
        DeleteIfExistsTransaction { it.where(OutgoingChatMessageRealmModel::class.java).equalTo(QUERY_ID, message.queryId) }
    )

    /**
     * Every stored row with that query id is set to FAILED. When no row matches, nothing changes.
     */
    fun markOutgoingMessageAsFailed(message: OutgoingChatMessageRealmModel): Completable = commitTransaction { realm ->
        realm.where(OutgoingChatMessageRealmModel::class.java).equalTo(QUERY_ID, message.queryId).findAll()
            .forEach { it.status = OutgoingChatMessageRealmModel.Status.FAILED }
    }

    /**
     * The messages that failed to send, now and after each change.
     */
    fun observeFailedOutgoingMessages(): Observable<List<OutgoingChatMessageRealmModel>> = queryItemsWithLiveUpdating {
        // Matches the FAILED ordinal in the same way the queue query matches QUEUED. There is no
        // sort, so rows come in the store's order.
        it.where(OutgoingChatMessageRealmModel::class.java).equalTo(STATUS, OutgoingChatMessageRealmModel.Status.FAILED.ordinal)
    }

    /**
     * Sends the message over the XMPP session; an XMPPException when it can't.
     */
    fun sendMessageToUser(userId: String, message: OutgoingMessage) =
        chatActions.send(message.toStanza(chatRepository.jidTranslator.getJIDForUserId(userId), Message.Type.chat))

    /**
     * Works like sendMessageToUser, but addresses the group chat's JID with the groupchat message
     * type.
     */
    fun sendMessageToGroupChat(groupChatId: String, message: OutgoingMessage) =
        chatActions.send(message.toStanza(chatRepository.jidTranslator.getJIDForGroupChatId(groupChatId), Message.Type.groupchat))

    /**
     * Loads every stored message and applies condition in Kotlin rather than in a Realm query. For
     * each match, it then deletes all rows with that stanza id. It must run inside a write
     * transaction, which each caller here opens through commitTransaction.
     */
    private fun Realm.deleteMessages(condition: (ChatMessageRealmModel) -> Boolean) =
        where(ChatMessageRealmModel::class.java).findAll().filter(condition).forEach { message ->
            where(ChatMessageRealmModel::class.java).equalTo(STANZA_ID, message.stanzaId).findAll().deleteAllFromRealm()
        }

    /**
     * Field names used in the Realm queries above. They must equal the stored models' field names,
     * for example serializedChatId, which mergeOrReplaceMessages sets.
     */
    private companion object {
        const val STANZA_ID = "stanzaId"
        const val CHAT_ID = "serializedChatId"
        const val CREATED = "created"
        const val STATUS = "serializedStatus"
        const val QUERY_ID = "queryId"
    }
}
