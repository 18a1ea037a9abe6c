/*
 * Sets up the shared inbox-items child view model for the regular, non-archived inbox. It passes
 * every injected dependency unchanged to BaseInboxItemsChildViewModel, with an
 * InboxItemsCachePaginator in the cache paginator slot. The class holds no logic: it fixes
 * isArchive to false and reports its nested Provider as providerClass, leaving the base class to
 * act on both. InboxViewModel receives this class's Provider and hands it to its own base class.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.app.Application
import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.ui.inbox.paginator.InboxItemsCachePaginator
import ch.beekeeper.features.chat.ui.inbox.usecases.GetChatsWithFailedMessagesUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.ObserveChatsConnectionBarUseCase
import ch.beekeeper.features.chat.usecases.inbox.ObserveInboxItemsUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.ObserveUnreadMarkersUseCase
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.destroyer.DestroyableProvider
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import javax.inject.Inject

class InboxItemsChildViewModel @Inject constructor(
    application: Application,
    observeInboxItemsUseCase: ObserveInboxItemsUseCase,
    schedulerProvider: SchedulerProvider,
    simpleProfileLookupUseCaseProvider: SimpleProfileLookupUseCase.Provider,
    groupChatLookupUseCaseProvider: GroupChatLookupUseCase.Provider,
    inboxItemsCachePaginator: InboxItemsCachePaginator,
    getChatsWithFailedMessagesUseCase: GetChatsWithFailedMessagesUseCase,
    observeUnreadMarkersUseCase: ObserveUnreadMarkersUseCase,
    preferences: UserPreferences,
    featureFlags: FeatureFlags,
    chatAnalytics: ChatAnalytics,
    appLifecycleObserver: AppLifecycleObserver,
    observeChatsConnectionBarUseCase : ObserveChatsConnectionBarUseCase
) : BaseInboxItemsChildViewModel(
    application = application,
    observeInboxItemsUseCase = observeInboxItemsUseCase,
    schedulerProvider = schedulerProvider,
    simpleProfileLookupUseCaseProvider = simpleProfileLookupUseCaseProvider,
    groupChatLookupUseCaseProvider = groupChatLookupUseCaseProvider,
    cachePaginator = inboxItemsCachePaginator,
    getChatsWithFailedMessagesUseCase = getChatsWithFailedMessagesUseCase,
    observeUnreadMarkersUseCase = observeUnreadMarkersUseCase,
    preferences = preferences,
    featureFlags = featureFlags,
    chatAnalytics = chatAnalytics,
    appLifecycleObserver = appLifecycleObserver,
    observeChatsConnectionBarUseCase = observeChatsConnectionBarUseCase
) {

    /**
     * Must name this class's own nested Provider, whose type argument is InboxItemsChildViewModel,
     * so the class reported to the base matches the factory that builds this view model.
     */
    override val providerClass: Class<Provider> = Provider::class.java
    /**
     * Together with the paginator, this flag is what separates this class from
     * ArchiveItemsChildViewModel; false marks the regular inbox list.
     */
    override val isArchive: Boolean = false

    /**
     * Factory for this view model: the injector supplies a javax.inject.Provider of the class, and
     * DestroyableProvider wraps it.
     */
    class Provider @Inject constructor(
        provider: javax.inject.Provider<InboxItemsChildViewModel>
    ) : DestroyableProvider<InboxItemsChildViewModel>(provider)

}
