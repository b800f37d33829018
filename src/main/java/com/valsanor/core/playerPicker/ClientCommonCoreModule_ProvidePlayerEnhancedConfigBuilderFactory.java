/*
 * Supplies PlayerEnhancedConfigBuilder by calling
 * ClientCommonCoreModule.INSTANCE.providePlayerEnhancedConfigBuilder, and throws a
 * NullPointerException if that returns null. The factory keeps no state, so create() returns one
 * shared instance held in InstanceHolder.
 */
package com.valsanor.core.playerPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientCommonCoreModule_ProvidePlayerEnhancedConfigBuilderFactory implements Factory<PlayerEnhancedConfigBuilder> {
  @Override
  public PlayerEnhancedConfigBuilder get() {
    // No caching happens here, so each get() call asks the module for a builder again.
    return providePlayerEnhancedConfigBuilder();
  }

  public static ClientCommonCoreModule_ProvidePlayerEnhancedConfigBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerEnhancedConfigBuilder providePlayerEnhancedConfigBuilder() {
    return Preconditions.checkNotNullFromProvides(ClientCommonCoreModule.INSTANCE.providePlayerEnhancedConfigBuilder());
  }

  private static final class InstanceHolder {
    private static final ClientCommonCoreModule_ProvidePlayerEnhancedConfigBuilderFactory INSTANCE = new ClientCommonCoreModule_ProvidePlayerEnhancedConfigBuilderFactory();
  }
}
