/*
 * Realm data access for simple profiles, built on BaseDAO's query and transaction helpers: a
 * one-time read, a live-updating read and a batch write.
 */
package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class ProfileDAO(
    realmFactory: RealmFactory,
    accountRealmTransactionHandler: AccountRealmTransactionHandler,
    appPreferences: AppPreferences,
    blockedProfileIdsProvider: BlockedProfileIdsProvider,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider) {
    /**
     * Returns every stored simple profile without filtering; callers such as ProfileRepository
     * narrow the list to the ids they need.
     */
    fun getSimpleProfiles(): Single<List<SimpleProfileRealmModel>> =
        queryItems { it.where(SimpleProfileRealmModel::class.java) }

    /**
     * Same unfiltered query as getSimpleProfiles, but as an Observable through the live-updating
     * helper.
     */
    fun observeSimpleProfiles(): Observable<List<SimpleProfileRealmModel>> =
        queryItemsWithLiveUpdating { it.where(SimpleProfileRealmModel::class.java) }

    /**
     * Writes the whole list in one transaction committed through the base class.
     */
    fun storeSimpleProfiles(profiles: List<SimpleProfileRealmModel>): Completable =
        commitTransaction(CreateOrUpdateTransaction(profiles))
}
