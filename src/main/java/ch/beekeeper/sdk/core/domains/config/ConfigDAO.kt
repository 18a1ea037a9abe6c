/*
 * Keeps the client config in the realm as one Gson JSON string inside ClientConfigRealmModel.
 * Reads use BaseDAO's one-shot and live queries and parse the string back into ClientConfig. The
 * write serialises the whole config and commits it through the transaction handler after updating
 * the tenant preference.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.domains.config.dbmodels.ClientConfigRealmModel
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class ConfigDAO(
    realmFactory: RealmFactory,
    accountRealmTransactionHandler: AccountRealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
    private val userPreferences: UserPreferences,
) : BaseDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider) {
    /**
     * One Gson instance both writes and parses the JSON, so both directions use the same default
     * field mapping.
     */
    private val gson = Gson()

    /**
     * With no stored model, the Single fails with NoSuchElementException from queryItem.
     */
    fun getClientConfig(): Single<ClientConfig> =
        queryItem { realm -> realm.where(ClientConfigRealmModel::class.java) }.map { it.toClientConfig() }

    /**
     * The tenant config goes to the user's preferences, where the feature flags read it, before the
     * stored config changes for its observers.
     */
    fun storeClientConfig(config: ClientConfig): Completable =
        Completable.fromAction { userPreferences.tenantConfig = config.tenant }.andThen(commitTransaction(CreateOrUpdateTransaction(ClientConfigRealmModel().apply { json = gson.toJson(config) })))

    /**
     * The stored config now, if any, and after each change.
     */
    fun observeClientConfig(): Observable<Optional<ClientConfig>> =
        queryOptionalItemWithLiveUpdating { realm -> realm.where(ClientConfigRealmModel::class.java) }
            .map { Optional(it.value?.toClientConfig()) }

    /**
     * Parses on every read, so each emission of the live stream yields a newly built ClientConfig.
     */
    private fun ClientConfigRealmModel.toClientConfig() = gson.fromJson(json, ClientConfig::class.java)
}
