/*
 * Keeps group chats in the account's Realm store. It reads the stored chats, fetches only the ids
 * not yet stored, and asks the chat service for them in one comma-joined request. The response is
 * written back with a create-or-update transaction. It also exposes every stored group chat as a
 * live-updating stream.
 */
package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.features.chat.data.services.ChatServiceProvider
import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class GroupChatRepository @Inject constructor(
    realmFactory: RealmFactory,
    accountRealmTransactionHandler: AccountRealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
    private val chatServiceProvider: ChatServiceProvider,
) : BaseDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider) {

    /**
     * Fetches and stores those of the group chats that aren't stored yet.
     */
    fun fetchAndStoreGroupChatsIfNeeded(groupChatIds: Set<String>): Completable =
        queryItems { it.where(GroupChatRealmModel::class.java) }
            .map { stored -> groupChatIds - stored.map { it.id }.toSet() }
            .flatMapCompletable { missing ->
                if (missing.isEmpty()) {
                    // No request is made when every id is already stored; e.g. {a, b} with both
                    // stored completes at once.
                    Completable.complete()
                } else {
                    // E.g. missing {c, d} is sent as "c,d"; the returned groupChats are upserted,
                    // so a row stored in the meantime is overwritten rather than duplicated.
                    chatServiceProvider.call { getGroupChats(missing.joinToString(",")) }
                        .flatMapCompletable { commitTransaction(CreateOrUpdateTransaction(it.groupChats)) }
                }
            }

    /**
     * Not filtered by id: emits every stored group chat, and again whenever the stored set
     * changes.
     */
    fun observeGroupChats(): Observable<List<GroupChatRealmModel>> =
        queryItemsWithLiveUpdating { it.where(GroupChatRealmModel::class.java) }
}
