/*
 * Binds the file-related DAOs and the set of upload listeners. FileDAO and VideoDAO are each built
 * from the same three dependencies, RealmFactory, AccountRealmTransactionHandler and
 * SchedulerProvider, and the listener set holds only the PostMediaUploadListener.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.domains.files.FileDAO
import ch.beekeeper.sdk.core.domains.files.utils.UploadListener
import ch.beekeeper.sdk.core.domains.streams.posts.PostMediaUploadListener
import ch.beekeeper.sdk.core.domains.videos.VideoDAO
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
object FilesModule {
    @Provides
    @JvmStatic
    fun provideFileDAO(
        realmFactory: RealmFactory,
        accountRealmTransactionHandler: AccountRealmTransactionHandler,
        schedulerProvider: SchedulerProvider,
    ): FileDAO = FileDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider)

    @Provides
    @JvmStatic
    fun provideVideoDAO(
        realmFactory: RealmFactory,
        accountRealmTransactionHandler: AccountRealmTransactionHandler,
        schedulerProvider: SchedulerProvider,
    ): VideoDAO = VideoDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider)

    /**
     * setOf returns a read-only set with exactly one element, so consumers of Set<UploadListener>
     * receive the post-media listener as the only global listener.
     */
    @Provides
    @JvmStatic
    fun provideGlobalFileUploadListeners(postMediaUploadListener: PostMediaUploadListener): Set<UploadListener> =
        setOf(postMediaUploadListener)
}
