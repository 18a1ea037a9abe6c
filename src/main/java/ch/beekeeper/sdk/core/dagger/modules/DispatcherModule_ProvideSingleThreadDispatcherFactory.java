/*
 * Supplies a CoroutineDispatcher backed by a single-thread executor, created by
 * DispatcherModule.provideSingleThreadDispatcher.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
public final class DispatcherModule_ProvideSingleThreadDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Although create() always returns the same factory, each get() starts another executor and
    // thread, so serial execution holds only among tasks sent to the same returned dispatcher.
    return provideSingleThreadDispatcher();
  }

  public static DispatcherModule_ProvideSingleThreadDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideSingleThreadDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.provideSingleThreadDispatcher());
  }

  private static final class InstanceHolder {
    private static final DispatcherModule_ProvideSingleThreadDispatcherFactory INSTANCE = new DispatcherModule_ProvideSingleThreadDispatcherFactory();
  }
}
