/*
 * Builds TifPlatformChannelManager instances for Dagger from an Application provider and a
 * DeviceInfo provider. Each get() resolves both providers, in that order, and passes the values to
 * newInstance, which calls the manager's constructor. create and the constructor only store the
 * providers, and nothing is cached here, so every get() yields a new manager.
 */
package com.valsanor.philo.tif;

import android.app.Application;

import com.valsanor.core.util.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TifPlatformChannelManager_Factory implements Factory<TifPlatformChannelManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeviceInfo> devideInfoProvider;

  public TifPlatformChannelManager_Factory(Provider<Application> applicationProvider,
      Provider<DeviceInfo> devideInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.devideInfoProvider = devideInfoProvider;
  }

  @Override
  public TifPlatformChannelManager get() {
    // Both dependencies are fetched at call time, so a provider that fails stops creation before
    // the manager is built.
    return newInstance(applicationProvider.get(), devideInfoProvider.get());
  }

  public static TifPlatformChannelManager_Factory create(
      Provider<Application> applicationProvider, Provider<DeviceInfo> devideInfoProvider) {
    return new TifPlatformChannelManager_Factory(applicationProvider, devideInfoProvider);
  }

  /**
   * Builds a manager from values already in hand, bypassing the providers; neither argument is
   * checked for null.
   */
  public static TifPlatformChannelManager newInstance(Application application,
      DeviceInfo devideInfo) {
    return new TifPlatformChannelManager(application, devideInfo);
  }
}
