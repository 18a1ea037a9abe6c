/*
 * Builds SwitchAccountUseCase objects for Dagger from nine Providers. The constructor and create
 * store the providers without touching them. Each get() then pulls one value from every provider
 * in a fixed order and passes them to newInstance, which calls the SwitchAccountUseCase
 * constructor in that same order. newInstance can also be called directly with ready-made
 * dependencies, which skips the providers entirely.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import ch.beekeeper.clients.shared.sdk.components.offline.usecase.AccountResetServicesUseCaseType;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds only the provider references, so a single factory can produce any number of use case
 * objects.
 */
public final class SwitchAccountUseCase_Factory implements Factory<SwitchAccountUseCase> {
  private final Provider<SetLastLoggedInAccountUseCase> setLastLoggedInAccountUseCaseProvider;

  private final Provider<AccountExitCleanUpUseCase> accountExitCleanUpUseCaseProvider;

  private final Provider<GetAccountSessionDetailsUseCase> getAccountSessionDetailsUseCaseProvider;

  private final Provider<TrackAccountSwitchUseCase> trackAccountSwitchUseCaseProvider;

  private final Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider;

  private final Provider<InitAnalyticsUseCase> initAnalyticsUseCaseProvider;

  /**
   * The declared type is AccountResetServicesUseCaseType, so the binding supplied here must be of
   * that type; the shorter field and parameter name does not change what is injected.
   */
  private final Provider<AccountResetServicesUseCaseType> accountResetServicesUseCaseProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * The CoroutineDispatcher is passed through to the use case unchanged, like every other
   * dependency; this factory runs nothing on it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SwitchAccountUseCase_Factory(
      Provider<SetLastLoggedInAccountUseCase> setLastLoggedInAccountUseCaseProvider,
      Provider<AccountExitCleanUpUseCase> accountExitCleanUpUseCaseProvider,
      Provider<GetAccountSessionDetailsUseCase> getAccountSessionDetailsUseCaseProvider,
      Provider<TrackAccountSwitchUseCase> trackAccountSwitchUseCaseProvider,
      Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider,
      Provider<InitAnalyticsUseCase> initAnalyticsUseCaseProvider,
      Provider<AccountResetServicesUseCaseType> accountResetServicesUseCaseProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.setLastLoggedInAccountUseCaseProvider = setLastLoggedInAccountUseCaseProvider;
    this.accountExitCleanUpUseCaseProvider = accountExitCleanUpUseCaseProvider;
    this.getAccountSessionDetailsUseCaseProvider = getAccountSessionDetailsUseCaseProvider;
    this.trackAccountSwitchUseCaseProvider = trackAccountSwitchUseCaseProvider;
    this.storeClientConfigUseCaseProvider = storeClientConfigUseCaseProvider;
    this.initAnalyticsUseCaseProvider = initAnalyticsUseCaseProvider;
    this.accountResetServicesUseCaseProvider = accountResetServicesUseCaseProvider;
    this.userSessionProvider = userSessionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call builds a fresh SwitchAccountUseCase, because newInstance always uses new; whether
   * one instance gets shared depends on how the caller scopes this factory. The nine get() calls
   * run left to right, and an exception from any of them stops construction, so no object is
   * returned.
   */
  @Override
  public SwitchAccountUseCase get() {
    return newInstance(setLastLoggedInAccountUseCaseProvider.get(), accountExitCleanUpUseCaseProvider.get(), getAccountSessionDetailsUseCaseProvider.get(), trackAccountSwitchUseCaseProvider.get(), storeClientConfigUseCaseProvider.get(), initAnalyticsUseCaseProvider.get(), accountResetServicesUseCaseProvider.get(), userSessionProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes the parameters in the constructor's order; all nine types differ, so a misplaced
   * argument fails to compile.
   */
  public static SwitchAccountUseCase_Factory create(
      Provider<SetLastLoggedInAccountUseCase> setLastLoggedInAccountUseCaseProvider,
      Provider<AccountExitCleanUpUseCase> accountExitCleanUpUseCaseProvider,
      Provider<GetAccountSessionDetailsUseCase> getAccountSessionDetailsUseCaseProvider,
      Provider<TrackAccountSwitchUseCase> trackAccountSwitchUseCaseProvider,
      Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider,
      Provider<InitAnalyticsUseCase> initAnalyticsUseCaseProvider,
      Provider<AccountResetServicesUseCaseType> accountResetServicesUseCaseProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SwitchAccountUseCase_Factory(setLastLoggedInAccountUseCaseProvider, accountExitCleanUpUseCaseProvider, getAccountSessionDetailsUseCaseProvider, trackAccountSwitchUseCaseProvider, storeClientConfigUseCaseProvider, initAnalyticsUseCaseProvider, accountResetServicesUseCaseProvider, userSessionProvider, dispatcherProvider);
  }

  public static SwitchAccountUseCase newInstance(
      SetLastLoggedInAccountUseCase setLastLoggedInAccountUseCase,
      AccountExitCleanUpUseCase accountExitCleanUpUseCase,
      GetAccountSessionDetailsUseCase getAccountSessionDetailsUseCase,
      TrackAccountSwitchUseCase trackAccountSwitchUseCase,
      StoreClientConfigUseCase storeClientConfigUseCase,
      InitAnalyticsUseCase initAnalyticsUseCase,
      AccountResetServicesUseCaseType accountResetServicesUseCase, UserSession userSession,
      CoroutineDispatcher dispatcher) {
    // The argument order must match the SwitchAccountUseCase constructor, because this is the only
    // place that ties the nine values to their roles.
    return new SwitchAccountUseCase(setLastLoggedInAccountUseCase, accountExitCleanUpUseCase, getAccountSessionDetailsUseCase, trackAccountSwitchUseCase, storeClientConfigUseCase, initAnalyticsUseCase, accountResetServicesUseCase, userSession, dispatcher);
  }
}
