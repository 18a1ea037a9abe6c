/*
 * Binds ProfileDAO by building it from a RealmFactory, an AccountRealmTransactionHandler,
 * AppPreferences, a BlockedProfileIdsProvider and a SchedulerProvider.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider
import ch.beekeeper.sdk.core.domains.profiles.ProfileDAO
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
object ProfilesModule {
    /**
     * AppPreferences and BlockedProfileIdsProvider sit before SchedulerProvider here, in the order
     * the ProfileDAO constructor is called with, and each call builds a new DAO.
     */
    @Provides
    @JvmStatic
    fun provideProfileDAO(
        realmFactory: RealmFactory,
        accountRealmTransactionHandler: AccountRealmTransactionHandler,
        appPreferences: AppPreferences,
        blockedProfileIdsProvider: BlockedProfileIdsProvider,
        schedulerProvider: SchedulerProvider,
    ): ProfileDAO = ProfileDAO(realmFactory, accountRealmTransactionHandler, appPreferences, blockedProfileIdsProvider, schedulerProvider)
}
