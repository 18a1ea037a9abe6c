/*
 * Dagger factory that builds a NetworkConfigUpdater from two providers, one for the user session
 * and one for the shared SDK. Each get call reads both providers again and passes their values to
 * newInstance. A caller that already holds the two values can call newInstance directly and skip
 * the providers.
 */
package ch.beekeeper.sdk.core.network;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.sdk.core.authentication.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfigUpdater_Factory implements Factory<NetworkConfigUpdater> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<BeekeeperSdk> beekeeperSdkProvider;

  public NetworkConfigUpdater_Factory(Provider<UserSession> userSessionProvider, Provider<BeekeeperSdk> beekeeperSdkProvider) {
    this.userSessionProvider = userSessionProvider;
    this.beekeeperSdkProvider = beekeeperSdkProvider;
  }

  @Override
  public NetworkConfigUpdater get() {
    // The providers are read in constructor order, the session first and then the SDK.
    return newInstance(userSessionProvider.get(), beekeeperSdkProvider.get());
  }

  public static NetworkConfigUpdater_Factory create(Provider<UserSession> userSessionProvider, Provider<BeekeeperSdk> beekeeperSdkProvider) {
    return new NetworkConfigUpdater_Factory(userSessionProvider, beekeeperSdkProvider);
  }

  public static NetworkConfigUpdater newInstance(UserSession userSession, BeekeeperSdk beekeeperSdk) {
    return new NetworkConfigUpdater(userSession, beekeeperSdk);
  }
}
