/*
 * Sets the dependencies of a MainTabbedActivity after it has been created. The constructor stores
 * seventeen providers. Each injectMembers call asks every provider for one value and writes the
 * results into the activity's fields. Fields reached through the BaseActivity and
 * ConnectionMonitorActivity injectors are filled first, then the five fields MainTabbedActivity
 * declares itself are filled through this class's static inject methods. The class keeps no state
 * beyond its final providers, so one instance can inject any number of activities.
 */
package com.valsanor.philo.ui.activity;

import com.valsanor.core.analytics.Analytics;
import com.valsanor.core.api.AppConstants;
import com.valsanor.core.billing.interactor.BillingInteractor;
import com.valsanor.core.data.repository.UserPreferencesRepository;
import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.core.data.repository.UserSubscriptionRepository;
import com.valsanor.core.login.api.AuthApiService;
import com.valsanor.core.login.api.MinimumVersionCheckService;
import com.valsanor.core.shared.receiver.NavigationReceiver;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.app.viewmodel.CustomHistoryFragmentManager;
import com.valsanor.philo.notifications.push.PlatformPushNotificationManager;
import com.valsanor.philo.page.repository.TilePageCache;
import com.valsanor.philo.subscription.UserSubscriptionStore;
import com.valsanor.philo.tif.PlatformChannelManager;
import com.valsanor.philo.util.DebugKeyListener;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract. Android, not Dagger, constructs activities, so the
 * graph calls injectMembers on an activity that already exists.
 */
public final class MainTabbedActivity_MembersInjector implements MembersInjector<MainTabbedActivity> {
  /**
   * Each field below is one Provider. Nothing is fetched until injectMembers runs, so building
   * this injector creates none of the dependencies.
   */
  private final Provider<DebugKeyListener> debugKeyListenerProvider;

  private final Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<UserSubscriptionStore> userSubscriptionStoreProvider;

  private final Provider<AuthApiService> apiServiceProvider;

  private final Provider<CustomHistoryFragmentManager> fragmentManagerProvider;

  private final Provider<MinimumVersionCheckService> minimumVersionCheckServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppConstants> mAppConstantsProvider;

  private final Provider<TilePageCache> tilePageCacheProvider;

  private final Provider<PlatformChannelManager> platformChannelManagerProvider;

  private final Provider<PlatformPushNotificationManager> pushNotificationManagerProvider;

  private final Provider<MainActivityFragmentProvider> mainActivityFragmentProvider;

