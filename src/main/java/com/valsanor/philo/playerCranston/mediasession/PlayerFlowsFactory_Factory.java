/*
 * Supplies PlayerFlowsFactory objects to Dagger. Because the factory needs no dependencies, create
 * always returns one shared factory, while get still builds a new PlayerFlowsFactory on each call.
 */
package com.valsanor.philo.playerCranston.mediasession;

import dagger.internal.Factory;

public final class PlayerFlowsFactory_Factory implements Factory<PlayerFlowsFactory> {
  @Override
  public PlayerFlowsFactory get() {
    return newInstance();
  }

  public static PlayerFlowsFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerFlowsFactory newInstance() {
    return new PlayerFlowsFactory();
  }

  /**
   * JVM class initialization creates INSTANCE once, lazily and thread-safely, the first time
   * create touches this holder.
   */
  private static final class InstanceHolder {
    private static final PlayerFlowsFactory_Factory INSTANCE = new PlayerFlowsFactory_Factory();
  }
}
