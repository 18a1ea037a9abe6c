/*
 * Binds StatusDAO for injection, building it from the RealmFactory, AccountRealmTransactionHandler
 * and SchedulerProvider that the component supplies.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.domains.status.StatusDAO
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
object StatusModule {
    /**
     * Forwards its three arguments positionally to the constructor and returns a new StatusDAO on
     * every invocation.
     */
    @Provides
    @JvmStatic
    fun provideStatusDAO(
        realmFactory: RealmFactory,
        accountRealmTransactionHandler: AccountRealmTransactionHandler,
        schedulerProvider: SchedulerProvider,
    ): StatusDAO = StatusDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider)
}
