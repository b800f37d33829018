/*
 * Dagger factory for NoOpPlatformChannelManager, which needs no dependencies. create always
 * returns the same factory object, held in a nested holder class. get and newInstance build a new
 * manager on every call.
 */
package com.valsanor.philo.tif;

import dagger.internal.Factory;

public final class NoOpPlatformChannelManager_Factory implements Factory<NoOpPlatformChannelManager> {
  @Override
  public NoOpPlatformChannelManager get() {
    return newInstance();
  }

  public static NoOpPlatformChannelManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpPlatformChannelManager newInstance() {
    return new NoOpPlatformChannelManager();
  }

  /**
   * The JVM initializes this holder class on first access and does so thread-safely, so the shared
   * factory is created once, lazily, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NoOpPlatformChannelManager_Factory INSTANCE = new NoOpPlatformChannelManager_Factory();
  }
}
