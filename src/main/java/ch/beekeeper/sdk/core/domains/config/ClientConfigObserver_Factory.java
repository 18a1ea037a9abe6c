/*
 * Builds ClientConfigObserver for Dagger. The three providers are held from construction. Each
 * get() resolves the account realm file manager, the config repository and the scheduler provider
 * and passes them to newInstance. No instance is kept here, so each get() creates an observer, and
 * with it a new update stream over the repository.
 */
package ch.beekeeper.sdk.core.domains.config;

import ch.beekeeper.sdk.core.database.filemanager.AccountRealmFileManager;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientConfigObserver_Factory implements Factory<ClientConfigObserver> {
  private final Provider<AccountRealmFileManager> accountRealmFileManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ClientConfigObserver_Factory(Provider<AccountRealmFileManager> accountRealmFileManagerProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.accountRealmFileManagerProvider = accountRealmFileManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ClientConfigObserver get() {
    // Resolving the file manager provider can build a new AccountRealmFileManager, which reads the
    // schema version while constructing its configuration.
    return newInstance(accountRealmFileManagerProvider.get(), configRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  public static ClientConfigObserver_Factory create(Provider<AccountRealmFileManager> accountRealmFileManagerProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ClientConfigObserver_Factory(accountRealmFileManagerProvider, configRepositoryProvider, schedulerProviderProvider);
  }

  public static ClientConfigObserver newInstance(AccountRealmFileManager accountRealmFileManager, ConfigRepository configRepository, SchedulerProvider schedulerProvider) {
    // Static construction with dependencies already in hand, skipping the providers.
    return new ClientConfigObserver(accountRealmFileManager, configRepository, schedulerProvider);
  }
}
