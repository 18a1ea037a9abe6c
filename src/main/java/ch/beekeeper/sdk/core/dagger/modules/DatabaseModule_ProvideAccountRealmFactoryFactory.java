/*
 * Supplies the account RealmFactory by resolving a Context and an AccountRealmFileManager and
 * passing both to DatabaseModule.provideAccountRealmFactory. The RealmFactory is built from the
 * file manager's configuration, so the database it opens is set by that manager.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import android.content.Context;

import ch.beekeeper.sdk.core.database.factory.RealmFactory;
import ch.beekeeper.sdk.core.database.filemanager.AccountRealmFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class DatabaseModule_ProvideAccountRealmFactoryFactory implements Factory<RealmFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountRealmFileManager> accountRealmFileManagerProvider;

  public DatabaseModule_ProvideAccountRealmFactoryFactory(Provider<Context> contextProvider, Provider<AccountRealmFileManager> accountRealmFileManagerProvider) {
    this.contextProvider = contextProvider;
    this.accountRealmFileManagerProvider = accountRealmFileManagerProvider;
  }

  @Override
  public RealmFactory get() {
    // Both providers are resolved on every call, in parameter order, and a new RealmFactory is
    // made each time because the module method constructs one per call.
    return provideAccountRealmFactory(contextProvider.get(), accountRealmFileManagerProvider.get());
  }

  public static DatabaseModule_ProvideAccountRealmFactoryFactory create(Provider<Context> contextProvider, Provider<AccountRealmFileManager> accountRealmFileManagerProvider) {
    return new DatabaseModule_ProvideAccountRealmFactoryFactory(contextProvider, accountRealmFileManagerProvider);
  }

  public static RealmFactory provideAccountRealmFactory(Context context, AccountRealmFileManager accountRealmFileManager) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideAccountRealmFactory(context, accountRealmFileManager));
  }
}
