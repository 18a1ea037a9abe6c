/*
 * Supplies the IO application CoroutineScope from DispatcherModule.provideIOApplicationScope,
 * which needs no inputs.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;
public final class DispatcherModule_ProvideIOApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideIOApplicationScope();
  }

  public static DispatcherModule_ProvideIOApplicationScopeFactory create() {
    // All create() calls share one factory, yet get() builds a new scope with its own
    // SupervisorJob each time, so cancelling one scope leaves scopes from other calls running.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideIOApplicationScope() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.provideIOApplicationScope());
  }

  private static final class InstanceHolder {
    private static final DispatcherModule_ProvideIOApplicationScopeFactory INSTANCE = new DispatcherModule_ProvideIOApplicationScopeFactory();
  }
}
