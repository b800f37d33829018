/*
 * Fills the fields of an already constructed PlayerActivity for Dagger from fourteen Providers.
 * The constructor and create only store the providers. injectMembers later resolves each one and
 * writes its value into the activity. The first twelve values are passed to static helpers of
 * BaseActivity_MembersInjector and ConnectionMonitorActivity_MembersInjector, which accept this
 * PlayerActivity as their instance argument. Only the last two fields are written by this class's
 * own helpers. Adding a dependency therefore means a new field, new constructor and create
 * parameters, and a new injectMembers step, all kept in matching order.
 */
package com.valsanor.philo.playerCranston.ui;

import com.valsanor.core.analytics.Analytics;
import com.valsanor.core.api.AppConstants;
import com.valsanor.core.billing.interactor.BillingInteractor;
import com.valsanor.core.data.repository.UserPreferencesRepository;
import com.valsanor.core.data.repository.UserSubscriptionRepository;
import com.valsanor.core.login.api.AuthApiService;
import com.valsanor.core.login.api.MinimumVersionCheckService;
import com.valsanor.core.playerCranston.IdentityCheck;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.app.viewmodel.CustomHistoryFragmentManager;
import com.valsanor.philo.page.repository.TilePageCache;
import com.valsanor.philo.subscription.UserSubscriptionStore;
import com.valsanor.philo.ui.activity.BaseActivity_MembersInjector;
import com.valsanor.philo.ui.activity.ConnectionMonitorActivity_MembersInjector;
import com.valsanor.philo.util.DebugKeyListener;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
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

  /**
   * Supplies the MutableSharedFlow<IdentityCheck> for PlayerActivity.identityCheckFlo. This is one
   * of the two values this class writes itself rather than handing to another injector.
   */
  private final Provider<MutableSharedFlow<IdentityCheck>> identityCheckFloProvider;

  private final Provider<PlayerActivityFragmentProvider> playerActivityFragmentProvider;

  /**
   * Stores the providers without calling get. Dependencies are therefore not created until an
   * activity is actually injected.
   */
  public PlayerActivity_MembersInjector(Provider<DebugKeyListener> debugKeyListenerProvider,
      Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserSubscriptionStore> userSubscriptionStoreProvider,
      Provider<AuthApiService> apiServiceProvider,
      Provider<CustomHistoryFragmentManager> fragmentManagerProvider,
      Provider<MinimumVersionCheckService> minimumVersionCheckServiceProvider,
      Provider<Analytics> analyticsProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppConstants> mAppConstantsProvider, Provider<TilePageCache> tilePageCacheProvider,
      Provider<MutableSharedFlow<IdentityCheck>> identityCheckFloProvider,
      Provider<PlayerActivityFragmentProvider> playerActivityFragmentProvider) {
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
    this.identityCheckFloProvider = identityCheckFloProvider;
    this.playerActivityFragmentProvider = playerActivityFragmentProvider;
  }

  /**
   * Parameters are forwarded in the constructor's order. All fourteen Provider types have distinct
   * type arguments, so a misordered argument fails to compile rather than wiring the wrong
   * dependency.
   */
  public static MembersInjector<PlayerActivity> create(
      Provider<DebugKeyListener> debugKeyListenerProvider,
      Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserSubscriptionStore> userSubscriptionStoreProvider,
      Provider<AuthApiService> apiServiceProvider,
      Provider<CustomHistoryFragmentManager> fragmentManagerProvider,
      Provider<MinimumVersionCheckService> minimumVersionCheckServiceProvider,
      Provider<Analytics> analyticsProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppConstants> mAppConstantsProvider, Provider<TilePageCache> tilePageCacheProvider,
      Provider<MutableSharedFlow<IdentityCheck>> identityCheckFloProvider,
      Provider<PlayerActivityFragmentProvider> playerActivityFragmentProvider) {
    return new PlayerActivity_MembersInjector(debugKeyListenerProvider, userSubscriptionRepositoryProvider, billingInteractorProvider, userPreferencesRepositoryProvider, userSubscriptionStoreProvider, apiServiceProvider, fragmentManagerProvider, minimumVersionCheckServiceProvider, analyticsProvider, deviceInfoProvider, mAppConstantsProvider, tilePageCacheProvider, identityCheckFloProvider, playerActivityFragmentProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // debugKeyListener goes through BaseActivity_MembersInjector, the only value routed there.
    BaseActivity_MembersInjector.injectDebugKeyListener(instance, debugKeyListenerProvider.get());
    // The next eleven values each go through a ConnectionMonitorActivity_MembersInjector helper,
    // one per field, and each provider is resolved just before its write.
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
    // The last two fields are written by the static helpers of this class, defined below.
    injectIdentityCheckFlo(instance, identityCheckFloProvider.get());
    injectPlayerActivityFragmentProvider(instance, playerActivityFragmentProvider.get());
  }

  /**
   * Being public and static, it can set identityCheckFlo without an injector instance. It writes
   * the field directly, which requires that field to be non-private in PlayerActivity. A null
   * argument is stored unchanged.
   */
  public static void injectIdentityCheckFlo(PlayerActivity instance,
      MutableSharedFlow<IdentityCheck> identityCheckFlo) {
    instance.identityCheckFlo = identityCheckFlo;
  }

  /**
   * Same direct write, for playerActivityFragmentProvider. It needs that field to be accessible
   * from this class, and stores whatever value is passed, including null.
   */
  public static void injectPlayerActivityFragmentProvider(PlayerActivity instance,
      PlayerActivityFragmentProvider playerActivityFragmentProvider) {
    instance.playerActivityFragmentProvider = playerActivityFragmentProvider;
  }
}
