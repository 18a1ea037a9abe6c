/*
 * Binds NotificationDAO for injection, wiring in the RealmFactory, AccountRealmTransactionHandler
 * and SchedulerProvider that the component provides.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.domains.notifications.NotificationDAO
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
object NotificationsModule {
    /**
     * Arguments pass straight to the constructor in the same order, and a new DAO is returned on
     * every call.
     */
    @Provides
    @JvmStatic
    fun provideNotificationDAO(
        realmFactory: RealmFactory,
        accountRealmTransactionHandler: AccountRealmTransactionHandler,
        schedulerProvider: SchedulerProvider,
    ): NotificationDAO = NotificationDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider)
}
