/*
 * Builds PlayerDispatcherIoBinder objects for Dagger from five Providers, one per constructor
 * argument. The constructor and create only store the providers. Nothing is resolved until get
 * runs: it pulls one value from each provider and hands all five to newInstance. newInstance is
 * the only place here that calls the PlayerDispatcherIoBinder constructor. A change to that
 * constructor's parameters must therefore be mirrored in newInstance, get, create and the fields.
 */
package com.valsanor.philo.playerCranston.mediasession;

import com.valsanor.core.data.repository.ApplicationLifecycleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import philo.player.PlayerConfig;

public final class PlayerDispatcherIoBinder_Factory implements Factory<PlayerDispatcherIoBinder> {
  private final Provider<MediaPlaybackInteractor> mediaPlaybackInteractorProvider;

  private final Provider<PlayerConfig> playerConfigProvider;

  private final Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider;

  /**
   * Supplies the MutableStateFlow<Boolean> passed as the isPlayerOpenFlo argument. Whether every
   * binder shares one flow depends on how this provider is bound, not on this class.
   */
  private final Provider<MutableStateFlow<Boolean>> isPlayerOpenFloProvider;

  private final Provider<PlayerFlowsFactory> playerFlowsFactoryProvider;

  public PlayerDispatcherIoBinder_Factory(
      Provider<MediaPlaybackInteractor> mediaPlaybackInteractorProvider,
      Provider<PlayerConfig> playerConfigProvider,
      Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider,
      Provider<MutableStateFlow<Boolean>> isPlayerOpenFloProvider,
      Provider<PlayerFlowsFactory> playerFlowsFactoryProvider) {
    this.mediaPlaybackInteractorProvider = mediaPlaybackInteractorProvider;
    this.playerConfigProvider = playerConfigProvider;
    this.applicationLifecycleRepositoryProvider = applicationLifecycleRepositoryProvider;
    this.isPlayerOpenFloProvider = isPlayerOpenFloProvider;
    this.playerFlowsFactoryProvider = playerFlowsFactoryProvider;
  }

  @Override
  public PlayerDispatcherIoBinder get() {
    // Every call asks each provider again and builds a new PlayerDispatcherIoBinder. The argument
    // order here must match newInstance's parameter list: interactor, config, lifecycle
    // repository, player-open flow, flows factory.
    return newInstance(mediaPlaybackInteractorProvider.get(), playerConfigProvider.get(), applicationLifecycleRepositoryProvider.get(), isPlayerOpenFloProvider.get(), playerFlowsFactoryProvider.get());
  }

  public static PlayerDispatcherIoBinder_Factory create(
      Provider<MediaPlaybackInteractor> mediaPlaybackInteractorProvider,
      Provider<PlayerConfig> playerConfigProvider,
      Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider,
      Provider<MutableStateFlow<Boolean>> isPlayerOpenFloProvider,
      Provider<PlayerFlowsFactory> playerFlowsFactoryProvider) {
    return new PlayerDispatcherIoBinder_Factory(mediaPlaybackInteractorProvider, playerConfigProvider, applicationLifecycleRepositoryProvider, isPlayerOpenFloProvider, playerFlowsFactoryProvider);
  }

  public static PlayerDispatcherIoBinder newInstance(
      MediaPlaybackInteractor mediaPlaybackInteractor, PlayerConfig playerConfig,
      ApplicationLifecycleRepository applicationLifecycleRepository,
      MutableStateFlow<Boolean> isPlayerOpenFlo, PlayerFlowsFactory playerFlowsFactory) {
    // Passes the values straight through without checks, so a null from any provider reaches the
    // PlayerDispatcherIoBinder constructor as is.
    return new PlayerDispatcherIoBinder(mediaPlaybackInteractor, playerConfig, applicationLifecycleRepository, isPlayerOpenFlo, playerFlowsFactory);
  }
}
