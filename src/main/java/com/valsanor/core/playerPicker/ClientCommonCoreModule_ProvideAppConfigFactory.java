/*
 * Supplies AppConfig by passing the DeviceInfo from its Provider to
 * ClientCommonCoreModule.INSTANCE.provideAppConfig. A null result is turned into a
 * NullPointerException by Preconditions.checkNotNullFromProvides, so null never enters the graph.
 */
package com.valsanor.core.playerPicker;

import com.valsanor.core.util.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import philo.shared.AppConfig;

public final class ClientCommonCoreModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  public ClientCommonCoreModule_ProvideAppConfigFactory(Provider<DeviceInfo> deviceInfoProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public AppConfig get() {
    return provideAppConfig(deviceInfoProvider.get());
  }

  public static ClientCommonCoreModule_ProvideAppConfigFactory create(
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ClientCommonCoreModule_ProvideAppConfigFactory(deviceInfoProvider);
  }

  /**
   * This method is static so that code already holding a DeviceInfo can get the same null-checked
   * AppConfig without going through a Provider.
   */
  public static AppConfig provideAppConfig(DeviceInfo deviceInfo) {
    return Preconditions.checkNotNullFromProvides(ClientCommonCoreModule.INSTANCE.provideAppConfig(deviceInfo));
  }
}
