/*
 * get and newInstance build a new BeekeeperColors on each call. create returns one shared factory,
 * made when the holder class is first loaded, which the JVM does only once.
 */
package ch.beekeeper.sdk.ui.config;

import dagger.internal.Factory;

public final class BeekeeperColors_Factory implements Factory<BeekeeperColors> {
  @Override
  public BeekeeperColors get() {
    return newInstance();
  }

  public static BeekeeperColors_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BeekeeperColors newInstance() {
    return new BeekeeperColors();
  }

  private static final class InstanceHolder {
    private static final BeekeeperColors_Factory INSTANCE = new BeekeeperColors_Factory();
  }
}
