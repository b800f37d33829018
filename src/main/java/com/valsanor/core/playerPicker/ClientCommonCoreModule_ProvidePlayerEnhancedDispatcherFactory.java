/*
 * Supplies PlayerEnhancedDispatcher by calling
 * ClientCommonCoreModule.INSTANCE.providePlayerEnhancedDispatcher, and throws a
 * NullPointerException if that returns null. create() always returns the same stateless factory
 * from InstanceHolder.
 */
package com.valsanor.core.playerPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import philo.player.enhanced.PlayerEnhancedDispatcher;

public final class ClientCommonCoreModule_ProvidePlayerEnhancedDispatcherFactory implements Factory<PlayerEnhancedDispatcher> {
  @Override
  public PlayerEnhancedDispatcher get() {
    return providePlayerEnhancedDispatcher();
  }

  public static ClientCommonCoreModule_ProvidePlayerEnhancedDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The static form lets callers get the checked dispatcher directly. Whether repeated calls yield
   * one dispatcher depends entirely on the module method.
   */
  public static PlayerEnhancedDispatcher providePlayerEnhancedDispatcher() {
    return Preconditions.checkNotNullFromProvides(ClientCommonCoreModule.INSTANCE.providePlayerEnhancedDispatcher());
  }

  private static final class InstanceHolder {
    private static final ClientCommonCoreModule_ProvidePlayerEnhancedDispatcherFactory INSTANCE = new ClientCommonCoreModule_ProvidePlayerEnhancedDispatcherFactory();
  }
}
