/*
 * Supplies PlayerActivityFragmentProvider objects to Dagger. It takes no inputs, so create always
 * hands back one shared factory, and each get call builds a fresh PlayerActivityFragmentProvider.
 */
package com.valsanor.philo.playerCranston.ui;

import dagger.internal.Factory;

public final class PlayerActivityFragmentProvider_Factory implements Factory<PlayerActivityFragmentProvider> {
  @Override
  public PlayerActivityFragmentProvider get() {
    return newInstance();
  }

  public static PlayerActivityFragmentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerActivityFragmentProvider newInstance() {
    return new PlayerActivityFragmentProvider();
  }

  /**
   * INSTANCE is built on first access by JVM class initialization, which makes the one-time setup
   * thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final PlayerActivityFragmentProvider_Factory INSTANCE = new PlayerActivityFragmentProvider_Factory();
  }
}
