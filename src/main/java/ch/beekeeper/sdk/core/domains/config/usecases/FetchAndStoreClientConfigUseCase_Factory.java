/*
 * Wires FetchAndStoreClientConfigUseCase for Dagger from four providers: the fetch, store and
 * compare use cases and the coroutine dispatcher. The constructor only keeps the providers. get()
 * resolves all four and constructs a new use case, so each instance gets whatever the providers
 * hand out at that moment, which may be fresh inner use cases each time.
 */
package ch.beekeeper.sdk.core.domains.config.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FetchAndStoreClientConfigUseCase_Factory implements Factory<FetchAndStoreClientConfigUseCase> {
  private final Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider;

  private final Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider;

  private final Provider<CheckIfClientConfigUpdateNeededUseCase> checkIfClientConfigUpdateNeededUseCaseProvider;

  /**
   * The dispatcher goes to the SuspendUseCase base class, not to a field of the use case.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FetchAndStoreClientConfigUseCase_Factory(Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider, Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider, Provider<CheckIfClientConfigUpdateNeededUseCase> checkIfClientConfigUpdateNeededUseCaseProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.fetchClientConfigUseCaseProvider = fetchClientConfigUseCaseProvider;
    this.storeClientConfigUseCaseProvider = storeClientConfigUseCaseProvider;
    this.checkIfClientConfigUpdateNeededUseCaseProvider = checkIfClientConfigUpdateNeededUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FetchAndStoreClientConfigUseCase get() {
    return newInstance(fetchClientConfigUseCaseProvider.get(), storeClientConfigUseCaseProvider.get(), checkIfClientConfigUpdateNeededUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get() runs.
   */
  public static FetchAndStoreClientConfigUseCase_Factory create(Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider, Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider, Provider<CheckIfClientConfigUpdateNeededUseCase> checkIfClientConfigUpdateNeededUseCaseProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FetchAndStoreClientConfigUseCase_Factory(fetchClientConfigUseCaseProvider, storeClientConfigUseCaseProvider, checkIfClientConfigUpdateNeededUseCaseProvider, dispatcherProvider);
  }

  /**
   * The argument order must follow the Kotlin constructor: fetch, store, check, then dispatcher.
   */
  public static FetchAndStoreClientConfigUseCase newInstance(FetchClientConfigUseCase fetchClientConfigUseCase, StoreClientConfigUseCase storeClientConfigUseCase, CheckIfClientConfigUpdateNeededUseCase checkIfClientConfigUpdateNeededUseCase, CoroutineDispatcher dispatcher) {
    return new FetchAndStoreClientConfigUseCase(fetchClientConfigUseCase, storeClientConfigUseCase, checkIfClientConfigUpdateNeededUseCase, dispatcher);
  }
}
