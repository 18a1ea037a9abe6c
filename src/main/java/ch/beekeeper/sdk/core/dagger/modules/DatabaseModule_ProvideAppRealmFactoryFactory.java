/*
 * Supplies the app RealmFactory from a Context and an AppRealmFileManager via
 * DatabaseModule.provideAppRealmFactory, which wraps the app file manager's configuration.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import android.content.Context;

import ch.beekeeper.sdk.core.database.factory.RealmFactory;
import ch.beekeeper.sdk.core.database.filemanager.AppRealmFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class DatabaseModule_ProvideAppRealmFactoryFactory implements Factory<RealmFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AppRealmFileManager> appRealmFileManagerProvider;

  public DatabaseModule_ProvideAppRealmFactoryFactory(Provider<Context> contextProvider, Provider<AppRealmFileManager> appRealmFileManagerProvider) {
    this.contextProvider = contextProvider;
    this.appRealmFileManagerProvider = appRealmFileManagerProvider;
  }

  @Override
  public RealmFactory get() {
    // Each call resolves both providers and yields a fresh RealmFactory, since the module method
    // constructs one every time; a caller needing one shared factory must rely on component
    // scoping.
    return provideAppRealmFactory(contextProvider.get(), appRealmFileManagerProvider.get());
  }

  public static DatabaseModule_ProvideAppRealmFactoryFactory create(Provider<Context> contextProvider, Provider<AppRealmFileManager> appRealmFileManagerProvider) {
    return new DatabaseModule_ProvideAppRealmFactoryFactory(contextProvider, appRealmFileManagerProvider);
  }

  public static RealmFactory provideAppRealmFactory(Context context, AppRealmFileManager appRealmFileManager) {
    // Rejects a null result with a NullPointerException before it reaches a consumer.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideAppRealmFactory(context, appRealmFileManager));
  }
}
