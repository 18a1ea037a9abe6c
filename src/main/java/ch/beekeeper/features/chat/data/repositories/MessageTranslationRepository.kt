/*
 * Deletes stored message translations in one transaction. The comparison is a strict lessThan on
 * the created field, so a translation created exactly at the given date is kept, and one created a
 * moment earlier is deleted. The transaction goes through BaseDAO's commitTransaction.
 */
package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.features.chat.data.dbmodels.ChatMessageTranslationRealmModel
import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject

class MessageTranslationRepository @Inject constructor(
    realmFactory: RealmFactory,
    accountRealmTransactionHandler: AccountRealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider) {

    /**
     * Deletes the translations made before [date].
     */
    fun pruneOldTranslations(date: Date): Completable = commitTransaction { realm ->
        realm.where(ChatMessageTranslationRealmModel::class.java).lessThan("created", date).findAll().deleteAllFromRealm()
    }
}
