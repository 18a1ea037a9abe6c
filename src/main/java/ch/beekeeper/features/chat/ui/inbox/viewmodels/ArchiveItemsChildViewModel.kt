/*
 * Sets up the shared inbox-items child view model for archived chats. Every injected dependency
 * goes unchanged to BaseInboxItemsChildViewModel, except that the cache paginator slot receives an
 * ArchiveItemsCachePaginator. The class adds no logic of its own: it fixes isArchive to true and
 * reports its nested Provider as providerClass, so whatever the base class does with these values
 * decides the archive-specific behaviour. The injector builds instances through Provider, which
 * wraps a javax.inject.Provider in a DestroyableProvider.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.app.Application
import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.ui.inbox.paginator.ArchiveItemsCachePaginator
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

class ArchiveItemsChildViewModel @Inject constructor(
    application: Application,
    observeInboxItemsUseCase: ObserveInboxItemsUseCase,
    schedulerProvider: SchedulerProvider,
    simpleProfileLookupUseCaseProvider: SimpleProfileLookupUseCase.Provider,
    groupChatLookupUseCaseProvider: GroupChatLookupUseCase.Provider,
    archiveItemsCachePaginator: ArchiveItemsCachePaginator,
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
    cachePaginator = archiveItemsCachePaginator,
    getChatsWithFailedMessagesUseCase = getChatsWithFailedMessagesUseCase,
    observeUnreadMarkersUseCase = observeUnreadMarkersUseCase,
    preferences = preferences,
    featureFlags = featureFlags,
    chatAnalytics = chatAnalytics,
    appLifecycleObserver = appLifecycleObserver,
    observeChatsConnectionBarUseCase = observeChatsConnectionBarUseCase
) {

    /**
     * Must name this class's own nested Provider, whose type argument is
     * ArchiveItemsChildViewModel, so the class reported to the base matches the factory that
     * builds this view model.
     */
    override val providerClass: Class<Provider> = Provider::class.java
    /**
     * Besides the paginator, this flag is the only difference from InboxItemsChildViewModel; true
     * marks this as the archived list.
     */
    override val isArchive: Boolean = true

    /**
     * Factory for this view model: the injector supplies a javax.inject.Provider of the class, and
     * DestroyableProvider wraps it.
     */
    class Provider @Inject constructor(
        provider: javax.inject.Provider<ArchiveItemsChildViewModel>
    ) : DestroyableProvider<ArchiveItemsChildViewModel>(provider)

}
