/*
 * Exposes the current-user use case under the GetCurrentUserUseCaseType interface, built by
 * CoreModule.provideGetCurrentUserUseCase from the UserSession. Consumers depend only on the
 * interface type while the module decides which implementation backs it.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.clients.shared.sdk.components.home.GetCurrentUserUseCaseType;
import ch.beekeeper.sdk.core.authentication.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class CoreModule_ProvideGetCurrentUserUseCaseFactory implements Factory<GetCurrentUserUseCaseType> {
  private final Provider<UserSession> userSessionProvider;

  public CoreModule_ProvideGetCurrentUserUseCaseFactory(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public GetCurrentUserUseCaseType get() {
    // Resolves the session on every call; the factory keeps no instance of its own.
    return provideGetCurrentUserUseCase(userSessionProvider.get());
  }

  public static CoreModule_ProvideGetCurrentUserUseCaseFactory create(Provider<UserSession> userSessionProvider) {
    return new CoreModule_ProvideGetCurrentUserUseCaseFactory(userSessionProvider);
  }

  public static GetCurrentUserUseCaseType provideGetCurrentUserUseCase(UserSession userSession) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideGetCurrentUserUseCase(userSession));
  }
}
