/*
 * Builds BillingViewModel objects for Dagger by gathering nine dependencies from providers and
 * passing them by position to the BillingViewModel constructor. The factory holds only providers.
 * Each get call reads every provider once and constructs a fresh view model, so two calls return
 * two distinct BillingViewModel objects even when the providers return shared dependencies.
 * newInstance calls the constructor directly and applies no null check, because a constructor call
 * cannot yield null.
 */
package com.valsanor.philo.data.viewModel;

import android.app.Application;

import com.valsanor.core.analytics.Analytics;
import com.valsanor.core.api.BillingApiService;
import com.valsanor.core.data.repository.DisplayTimeRepository;
import com.valsanor.core.userprofiles.api.UserProfilesApiService;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.subscription.UserSubscriptionStore;
import com.valsanor.philo.tif.PlatformChannelManager;
import com.valsanor.philo.tif.TifChannelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  /**
   * One Provider per BillingViewModel constructor parameter, in the same order; adding or
   * reordering a constructor parameter means matching changes to these fields, the constructor,
   * get, create and newInstance.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DisplayTimeRepository> displayTimeRepositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<BillingApiService> billingApiServiceProvider;

  private final Provider<UserProfilesApiService> userProfilesApiServiceProvider;

  private final Provider<UserSubscriptionStore> userSubscriptionStoreProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PlatformChannelManager> platformChannelManagerProvider;

  /**
   * Unlike the other fields it has no Provider suffix, yet it is a Provider too: calling get on it
   * yields the TifChannelProvider passed last to the view model.
   */
  private final Provider<TifChannelProvider> tifChannelProvider;

  /**
   * Stores the providers only; no dependency, including the Application, is resolved until get.
   */
  public BillingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DisplayTimeRepository> displayTimeRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<BillingApiService> billingApiServiceProvider,
      Provider<UserProfilesApiService> userProfilesApiServiceProvider,
      Provider<UserSubscriptionStore> userSubscriptionStoreProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PlatformChannelManager> platformChannelManagerProvider,
      Provider<TifChannelProvider> tifChannelProvider) {
    this.applicationProvider = applicationProvider;
    this.displayTimeRepositoryProvider = displayTimeRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.billingApiServiceProvider = billingApiServiceProvider;
    this.userProfilesApiServiceProvider = userProfilesApiServiceProvider;
    this.userSubscriptionStoreProvider = userSubscriptionStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.platformChannelManagerProvider = platformChannelManagerProvider;
    this.tifChannelProvider = tifChannelProvider;
  }

  @Override
  public BillingViewModel get() {
    // Resolves all nine providers in order and builds a new view model on every call; nothing is
    // cached here, so any reuse of one BillingViewModel must come from the caller.
    return newInstance(applicationProvider.get(), displayTimeRepositoryProvider.get(), deviceInfoProvider.get(), billingApiServiceProvider.get(), userProfilesApiServiceProvider.get(), userSubscriptionStoreProvider.get(), analyticsProvider.get(), platformChannelManagerProvider.get(), tifChannelProvider.get());
  }

  /**
   * Static path equivalent to the constructor; like it, it resolves nothing and checks none of the
   * providers.
   */
  public static BillingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DisplayTimeRepository> displayTimeRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<BillingApiService> billingApiServiceProvider,
      Provider<UserProfilesApiService> userProfilesApiServiceProvider,
      Provider<UserSubscriptionStore> userSubscriptionStoreProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PlatformChannelManager> platformChannelManagerProvider,
      Provider<TifChannelProvider> tifChannelProvider) {
    return new BillingViewModel_Factory(applicationProvider, displayTimeRepositoryProvider, deviceInfoProvider, billingApiServiceProvider, userProfilesApiServiceProvider, userSubscriptionStoreProvider, analyticsProvider, platformChannelManagerProvider, tifChannelProvider);
  }

  /**
   * Lets code that already holds the nine objects build the view model without providers; the
   * arguments are passed through unchecked.
   */
  public static BillingViewModel newInstance(Application application,
      DisplayTimeRepository displayTimeRepository, DeviceInfo deviceInfo,
      BillingApiService billingApiService, UserProfilesApiService userProfilesApiService,
      UserSubscriptionStore userSubscriptionStore, Analytics analytics,
      PlatformChannelManager platformChannelManager, TifChannelProvider tifChannelProvider) {
    return new BillingViewModel(application, displayTimeRepository, deviceInfo, billingApiService, userProfilesApiService, userSubscriptionStore, analytics, platformChannelManager, tifChannelProvider);
  }
}
