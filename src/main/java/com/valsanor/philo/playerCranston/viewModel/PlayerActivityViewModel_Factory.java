/*
 * Builds PlayerActivityViewModel instances for Dagger from six injected providers. The constructor
 * and create only store the providers. Each get() asks every provider for a value, in constructor
 * order, and hands them to newInstance, which calls the view model constructor directly. Nothing
 * is cached here, so each get() yields a new view model, and whether its dependencies are shared
 * depends on how each provider is scoped. newInstance can also be called with values already in
 * hand, bypassing the providers.
 */
package com.valsanor.philo.playerCranston.viewModel;

import android.content.res.Resources;

import com.valsanor.core.playerCranston.repository.CaptionsRepository;
import com.valsanor.core.playerCranston.repository.VideoDimensionsRepository;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.playerCranston.ThumbstreamPreloader;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import philo.connect.PhiloConnectUiState;

public final class PlayerActivityViewModel_Factory implements Factory<PlayerActivityViewModel> {
  private final Provider<CaptionsRepository> captionsRepositoryProvider;

  private final Provider<ThumbstreamPreloader> thumbstreamPreloaderProvider;

  private final Provider<VideoDimensionsRepository> videoDimensionsRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * The flow object itself is injected rather than a snapshot of its values, so any code given the
   * same instance can exchange connect UI state with the view model through it.
   */
  private final Provider<MutableSharedFlow<PhiloConnectUiState>> philoConnectStateFloProvider;

  public PlayerActivityViewModel_Factory(
      Provider<CaptionsRepository> captionsRepositoryProvider,
      Provider<ThumbstreamPreloader> thumbstreamPreloaderProvider,
      Provider<VideoDimensionsRepository> videoDimensionsRepositoryProvider,
      Provider<Resources> resourcesProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<MutableSharedFlow<PhiloConnectUiState>> philoConnectStateFloProvider) {
    this.captionsRepositoryProvider = captionsRepositoryProvider;
    this.thumbstreamPreloaderProvider = thumbstreamPreloaderProvider;
    this.videoDimensionsRepositoryProvider = videoDimensionsRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.philoConnectStateFloProvider = philoConnectStateFloProvider;
  }

  @Override
  public PlayerActivityViewModel get() {
    // Providers are resolved only now, at call time, in declaration order; if one throws,
    // construction stops before the view model exists.
    return newInstance(captionsRepositoryProvider.get(), thumbstreamPreloaderProvider.get(), videoDimensionsRepositoryProvider.get(), resourcesProvider.get(), deviceInfoProvider.get(), philoConnectStateFloProvider.get());
  }

  /**
   * Equivalent to the constructor and does no checking, so a null provider only fails when get()
   * later calls it.
   */
  public static PlayerActivityViewModel_Factory create(
      Provider<CaptionsRepository> captionsRepositoryProvider,
      Provider<ThumbstreamPreloader> thumbstreamPreloaderProvider,
      Provider<VideoDimensionsRepository> videoDimensionsRepositoryProvider,
      Provider<Resources> resourcesProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<MutableSharedFlow<PhiloConnectUiState>> philoConnectStateFloProvider) {
    return new PlayerActivityViewModel_Factory(captionsRepositoryProvider, thumbstreamPreloaderProvider, videoDimensionsRepositoryProvider, resourcesProvider, deviceInfoProvider, philoConnectStateFloProvider);
  }

  public static PlayerActivityViewModel newInstance(CaptionsRepository captionsRepository,
      ThumbstreamPreloader thumbstreamPreloader,
      VideoDimensionsRepository videoDimensionsRepository, Resources resources,
      DeviceInfo deviceInfo,
      MutableSharedFlow<PhiloConnectUiState> philoConnectStateFlo) {
    return new PlayerActivityViewModel(captionsRepository, thumbstreamPreloader, videoDimensionsRepository, resources, deviceInfo, philoConnectStateFlo);
  }
}
