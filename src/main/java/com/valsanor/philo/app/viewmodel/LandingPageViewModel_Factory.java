/*
 * Constructs LandingPageViewModel from three provided dependencies plus a landingPageCode that is
 * known only at call time. The code is not a provider but a get argument, so a single factory can
 * create view models for different codes. After construction, appConstants is set as a field
 * rather than passed to the constructor.
 */
package com.valsanor.philo.app.viewmodel;

import android.app.Application;

import com.valsanor.core.api.AppConstants;
import com.valsanor.core.app.interactor.LandingPageInteractor;
import com.valsanor.core.util.DeviceInfo;

import javax.inject.Provider;

public final class LandingPageViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<LandingPageInteractor> landingPageInteractorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppConstants> appConstantsProvider;

  public LandingPageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LandingPageInteractor> landingPageInteractorProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppConstants> appConstantsProvider) {
    this.applicationProvider = applicationProvider;
    this.landingPageInteractorProvider = landingPageInteractorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appConstantsProvider = appConstantsProvider;
  }

  /**
   * The view model is constructed first and then receives appConstants. Any code running inside
   * the LandingPageViewModel constructor sees that field unassigned. landingPageCode is forwarded
   * unchanged, including null.
   */
  public LandingPageViewModel get(String landingPageCode) {
    LandingPageViewModel instance = newInstance(applicationProvider.get(), landingPageInteractorProvider.get(), deviceInfoProvider.get(), landingPageCode);
    // The member injection step keeps this dependency out of the constructor signature, so
    // newInstance takes only the three provided values and the code.
    LandingPageViewModel_MembersInjector.injectAppConstants(instance, appConstantsProvider.get());
    return instance;
  }

  /**
   * Stores all four providers without resolving them. appConstantsProvider is used only in get,
   * never in newInstance.
   */
  public static LandingPageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LandingPageInteractor> landingPageInteractorProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppConstants> appConstantsProvider) {
    return new LandingPageViewModel_Factory(applicationProvider, landingPageInteractorProvider, deviceInfoProvider, appConstantsProvider);
  }

  /**
   * Skips the appConstants injection. A view model built through this path alone has that field
   * unset.
   */
  public static LandingPageViewModel newInstance(Application application,
      LandingPageInteractor landingPageInteractor, DeviceInfo deviceInfo,
      String landingPageCode) {
    return new LandingPageViewModel(application, landingPageInteractor, deviceInfo, landingPageCode);
  }
}
