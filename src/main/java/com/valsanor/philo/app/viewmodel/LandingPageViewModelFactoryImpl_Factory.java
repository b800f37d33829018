/*
 * Produces LandingPageViewModelFactoryImpl objects from an Application, a LandingPageInteractor
 * and a DeviceInfo. get resolves all three providers and forwards them to newInstance. newInstance
 * is the only place the constructor is called, so a new object results from each get.
 */
package com.valsanor.philo.app.viewmodel;

import android.app.Application;

import com.valsanor.core.app.interactor.LandingPageInteractor;
import com.valsanor.core.util.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPageViewModelFactoryImpl_Factory implements Factory<LandingPageViewModelFactoryImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<LandingPageInteractor> landingPageInteractorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public LandingPageViewModelFactoryImpl_Factory(Provider<Application> applicationProvider,
      Provider<LandingPageInteractor> landingPageInteractorProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.landingPageInteractorProvider = landingPageInteractorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Resolves the three providers in the order application, interactor, device info. A new
   * LandingPageViewModelFactoryImpl is returned each time.
   */
  @Override
  public LandingPageViewModelFactoryImpl get() {
    return newInstance(applicationProvider.get(), landingPageInteractorProvider.get(), deviceInfoProvider.get());
  }

  public static LandingPageViewModelFactoryImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<LandingPageInteractor> landingPageInteractorProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new LandingPageViewModelFactoryImpl_Factory(applicationProvider, landingPageInteractorProvider, deviceInfoProvider);
  }

  /**
   * Direct construction with already-resolved dependencies. No providers are involved and no null
   * checks are made.
   */
  public static LandingPageViewModelFactoryImpl newInstance(Application application,
      LandingPageInteractor landingPageInteractor, DeviceInfo deviceInfo) {
    return new LandingPageViewModelFactoryImpl(application, landingPageInteractor, deviceInfo);
  }
}
