/*
 * Binds NavigationExtensionDAO by constructing it from a RealmFactory, an
 * AccountRealmTransactionHandler and a SchedulerProvider supplied by the component.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionDAO
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
object NavigationExtensionsModule {
    /**
     * No caching happens here: each invocation returns a new NavigationExtensionDAO built from the
     * given arguments.
     */
    @Provides
    @JvmStatic
    fun provideNavigationExtensionDAO(
        realmFactory: RealmFactory,
        accountRealmTransactionHandler: AccountRealmTransactionHandler,
        schedulerProvider: SchedulerProvider,
    ): NavigationExtensionDAO = NavigationExtensionDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider)
}
