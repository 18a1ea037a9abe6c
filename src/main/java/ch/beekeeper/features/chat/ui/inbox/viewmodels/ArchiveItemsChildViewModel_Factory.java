/*
 * Builds an ArchiveItemsChildViewModel from thirteen injected dependencies. The constructor or the
 * static create method stores one javax.inject.Provider per dependency. get() then asks every
 * stored provider for a value and passes the results, in order, to newInstance, which calls the
 * view model constructor. Calls share nothing but the final provider fields, so each get() returns
 * a new view model. Whether its dependencies are new or shared depends on what each provider
 * returns.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels;

import android.app.Application;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.ui.inbox.paginator.ArchiveItemsCachePaginator;
import ch.beekeeper.features.chat.ui.inbox.usecases.GetChatsWithFailedMessagesUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.ObserveChatsConnectionBarUseCase;
import ch.beekeeper.features.chat.usecases.inbox.ObserveInboxItemsUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.ObserveUnreadMarkersUseCase;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory makes this object usable wherever a Provider of the view
 * model is expected, with construction deferred until get() is called.
 */
public final class ArchiveItemsChildViewModel_Factory implements Factory<ArchiveItemsChildViewModel> {
  /**
   * The fields hold providers, not resolved values, so nothing is looked up until get() runs. None
   * is null-checked, so a null provider only fails, with a NullPointerException, inside get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ObserveInboxItemsUseCase> observeInboxItemsUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider;

  private final Provider<GroupChatLookupUseCase.Provider> groupChatLookupUseCaseProvider;

  /**
   * Supplies the ArchiveItemsCachePaginator that the view model receives as its sixth constructor
   * argument.
   */
  private final Provider<ArchiveItemsCachePaginator> archiveItemsCachePaginatorProvider;

  private final Provider<GetChatsWithFailedMessagesUseCase> getChatsWithFailedMessagesUseCaseProvider;

  private final Provider<ObserveUnreadMarkersUseCase> observeUnreadMarkersUseCaseProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<ObserveChatsConnectionBarUseCase> observeChatsConnectionBarUseCaseProvider;

  /**
   * The parameter order here is the order that create, get() and newInstance all follow. The two
   * parameters typed Provider<SimpleProfileLookupUseCase.Provider> and
   * Provider<GroupChatLookupUseCase.Provider> are unwrapped only one level in get(), so the view
   * model receives those nested Provider objects themselves.
   */
  public ArchiveItemsChildViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ObserveInboxItemsUseCase> observeInboxItemsUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider,
      Provider<GroupChatLookupUseCase.Provider> groupChatLookupUseCaseProvider,
      Provider<ArchiveItemsCachePaginator> archiveItemsCachePaginatorProvider,
      Provider<GetChatsWithFailedMessagesUseCase> getChatsWithFailedMessagesUseCaseProvider,
      Provider<ObserveUnreadMarkersUseCase> observeUnreadMarkersUseCaseProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<ObserveChatsConnectionBarUseCase> observeChatsConnectionBarUseCaseProvider) {
    // These lines only copy references; no provider is invoked while the factory is being built.
    this.applicationProvider = applicationProvider;
    this.observeInboxItemsUseCaseProvider = observeInboxItemsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.simpleProfileLookupUseCaseProvider = simpleProfileLookupUseCaseProvider;
    this.groupChatLookupUseCaseProvider = groupChatLookupUseCaseProvider;
    this.archiveItemsCachePaginatorProvider = archiveItemsCachePaginatorProvider;
    this.getChatsWithFailedMessagesUseCaseProvider = getChatsWithFailedMessagesUseCaseProvider;
    this.observeUnreadMarkersUseCaseProvider = observeUnreadMarkersUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.observeChatsConnectionBarUseCaseProvider = observeChatsConnectionBarUseCaseProvider;
  }

  @Override
  public ArchiveItemsChildViewModel get() {
    // Java evaluates these thirteen get() calls left to right. If, for example, the fifth call,
    // groupChatLookupUseCaseProvider.get(), throws, the remaining eight providers are never asked
    // and no view model is created. Every call repeats all thirteen lookups.
    return newInstance(applicationProvider.get(), observeInboxItemsUseCaseProvider.get(), schedulerProvider.get(), simpleProfileLookupUseCaseProvider.get(), groupChatLookupUseCaseProvider.get(), archiveItemsCachePaginatorProvider.get(), getChatsWithFailedMessagesUseCaseProvider.get(), observeUnreadMarkersUseCaseProvider.get(), preferencesProvider.get(), featureFlagsProvider.get(), chatAnalyticsProvider.get(), appLifecycleObserverProvider.get(), observeChatsConnectionBarUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that forwards the same thirteen providers in the same
   * order.
   */
  public static ArchiveItemsChildViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ObserveInboxItemsUseCase> observeInboxItemsUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider,
      Provider<GroupChatLookupUseCase.Provider> groupChatLookupUseCaseProvider,
      Provider<ArchiveItemsCachePaginator> archiveItemsCachePaginatorProvider,
      Provider<GetChatsWithFailedMessagesUseCase> getChatsWithFailedMessagesUseCaseProvider,
      Provider<ObserveUnreadMarkersUseCase> observeUnreadMarkersUseCaseProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<ObserveChatsConnectionBarUseCase> observeChatsConnectionBarUseCaseProvider) {
    // Returns a new factory on every call; nothing is cached between calls.
    return new ArchiveItemsChildViewModel_Factory(applicationProvider, observeInboxItemsUseCaseProvider, schedulerProvider, simpleProfileLookupUseCaseProvider, groupChatLookupUseCaseProvider, archiveItemsCachePaginatorProvider, getChatsWithFailedMessagesUseCaseProvider, observeUnreadMarkersUseCaseProvider, preferencesProvider, featureFlagsProvider, chatAnalyticsProvider, appLifecycleObserverProvider, observeChatsConnectionBarUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so the view model can be built without any
   * providers. get() also goes through this method, so both paths share one constructor call.
   */
  public static ArchiveItemsChildViewModel newInstance(Application application,
      ObserveInboxItemsUseCase observeInboxItemsUseCase, SchedulerProvider schedulerProvider,
      SimpleProfileLookupUseCase.Provider simpleProfileLookupUseCaseProvider,
      GroupChatLookupUseCase.Provider groupChatLookupUseCaseProvider,
      ArchiveItemsCachePaginator archiveItemsCachePaginator,
      GetChatsWithFailedMessagesUseCase getChatsWithFailedMessagesUseCase,
      ObserveUnreadMarkersUseCase observeUnreadMarkersUseCase, UserPreferences preferences,
      FeatureFlags featureFlags, ChatAnalytics chatAnalytics, AppLifecycleObserver appLifecycleObserver,
      ObserveChatsConnectionBarUseCase observeChatsConnectionBarUseCase) {
    // Arguments reach the view model in parameter order. The resolved UserPreferences that get()
    // took from preferencesProvider arrives here as preferences.
    return new ArchiveItemsChildViewModel(application, observeInboxItemsUseCase, schedulerProvider, simpleProfileLookupUseCaseProvider, groupChatLookupUseCaseProvider, archiveItemsCachePaginator, getChatsWithFailedMessagesUseCase, observeUnreadMarkersUseCase, preferences, featureFlags, chatAnalytics, appLifecycleObserver, observeChatsConnectionBarUseCase);
  }
}
