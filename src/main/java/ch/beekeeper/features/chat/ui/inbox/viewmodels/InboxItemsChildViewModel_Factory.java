/*
 * Builds an InboxItemsChildViewModel from thirteen injected dependencies. The providers are stored
 * once, by the constructor or by create. Each get() resolves all of them and hands the values to
 * newInstance, which calls the view model constructor. The only state is the set of final provider
 * fields, so every get() yields a new view model. Whether the view model's collaborators are
 * shared across instances is decided by the providers, not here.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels;

import android.app.Application;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.ui.inbox.paginator.InboxItemsCachePaginator;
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
 * As a dagger.internal.Factory, this class can stand in for a Provider of the view model, and
 * building is deferred until get() is called.
 */
public final class InboxItemsChildViewModel_Factory implements Factory<InboxItemsChildViewModel> {
  /**
   * Every field is a deferred provider assigned once in the constructor. A null provider is not
   * rejected here; it surfaces as a NullPointerException when get() dereferences it.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ObserveInboxItemsUseCase> observeInboxItemsUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider;

  private final Provider<GroupChatLookupUseCase.Provider> groupChatLookupUseCaseProvider;

  /**
   * Supplies the InboxItemsCachePaginator passed as the view model's sixth constructor argument.
   */
  private final Provider<InboxItemsCachePaginator> inboxItemsCachePaginatorProvider;

  private final Provider<GetChatsWithFailedMessagesUseCase> getChatsWithFailedMessagesUseCaseProvider;

  private final Provider<ObserveUnreadMarkersUseCase> observeUnreadMarkersUseCaseProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<ObserveChatsConnectionBarUseCase> observeChatsConnectionBarUseCaseProvider;

  /**
   * This parameter order is the one that create, get() and newInstance repeat. The
   * Provider<SimpleProfileLookupUseCase.Provider> and Provider<GroupChatLookupUseCase.Provider>
   * parameters are unwrapped once by get(), so the view model gets the nested Provider objects
   * rather than use cases.
   */
  public InboxItemsChildViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ObserveInboxItemsUseCase> observeInboxItemsUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider,
      Provider<GroupChatLookupUseCase.Provider> groupChatLookupUseCaseProvider,
      Provider<InboxItemsCachePaginator> inboxItemsCachePaginatorProvider,
      Provider<GetChatsWithFailedMessagesUseCase> getChatsWithFailedMessagesUseCaseProvider,
      Provider<ObserveUnreadMarkersUseCase> observeUnreadMarkersUseCaseProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<ObserveChatsConnectionBarUseCase> observeChatsConnectionBarUseCaseProvider) {
    // The constructor only stores references and calls no provider.
    this.applicationProvider = applicationProvider;
    this.observeInboxItemsUseCaseProvider = observeInboxItemsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.simpleProfileLookupUseCaseProvider = simpleProfileLookupUseCaseProvider;
    this.groupChatLookupUseCaseProvider = groupChatLookupUseCaseProvider;
    this.inboxItemsCachePaginatorProvider = inboxItemsCachePaginatorProvider;
    this.getChatsWithFailedMessagesUseCaseProvider = getChatsWithFailedMessagesUseCaseProvider;
    this.observeUnreadMarkersUseCaseProvider = observeUnreadMarkersUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.observeChatsConnectionBarUseCaseProvider = observeChatsConnectionBarUseCaseProvider;
  }

  @Override
  public InboxItemsChildViewModel get() {
    // The thirteen lookups run left to right on every call. If the third call,
    // schedulerProvider.get(), throws, the ten providers after it are never called and nothing is
    // constructed.
    return newInstance(applicationProvider.get(), observeInboxItemsUseCaseProvider.get(), schedulerProvider.get(), simpleProfileLookupUseCaseProvider.get(), groupChatLookupUseCaseProvider.get(), inboxItemsCachePaginatorProvider.get(), getChatsWithFailedMessagesUseCaseProvider.get(), observeUnreadMarkersUseCaseProvider.get(), preferencesProvider.get(), featureFlagsProvider.get(), chatAnalyticsProvider.get(), appLifecycleObserverProvider.get(), observeChatsConnectionBarUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it forwards the thirteen providers unchanged and in the
   * same order.
   */
  public static InboxItemsChildViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ObserveInboxItemsUseCase> observeInboxItemsUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider,
      Provider<GroupChatLookupUseCase.Provider> groupChatLookupUseCaseProvider,
      Provider<InboxItemsCachePaginator> inboxItemsCachePaginatorProvider,
      Provider<GetChatsWithFailedMessagesUseCase> getChatsWithFailedMessagesUseCaseProvider,
      Provider<ObserveUnreadMarkersUseCase> observeUnreadMarkersUseCaseProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<ObserveChatsConnectionBarUseCase> observeChatsConnectionBarUseCaseProvider) {
    // Each call creates a separate factory, and the calls share no state.
    return new InboxItemsChildViewModel_Factory(applicationProvider, observeInboxItemsUseCaseProvider, schedulerProvider, simpleProfileLookupUseCaseProvider, groupChatLookupUseCaseProvider, inboxItemsCachePaginatorProvider, getChatsWithFailedMessagesUseCaseProvider, observeUnreadMarkersUseCaseProvider, preferencesProvider, featureFlagsProvider, chatAnalyticsProvider, appLifecycleObserverProvider, observeChatsConnectionBarUseCaseProvider);
  }

  /**
   * Accepts already-resolved values, so the view model can be created without providers. get()
   * also goes through this method, which keeps one constructor call for both routes.
   */
  public static InboxItemsChildViewModel newInstance(Application application,
      ObserveInboxItemsUseCase observeInboxItemsUseCase, SchedulerProvider schedulerProvider,
      SimpleProfileLookupUseCase.Provider simpleProfileLookupUseCaseProvider,
      GroupChatLookupUseCase.Provider groupChatLookupUseCaseProvider,
      InboxItemsCachePaginator inboxItemsCachePaginator,
      GetChatsWithFailedMessagesUseCase getChatsWithFailedMessagesUseCase,
      ObserveUnreadMarkersUseCase observeUnreadMarkersUseCase, UserPreferences preferences,
      FeatureFlags featureFlags, ChatAnalytics chatAnalytics,
      AppLifecycleObserver appLifecycleObserver,
      ObserveChatsConnectionBarUseCase observeChatsConnectionBarUseCase) {
    // Values pass through in parameter order, so the UserPreferences resolved from
    // preferencesProvider arrives as preferences.
    return new InboxItemsChildViewModel(application, observeInboxItemsUseCase, schedulerProvider, simpleProfileLookupUseCaseProvider, groupChatLookupUseCaseProvider, inboxItemsCachePaginator, getChatsWithFailedMessagesUseCase, observeUnreadMarkersUseCase, preferences, featureFlags, chatAnalytics, appLifecycleObserver, observeChatsConnectionBarUseCase);
  }
}
