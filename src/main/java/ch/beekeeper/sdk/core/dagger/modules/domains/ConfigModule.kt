/*
 * Binds ConfigDAO for injection by constructing it from a RealmFactory, an
 * AccountRealmTransactionHandler, a SchedulerProvider and UserPreferences.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.domains.config.ConfigDAO
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
object ConfigModule {
    /**
     * Each call constructs a new ConfigDAO; the four arguments are passed positionally in the same
     * order the constructor takes them.
     */
    @Provides
    @JvmStatic
    fun provideConfigDAO(
        realmFactory: RealmFactory,
        accountRealmTransactionHandler: AccountRealmTransactionHandler,
        schedulerProvider: SchedulerProvider,
        userPreferences: UserPreferences,
    ): ConfigDAO = ConfigDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider, userPreferences)
}
