/*
 * Supplies TileAnalytics by calling ClientCommonCoreModule.INSTANCE.provideTileAnalytics and
 * rejecting a null result with a NullPointerException. Because the factory has no state, create()
 * always returns the one lazily built InstanceHolder instance.
 */
package com.valsanor.core.playerPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import philo.analytics.TileAnalytics;

public final class ClientCommonCoreModule_ProvideTileAnalyticsFactory implements Factory<TileAnalytics> {
  @Override
  public TileAnalytics get() {
    return provideTileAnalytics();
  }

  public static ClientCommonCoreModule_ProvideTileAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TileAnalytics provideTileAnalytics() {
    return Preconditions.checkNotNullFromProvides(ClientCommonCoreModule.INSTANCE.provideTileAnalytics());
  }

  private static final class InstanceHolder {
    private static final ClientCommonCoreModule_ProvideTileAnalyticsFactory INSTANCE = new ClientCommonCoreModule_ProvideTileAnalyticsFactory();
  }
}
