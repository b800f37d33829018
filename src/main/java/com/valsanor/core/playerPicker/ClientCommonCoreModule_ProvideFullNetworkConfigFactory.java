/*
 * Supplies FullNetworkConfig. On each get() call it resolves a DeviceInfo and an array of
 * FullNetworkConfig.Cookie, then passes both to
 * ClientCommonCoreModule.INSTANCE.provideFullNetworkConfig. Preconditions.checkNotNullFromProvides
 * rejects a null config. The cookie array itself is not checked, so an empty array reaches the
 * module unchanged.
 */
package com.valsanor.core.playerPicker;

import com.valsanor.core.util.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import philo.shared.FullNetworkConfig;

public final class ClientCommonCoreModule_ProvideFullNetworkConfigFactory implements Factory<FullNetworkConfig> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Java arrays are mutable, so any change the module makes to this array's elements is visible to
   * every other holder of the same array instance.
   */
  private final Provider<FullNetworkConfig.Cookie[]> cookieListProvider;

  public ClientCommonCoreModule_ProvideFullNetworkConfigFactory(
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<FullNetworkConfig.Cookie[]> cookieListProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.cookieListProvider = cookieListProvider;
  }

  @Override
  public FullNetworkConfig get() {
    return provideFullNetworkConfig(deviceInfoProvider.get(), cookieListProvider.get());
  }

  public static ClientCommonCoreModule_ProvideFullNetworkConfigFactory create(
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<FullNetworkConfig.Cookie[]> cookieListProvider) {
    return new ClientCommonCoreModule_ProvideFullNetworkConfigFactory(deviceInfoProvider, cookieListProvider);
  }

  public static FullNetworkConfig provideFullNetworkConfig(DeviceInfo deviceInfo,
      FullNetworkConfig.Cookie[] cookieList) {
    return Preconditions.checkNotNullFromProvides(ClientCommonCoreModule.INSTANCE.provideFullNetworkConfig(deviceInfo, cookieList));
  }
}
