/*
 * Sets the DeviceInfo and AppConstants fields of an existing AmazonLauncherHelper. injectMembers
 * pulls one value from each provider and assigns it through the static setters, which
 * AmazonLauncherHelper_Factory also calls right after constructing a helper. Each injectMembers
 * call queries both providers again, so sharing across helpers depends on the providers.
 */
package com.valsanor.philo.launcher;

import com.valsanor.core.api.AppConstants;
import com.valsanor.core.util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AmazonLauncherHelper_MembersInjector implements MembersInjector<AmazonLauncherHelper> {
  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppConstants> mAppConstantsProvider;

  public AmazonLauncherHelper_MembersInjector(Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppConstants> mAppConstantsProvider) {
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppConstantsProvider = mAppConstantsProvider;
  }

  public static MembersInjector<AmazonLauncherHelper> create(
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppConstants> mAppConstantsProvider) {
    return new AmazonLauncherHelper_MembersInjector(mDeviceInfoProvider, mAppConstantsProvider);
  }

  @Override
  public void injectMembers(AmazonLauncherHelper instance) {
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    injectMAppConstants(instance, mAppConstantsProvider.get());
  }

  // Writes the public field directly with no null check, so a null from the provider is stored as
  // is.
  public static void injectMDeviceInfo(AmazonLauncherHelper instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }

  public static void injectMAppConstants(AmazonLauncherHelper instance,
      AppConstants mAppConstants) {
    instance.mAppConstants = mAppConstants;
  }
}
