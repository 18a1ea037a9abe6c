/*
 * Supplies the Main application CoroutineScope from DispatcherModule.provideMainApplicationScope,
 * which takes no inputs.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;
public final class DispatcherModule_ProvideMainApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // A new scope and SupervisorJob come back on every call; the factory object is shared but the
    // scopes are not.
    return provideMainApplicationScope();
  }

  public static DispatcherModule_ProvideMainApplicationScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideMainApplicationScope() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.provideMainApplicationScope());
  }

  /**
   * Lazily holds the one factory that create() returns.
   */
  private static final class InstanceHolder {
    private static final DispatcherModule_ProvideMainApplicationScopeFactory INSTANCE = new DispatcherModule_ProvideMainApplicationScopeFactory();
  }
}
