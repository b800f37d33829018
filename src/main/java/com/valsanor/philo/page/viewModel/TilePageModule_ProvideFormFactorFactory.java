/*
 * Produces a FormFactor from DeviceInfo. get() resolves the DeviceInfo provider and hands the
 * value to the static provideFormFactor, which delegates to TilePageModule's INSTANCE and rejects
 * a null result. create() wires a factory from a provider without resolving it.
 */
package com.valsanor.philo.page.viewModel;

import com.valsanor.core.util.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import philo.shared.FormFactor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TilePageModule_ProvideFormFactorFactory implements Factory<FormFactor> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  public TilePageModule_ProvideFormFactorFactory(Provider<DeviceInfo> deviceInfoProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public FormFactor get() {
    // DeviceInfo is requested again on every call rather than cached here.
    return provideFormFactor(deviceInfoProvider.get());
  }

  public static TilePageModule_ProvideFormFactorFactory create(
      Provider<DeviceInfo> deviceInfoProvider) {
    return new TilePageModule_ProvideFormFactorFactory(deviceInfoProvider);
  }

  public static FormFactor provideFormFactor(DeviceInfo deviceInfo) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // caller receives a null FormFactor.
    return Preconditions.checkNotNullFromProvides(TilePageModule.INSTANCE.provideFormFactor(deviceInfo));
  }
}
