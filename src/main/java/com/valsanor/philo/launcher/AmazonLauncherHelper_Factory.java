/*
 * Builds AmazonLauncherHelper instances for Dagger: get() constructs one through newInstance and
 * then fills its two fields through the static setters of AmazonLauncherHelper_MembersInjector, so
 * construction and field injection happen in a single call. The providers are stored as given and
 * queried once per get().
 */
package com.valsanor.philo.launcher;

import com.valsanor.core.api.AppConstants;
import com.valsanor.core.util.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AmazonLauncherHelper_Factory implements Factory<AmazonLauncherHelper> {
  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppConstants> mAppConstantsProvider;

  public AmazonLauncherHelper_Factory(Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppConstants> mAppConstantsProvider) {
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppConstantsProvider = mAppConstantsProvider;
  }

  @Override
  public AmazonLauncherHelper get() {
    // The no-argument constructor leaves both fields null; the next two lines must run before the
    // helper is used.
    AmazonLauncherHelper instance = newInstance();
    AmazonLauncherHelper_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    AmazonLauncherHelper_MembersInjector.injectMAppConstants(instance, mAppConstantsProvider.get());
    return instance;
  }

  public static AmazonLauncherHelper_Factory create(Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppConstants> mAppConstantsProvider) {
    return new AmazonLauncherHelper_Factory(mDeviceInfoProvider, mAppConstantsProvider);
  }

  public static AmazonLauncherHelper newInstance() {
    return new AmazonLauncherHelper();
  }
}
