/*
 * Creates MessageInfoViewModel instances through Dagger's Factory contract. Eight javax.inject
 * providers are stored once, either by the constructor or by the static create() wrapper. Each
 * get() resolves all eight and forwards them to newInstance(), which passes them straight to the
 * view model constructor. No instance is cached, so every get() builds a new view model. Whether
 * its dependencies are shared between view models is decided by the bindings behind the providers.
 */
package ch.beekeeper.features.chat.ui.messageinfo.viewmodels;

import android.app.Application;

import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCaseType;
import ch.beekeeper.features.chat.ui.chat.usecases.OnMentionClickedUseCase;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.GetOrFetchMessageInfoUseCase;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.HideEmptyTabUseCase;
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageInfoViewModel_Factory implements Factory<MessageInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ObserveMessageDetailsUseCaseType> observeMessageDetailsUseCaseProvider;

  private final Provider<GetOrFetchMessageInfoUseCase> getOrFetchMessageInfoUseCaseProvider;

  private final Provider<HideEmptyTabUseCase> hideEmptyTabUseCaseProvider;

  private final Provider<ShowProfileUseCase> showProfileUseCaseProvider;

  private final Provider<OnMentionClickedUseCase> onMentionClickedUseCaseProvider;

  /**
   * This field is named network but typed ConnectivityService. The resolved value is passed as the
   * constructor's network argument.
   */
  private final Provider<ConnectivityService> networkProvider;

  private final Provider<ActiveChatMonitor> activeChatMonitorProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get(). A null
   * argument is kept and only shows up as a NullPointerException when get() dereferences it.
   */
  public MessageInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ObserveMessageDetailsUseCaseType> observeMessageDetailsUseCaseProvider,
      Provider<GetOrFetchMessageInfoUseCase> getOrFetchMessageInfoUseCaseProvider,
      Provider<HideEmptyTabUseCase> hideEmptyTabUseCaseProvider,
      Provider<ShowProfileUseCase> showProfileUseCaseProvider,
      Provider<OnMentionClickedUseCase> onMentionClickedUseCaseProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ActiveChatMonitor> activeChatMonitorProvider) {
    this.applicationProvider = applicationProvider;
    this.observeMessageDetailsUseCaseProvider = observeMessageDetailsUseCaseProvider;
    this.getOrFetchMessageInfoUseCaseProvider = getOrFetchMessageInfoUseCaseProvider;
    this.hideEmptyTabUseCaseProvider = hideEmptyTabUseCaseProvider;
    this.showProfileUseCaseProvider = showProfileUseCaseProvider;
    this.onMentionClickedUseCaseProvider = onMentionClickedUseCaseProvider;
    this.networkProvider = networkProvider;
    this.activeChatMonitorProvider = activeChatMonitorProvider;
  }

  /**
   * Resolves the providers left to right in field order, which is also the order that
   * newInstance() and the view model constructor expect. Any reordering here has to be matched in
   * newInstance(), or values land in the wrong parameters.
   */
  @Override
  public MessageInfoViewModel get() {
    return newInstance(applicationProvider.get(), observeMessageDetailsUseCaseProvider.get(), getOrFetchMessageInfoUseCaseProvider.get(), hideEmptyTabUseCaseProvider.get(), showProfileUseCaseProvider.get(), onMentionClickedUseCaseProvider.get(), networkProvider.get(), activeChatMonitorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on each call, and
   * callers that hold the same factory share its providers.
   */
  public static MessageInfoViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ObserveMessageDetailsUseCaseType> observeMessageDetailsUseCaseProvider,
      Provider<GetOrFetchMessageInfoUseCase> getOrFetchMessageInfoUseCaseProvider,
      Provider<HideEmptyTabUseCase> hideEmptyTabUseCaseProvider,
      Provider<ShowProfileUseCase> showProfileUseCaseProvider,
      Provider<OnMentionClickedUseCase> onMentionClickedUseCaseProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ActiveChatMonitor> activeChatMonitorProvider) {
    return new MessageInfoViewModel_Factory(applicationProvider, observeMessageDetailsUseCaseProvider, getOrFetchMessageInfoUseCaseProvider, hideEmptyTabUseCaseProvider, showProfileUseCaseProvider, onMentionClickedUseCaseProvider, networkProvider, activeChatMonitorProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers. Callers
   * can then supply their own ObserveMessageDetailsUseCaseType or ConnectivityService
   * implementation directly.
   */
  public static MessageInfoViewModel newInstance(Application application,
      ObserveMessageDetailsUseCaseType observeMessageDetailsUseCase,
      GetOrFetchMessageInfoUseCase getOrFetchMessageInfoUseCase,
      HideEmptyTabUseCase hideEmptyTabUseCase, ShowProfileUseCase showProfileUseCase,
      OnMentionClickedUseCase onMentionClickedUseCase, ConnectivityService network,
      ActiveChatMonitor activeChatMonitor) {
    return new MessageInfoViewModel(application, observeMessageDetailsUseCase, getOrFetchMessageInfoUseCase, hideEmptyTabUseCase, showProfileUseCase, onMentionClickedUseCase, network, activeChatMonitor);
  }
}
