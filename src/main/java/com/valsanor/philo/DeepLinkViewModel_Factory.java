/*
 * Builds DeepLinkViewModel instances from eight injected providers. The constructor, or create,
 * stores the providers. Each get() call resolves six of them to instances and passes those to
 * newInstance along with the enhanced-dispatcher and application-state-repository providers
 * themselves. newInstance then calls the view model's constructor. Passing those two as providers
 * leaves it to the view model to decide when, and whether, they are obtained.
 */
package com.valsanor.philo;

import com.valsanor.core.ApplicationStateRepository;
import com.valsanor.core.analytics.Analytics;
import com.valsanor.core.playerPicker.interactor.ClientCommonCoreManager;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.app.interactor.AppNavInteractor;
import com.valsanor.philo.app.repository.FastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import philo.player.enhanced.PlayerEnhancedDispatcher;

public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  /**
   * Each provider is read only inside get(), so none is consulted until a view model is requested.
   */
  private final Provider<MutableStateFlow<Boolean>> isPlayerOpenFloProvider;

  private final Provider<PlayerEnhancedDispatcher> enhancedDispatcherProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ClientCommonCoreManager> clientCommonCoreManagerProvider;

  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<FastRepository> fastRepositoryProvider;

  private final Provider<AppNavInteractor> interactorProvider;

  /**
   * Only stores the eight providers; no get() is called here.
   */
  public DeepLinkViewModel_Factory(
      Provider<MutableStateFlow<Boolean>> isPlayerOpenFloProvider,
      Provider<PlayerEnhancedDispatcher> enhancedDispatcherProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ClientCommonCoreManager> clientCommonCoreManagerProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<FastRepository> fastRepositoryProvider,
      Provider<AppNavInteractor> interactorProvider) {
    this.isPlayerOpenFloProvider = isPlayerOpenFloProvider;
    this.enhancedDispatcherProvider = enhancedDispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.clientCommonCoreManagerProvider = clientCommonCoreManagerProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.fastRepositoryProvider = fastRepositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    // A new DeepLinkViewModel is built on every call. Whether its six resolved dependencies are
    // shared with other callers depends on how each provider scopes the instances it returns.
    return newInstance(isPlayerOpenFloProvider.get(), enhancedDispatcherProvider, analyticsProvider.get(), clientCommonCoreManagerProvider.get(), applicationStateRepositoryProvider, deviceInfoProvider.get(), fastRepositoryProvider.get(), interactorProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning an unstarted factory holding the same eight
   * providers.
   */
  public static DeepLinkViewModel_Factory create(
      Provider<MutableStateFlow<Boolean>> isPlayerOpenFloProvider,
      Provider<PlayerEnhancedDispatcher> enhancedDispatcherProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ClientCommonCoreManager> clientCommonCoreManagerProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<FastRepository> fastRepositoryProvider,
      Provider<AppNavInteractor> interactorProvider) {
    return new DeepLinkViewModel_Factory(isPlayerOpenFloProvider, enhancedDispatcherProvider, analyticsProvider, clientCommonCoreManagerProvider, applicationStateRepositoryProvider, deviceInfoProvider, fastRepositoryProvider, interactorProvider);
  }

  /**
   * Builds the view model directly from prepared instances, without calling any provider. The two
   * dependencies the view model resolves itself must still be supplied as Provider objects.
   */
  public static DeepLinkViewModel newInstance(MutableStateFlow<Boolean> isPlayerOpenFlo,
      Provider<PlayerEnhancedDispatcher> enhancedDispatcherProvider, Analytics analytics,
      ClientCommonCoreManager clientCommonCoreManager,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider, DeviceInfo deviceInfo,
      FastRepository fastRepository, AppNavInteractor interactor) {
    return new DeepLinkViewModel(isPlayerOpenFlo, enhancedDispatcherProvider, analytics, clientCommonCoreManager, applicationStateRepositoryProvider, deviceInfo, fastRepository, interactor);
  }
}
