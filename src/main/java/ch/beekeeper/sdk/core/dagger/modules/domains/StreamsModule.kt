/*
 * Binds the stream-related DAOs for comments, post drafts, medium wrappers, posts and streams.
 * Four of the five are built from the same RealmFactory, AccountRealmTransactionHandler and
 * SchedulerProvider; the post DAO also takes AppPreferences. Being internal, the module is visible
 * only inside its Kotlin module.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.domains.streams.StreamDAO
import ch.beekeeper.sdk.core.domains.streams.comments.CommentDAO
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAOImpl
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAO
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
internal object StreamsModule {
    /**
     * Returns a new CommentDAO per call; results share nothing beyond the injected dependencies.
     */
    @Provides
    @JvmStatic
    fun provideCommentDAO(
        realmFactory: RealmFactory,
        accountRealmTransactionHandler: AccountRealmTransactionHandler,
        schedulerProvider: SchedulerProvider,
    ): CommentDAO = CommentDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider)

    /**
     * Each call constructs a new PostDraftDAO from the three shared dependencies.
     */
    @Provides
    @JvmStatic
    fun provideDraftPostDAO(
        realmFactory: RealmFactory,
        accountRealmTransactionHandler: AccountRealmTransactionHandler,
        schedulerProvider: SchedulerProvider,
    ): PostDraftDAO = PostDraftDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider)

    @Provides
    @JvmStatic
    fun provideMediumWrapperDAO(
        realmFactory: RealmFactory,
        accountRealmTransactionHandler: AccountRealmTransactionHandler,
        schedulerProvider: SchedulerProvider,
    ): MediumWrapperDAO = MediumWrapperDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider)

    /**
     * Callers ask for the PostDAO type but receive a PostDAOImpl, so swapping implementations only
     * needs this line changed; AppPreferences is the extra dependency and sits third in the
     * arguments passed to PostDAOImpl.
     */
    @Provides
    @JvmStatic
    fun providePostDAO(
        realmFactory: RealmFactory,
        accountRealmTransactionHandler: AccountRealmTransactionHandler,
        appPreferences: AppPreferences,
        schedulerProvider: SchedulerProvider,
    ): PostDAO = PostDAOImpl(realmFactory, accountRealmTransactionHandler, appPreferences, schedulerProvider)

    /**
     * Builds a new StreamDAO from the three common dependencies each time it is called.
     */
    @Provides
    @JvmStatic
    fun provideStreamDAO(
        realmFactory: RealmFactory,
        accountRealmTransactionHandler: AccountRealmTransactionHandler,
        schedulerProvider: SchedulerProvider,
    ): StreamDAO = StreamDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider)
}