  private final Provider<NavigationReceiver> navigationReceiverProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers as given, without null checks, so a null provider only fails later, when
   * injectMembers calls get on it. Every parameter has a distinct Provider type, so passing them
   * in a different order from the declaration fails to compile instead of mixing up fields.
   */
  public MainTabbedActivity_MembersInjector(
      Provider<DebugKeyListener> debugKeyListenerProvider,
      Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserSubscriptionStore> userSubscriptionStoreProvider,
      Provider<AuthApiService> apiServiceProvider,
      Provider<CustomHistoryFragmentManager> fragmentManagerProvider,
      Provider<MinimumVersionCheckService> minimumVersionCheckServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppConstants> mAppConstantsProvider,
      Provider<TilePageCache> tilePageCacheProvider,
      Provider<PlatformChannelManager> platformChannelManagerProvider,
      Provider<PlatformPushNotificationManager> pushNotificationManagerProvider,
      Provider<MainActivityFragmentProvider> mainActivityFragmentProvider,
      Provider<NavigationReceiver> navigationReceiverProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.debugKeyListenerProvider = debugKeyListenerProvider;
    this.userSubscriptionRepositoryProvider = userSubscriptionRepositoryProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.userSubscriptionStoreProvider = userSubscriptionStoreProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.minimumVersionCheckServiceProvider = minimumVersionCheckServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.mAppConstantsProvider = mAppConstantsProvider;
    this.tilePageCacheProvider = tilePageCacheProvider;
    this.platformChannelManagerProvider = platformChannelManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.mainActivityFragmentProvider = mainActivityFragmentProvider;
    this.navigationReceiverProvider = navigationReceiverProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor. It returns the interface type, so callers depend
   * only on MembersInjector.
   */
  public static MembersInjector<MainTabbedActivity> create(
      Provider<DebugKeyListener> debugKeyListenerProvider,
      Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserSubscriptionStore> userSubscriptionStoreProvider,
      Provider<AuthApiService> apiServiceProvider,
      Provider<CustomHistoryFragmentManager> fragmentManagerProvider,
      Provider<MinimumVersionCheckService> minimumVersionCheckServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppConstants> mAppConstantsProvider,
      Provider<TilePageCache> tilePageCacheProvider,
      Provider<PlatformChannelManager> platformChannelManagerProvider,
      Provider<PlatformPushNotificationManager> pushNotificationManagerProvider,
      Provider<MainActivityFragmentProvider> mainActivityFragmentProvider,
      Provider<NavigationReceiver> navigationReceiverProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MainTabbedActivity_MembersInjector(
        debugKeyListenerProvider,
        userSubscriptionRepositoryProvider,
        billingInteractorProvider,
        userPreferencesRepositoryProvider,
        userSubscriptionStoreProvider,
        apiServiceProvider,
        fragmentManagerProvider,
        minimumVersionCheckServiceProvider,
        analyticsProvider,
        deviceInfoProvider,
        mAppConstantsProvider,
        tilePageCacheProvider,
        platformChannelManagerProvider,
        pushNotificationManagerProvider,
        mainActivityFragmentProvider,
        navigationReceiverProvider,
        userRepositoryProvider);
  }

  /**
   * Calls get on every provider exactly once per injected activity. Whether two activities share
   * an instance is therefore decided by each provider's binding, not by this method.
   */
  @Override
  public void injectMembers(MainTabbedActivity instance) {
    // The listener goes through BaseActivity's injector, and the next eleven values go through
    // ConnectionMonitorActivity's injector; both accept this activity. They run before the
    // activity's own fields are set.
    BaseActivity_MembersInjector.injectDebugKeyListener(instance, debugKeyListenerProvider.get());
    ConnectionMonitorActivity_MembersInjector.injectUserSubscriptionRepository(instance, userSubscriptionRepositoryProvider.get());
    ConnectionMonitorActivity_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    ConnectionMonitorActivity_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    ConnectionMonitorActivity_MembersInjector.injectUserSubscriptionStore(instance, userSubscriptionStoreProvider.get());
    ConnectionMonitorActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    ConnectionMonitorActivity_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ConnectionMonitorActivity_MembersInjector.injectMinimumVersionCheckService(instance, minimumVersionCheckServiceProvider.get());
    ConnectionMonitorActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ConnectionMonitorActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    ConnectionMonitorActivity_MembersInjector.injectMAppConstants(instance, mAppConstantsProvider.get());
    ConnectionMonitorActivity_MembersInjector.injectTilePageCache(instance, tilePageCacheProvider.get());
    // The remaining five assignments target fields of MainTabbedActivity itself and go through the
    // static methods below, in the same order as the providers.
    injectPlatformChannelManager(instance, platformChannelManagerProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectMainActivityFragmentProvider(instance, mainActivityFragmentProvider.get());
    injectNavigationReceiver(instance, navigationReceiverProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so platformChannelManager must be non-private in MainTabbedActivity
   * and visible from this package; the same holds for the four methods that follow. The value is
   * stored as passed, null included.
   */
  public static void injectPlatformChannelManager(MainTabbedActivity instance,
      PlatformChannelManager platformChannelManager) {
    instance.platformChannelManager = platformChannelManager;
  }

  /**
   * A plain field store with no side effects. Calling it again replaces the earlier reference.
   */
  public static void injectPushNotificationManager(MainTabbedActivity instance,
      PlatformPushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * Stores the MainActivityFragmentProvider taken from the provider of the same type. The field
   * and the provider share a name but are different objects.
   */
  public static void injectMainActivityFragmentProvider(MainTabbedActivity instance,
      MainActivityFragmentProvider mainActivityFragmentProvider) {
    instance.mainActivityFragmentProvider = mainActivityFragmentProvider;
  }

  /**
   * Stores the navigation receiver the activity uses. Like the other setters, it can be called on
   * its own to set just this field.
   */
  public static void injectNavigationReceiver(MainTabbedActivity instance,
      NavigationReceiver navigationReceiver) {
    instance.navigationReceiver = navigationReceiver;
  }

  /**
   * Last of the five own-field setters, and the last assignment made by injectMembers.
   */
  public static void injectUserRepository(MainTabbedActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
