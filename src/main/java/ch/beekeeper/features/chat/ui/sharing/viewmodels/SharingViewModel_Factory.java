/*
 * Builds SharingViewModel objects for Dagger. The constructor only stores six javax.inject
 * providers, and nothing is resolved until get() runs. get() then asks each provider for one
 * value, in constructor-argument order, and passes the results to newInstance. The static create
 * wraps a set of providers into a factory, while newInstance builds a view model straight from
 * values already in hand, with no provider involved.
 */
package ch.beekeeper.features.chat.ui.sharing.viewmodels;

import android.app.Application;

import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxItemsChildViewModel;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingViewModel_Factory implements Factory<SharingViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * The element type is InboxItemsChildViewModel.Provider, a nested type distinct from
   * javax.inject.Provider. get() returns that object itself and passes it along unchanged, so the
   * view model receives a provider-like object rather than a resolved child view model.
   */
  private final Provider<InboxItemsChildViewModel.Provider> inboxItemsChildViewModelProvider;

  private final Provider<FetchInboxUseCase> fetchInboxUseCaseProvider;

  private final Provider<UpdateInboxIfNeededUseCase> updateInboxIfNeededUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Only stores references and calls no provider. A missing or failing dependency therefore
   * surfaces on the first get(), not when the factory is constructed.
   */
  public SharingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InboxItemsChildViewModel.Provider> inboxItemsChildViewModelProvider,
      Provider<FetchInboxUseCase> fetchInboxUseCaseProvider,
      Provider<UpdateInboxIfNeededUseCase> updateInboxIfNeededUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.applicationProvider = applicationProvider;
    this.inboxItemsChildViewModelProvider = inboxItemsChildViewModelProvider;
    this.fetchInboxUseCaseProvider = fetchInboxUseCaseProvider;
    this.updateInboxIfNeededUseCaseProvider = updateInboxIfNeededUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public SharingViewModel get() {
    // Each call resolves all six providers again and returns a new SharingViewModel. Whether the
    // dependencies are shared across calls depends on how each provider is bound.
    return newInstance(applicationProvider.get(), inboxItemsChildViewModelProvider.get(), fetchInboxUseCaseProvider.get(), updateInboxIfNeededUseCaseProvider.get(), schedulerProvider.get(), featureFlagsProvider.get());
  }

  public static SharingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<InboxItemsChildViewModel.Provider> inboxItemsChildViewModelProvider,
      Provider<FetchInboxUseCase> fetchInboxUseCaseProvider,
      Provider<UpdateInboxIfNeededUseCase> updateInboxIfNeededUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new SharingViewModel_Factory(applicationProvider, inboxItemsChildViewModelProvider, fetchInboxUseCaseProvider, updateInboxIfNeededUseCaseProvider, schedulerProvider, featureFlagsProvider);
  }

  public static SharingViewModel newInstance(Application application,
      InboxItemsChildViewModel.Provider inboxItemsChildViewModelProvider,
      FetchInboxUseCase fetchInboxUseCase,
      UpdateInboxIfNeededUseCase updateInboxIfNeededUseCase, SchedulerProvider schedulerProvider,
      FeatureFlags featureFlags) {
    // The argument order must match the SharingViewModel constructor exactly, and nothing here
    // checks for null values.
    return new SharingViewModel(application, inboxItemsChildViewModelProvider, fetchInboxUseCase, updateInboxIfNeededUseCase, schedulerProvider, featureFlags);
  }
}
