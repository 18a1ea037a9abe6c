/*
 * Builds RealmFactory objects, each wrapping the configuration taken from a realm file manager:
 * one for the account database files and one for the app database files.
 */
package ch.beekeeper.sdk.core.dagger.modules

import android.content.Context
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.database.filemanager.AccountRealmFileManager
import ch.beekeeper.sdk.core.database.filemanager.AppRealmFileManager
import dagger.Module
import dagger.Provides

@Module
object DatabaseModule {
    /**
     * The configuration is read on each call, so every new RealmFactory reflects the account file
     * manager's configuration at that moment.
     */
    @Provides
    @JvmStatic
    fun provideAccountRealmFactory(context: Context, accountRealmFileManager: AccountRealmFileManager): RealmFactory =
        RealmFactory(accountRealmFileManager.configuration)

    @Provides
    @JvmStatic
    fun provideAppRealmFactory(context: Context, appRealmFileManager: AppRealmFileManager): RealmFactory =
        RealmFactory(appRealmFileManager.configuration)
}
