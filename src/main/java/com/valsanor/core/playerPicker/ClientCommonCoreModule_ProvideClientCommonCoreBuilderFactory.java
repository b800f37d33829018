/*
 * Assembles the ClientCommonCoreBuilder from thirteen dependencies: app, network, logging and
 * experimentation configs; flows for identity checks, connect UI state, discovered-player launch
 * events and global navigation state; a CoroutineScope; a no-argument callback; an analytics
 * listener; and a connection-state provider. get() resolves twelve of the Providers and forwards
 * their values, together with the unresolved PlayerEnhancedConfigBuilder Provider, to
 * provideClientCommonCoreBuilder. That method delegates to ClientCommonCoreModule.INSTANCE and
 * null-checks the result. The flows are received rather than created here, so whether other
 * consumers see the same flow depends on how each flow's Provider is bound.
 */
package com.valsanor.core.playerPicker;

import com.valsanor.core.analytics.SegmentAnalyticsListener;
import com.valsanor.core.playerCranston.IdentityCheck;
import com.valsanor.core.util.ClientCommonConnectionStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

import philo.connect.PhiloConnectEvent;
import philo.connect.PhiloConnectUiState;
import philo.globalnavigation.GlobalNavigationState;
import philo.shared.AppConfig;
import philo.shared.ExperimentationConfig;
import philo.shared.FullNetworkConfig;
import philo.shared.LoggingConfig;

public final class ClientCommonCoreModule_ProvideClientCommonCoreBuilderFactory implements Factory<ClientCommonCoreBuilder> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<FullNetworkConfig> networkConfigProvider;

  private final Provider<LoggingConfig> loggingConfigProvider;

  private final Provider<ExperimentationConfig> experimentationConfigProvider;

  /**
   * The factory neither emits nor collects on this flow; it only passes the instance through to
   * the module.
   */
  private final Provider<MutableSharedFlow<IdentityCheck>> identityCheckFloProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * This Provider is stored and later forwarded without being resolved, so a
   * PlayerEnhancedConfigBuilder is created only when the module code calls get() on it, which may
   * happen several times or never.
   */
  private final Provider<PlayerEnhancedConfigBuilder> playerEnhancedConfigProvider;

  private final Provider<MutableSharedFlow<PhiloConnectUiState>> philoConnectStateFloProvider;

  private final Provider<MutableSharedFlow<PhiloConnectEvent.LaunchDiscoveredPlayerEvent>> launchDiscoveredPlayerEventFloProvider;

  /**
   * This callback takes no arguments and returns Unit. It is handed to the builder as is, and this
   * factory never invokes it.
   */
  private final Provider<Function0<Unit>> createPlayerHandlerProvider;

  private final Provider<SegmentAnalyticsListener> segmentAnalyticsListenerProvider;

  private final Provider<MutableSharedFlow<GlobalNavigationState>> globalNavigationStateFlowProvider;

  private final Provider<ClientCommonConnectionStateProvider> clientCommonConnectionStateProvider;

  public ClientCommonCoreModule_ProvideClientCommonCoreBuilderFactory(
      Provider<AppConfig> appConfigProvider, Provider<FullNetworkConfig> networkConfigProvider,
      Provider<LoggingConfig> loggingConfigProvider,
      Provider<ExperimentationConfig> experimentationConfigProvider,
      Provider<MutableSharedFlow<IdentityCheck>> identityCheckFloProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PlayerEnhancedConfigBuilder> playerEnhancedConfigProvider,
      Provider<MutableSharedFlow<PhiloConnectUiState>> philoConnectStateFloProvider,
      Provider<MutableSharedFlow<PhiloConnectEvent.LaunchDiscoveredPlayerEvent>> launchDiscoveredPlayerEventFloProvider,
      Provider<Function0<Unit>> createPlayerHandlerProvider,
      Provider<SegmentAnalyticsListener> segmentAnalyticsListenerProvider,
      Provider<MutableSharedFlow<GlobalNavigationState>> globalNavigationStateFlowProvider,
      Provider<ClientCommonConnectionStateProvider> clientCommonConnectionStateProvider) {
    this.appConfigProvider = appConfigProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.loggingConfigProvider = loggingConfigProvider;
    this.experimentationConfigProvider = experimentationConfigProvider;
    this.identityCheckFloProvider = identityCheckFloProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.playerEnhancedConfigProvider = playerEnhancedConfigProvider;
    this.philoConnectStateFloProvider = philoConnectStateFloProvider;
    this.launchDiscoveredPlayerEventFloProvider = launchDiscoveredPlayerEventFloProvider;
    this.createPlayerHandlerProvider = createPlayerHandlerProvider;
    this.segmentAnalyticsListenerProvider = segmentAnalyticsListenerProvider;
    this.globalNavigationStateFlowProvider = globalNavigationStateFlowProvider;
    this.clientCommonConnectionStateProvider = clientCommonConnectionStateProvider;
  }

  @Override
  public ClientCommonCoreBuilder get() {
    // Every Provider except playerEnhancedConfigProvider is resolved here, in field order, on each
    // get() call. The PlayerEnhancedConfigBuilder Provider is passed along as a Provider, so its
    // construction is deferred until the module asks for it.
    return provideClientCommonCoreBuilder(appConfigProvider.get(), networkConfigProvider.get(), loggingConfigProvider.get(), experimentationConfigProvider.get(), identityCheckFloProvider.get(), coroutineScopeProvider.get(), playerEnhancedConfigProvider, philoConnectStateFloProvider.get(), launchDiscoveredPlayerEventFloProvider.get(), createPlayerHandlerProvider.get(), segmentAnalyticsListenerProvider.get(), globalNavigationStateFlowProvider.get(), clientCommonConnectionStateProvider.get());
  }

  /**
   * Returns a new factory on every call. Unlike the argument-free factories in this package, this
   * one holds Providers, so it cannot share one holder instance.
   */
  public static ClientCommonCoreModule_ProvideClientCommonCoreBuilderFactory create(
      Provider<AppConfig> appConfigProvider, Provider<FullNetworkConfig> networkConfigProvider,
      Provider<LoggingConfig> loggingConfigProvider,
      Provider<ExperimentationConfig> experimentationConfigProvider,
      Provider<MutableSharedFlow<IdentityCheck>> identityCheckFloProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PlayerEnhancedConfigBuilder> playerEnhancedConfigProvider,
      Provider<MutableSharedFlow<PhiloConnectUiState>> philoConnectStateFloProvider,
      Provider<MutableSharedFlow<PhiloConnectEvent.LaunchDiscoveredPlayerEvent>> launchDiscoveredPlayerEventFloProvider,
      Provider<Function0<Unit>> createPlayerHandlerProvider,
      Provider<SegmentAnalyticsListener> segmentAnalyticsListenerProvider,
      Provider<MutableSharedFlow<GlobalNavigationState>> globalNavigationStateFlowProvider,
      Provider<ClientCommonConnectionStateProvider> clientCommonConnectionStateProvider) {
    return new ClientCommonCoreModule_ProvideClientCommonCoreBuilderFactory(appConfigProvider, networkConfigProvider, loggingConfigProvider, experimentationConfigProvider, identityCheckFloProvider, coroutineScopeProvider, playerEnhancedConfigProvider, philoConnectStateFloProvider, launchDiscoveredPlayerEventFloProvider, createPlayerHandlerProvider, segmentAnalyticsListenerProvider, globalNavigationStateFlowProvider, clientCommonConnectionStateProvider);
  }

  /**
   * The parameter list mixes twelve plain values with one Provider and must stay aligned with
   * ClientCommonCoreModule.provideClientCommonCoreBuilder. Turning the PlayerEnhancedConfigBuilder
   * argument into a plain value would make that builder be created eagerly, on every call.
   */
  public static ClientCommonCoreBuilder provideClientCommonCoreBuilder(AppConfig appConfig,
      FullNetworkConfig networkConfig, LoggingConfig loggingConfig,
      ExperimentationConfig experimentationConfig,
      MutableSharedFlow<IdentityCheck> identityCheckFlo, CoroutineScope coroutineScope,
      Provider<PlayerEnhancedConfigBuilder> playerEnhancedConfigProvider,
      MutableSharedFlow<PhiloConnectUiState> philoConnectStateFlo,
      MutableSharedFlow<PhiloConnectEvent.LaunchDiscoveredPlayerEvent> launchDiscoveredPlayerEventFlo,
      Function0<Unit> createPlayerHandler, SegmentAnalyticsListener segmentAnalyticsListener,
      MutableSharedFlow<GlobalNavigationState> globalNavigationStateFlow,
      ClientCommonConnectionStateProvider clientCommonConnectionStateProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here. A missing builder therefore fails at injection time instead of when the builder is
    // first used.
    return Preconditions.checkNotNullFromProvides(ClientCommonCoreModule.INSTANCE.provideClientCommonCoreBuilder(appConfig, networkConfig, loggingConfig, experimentationConfig, identityCheckFlo, coroutineScope, playerEnhancedConfigProvider, philoConnectStateFlo, launchDiscoveredPlayerEventFlo, createPlayerHandler, segmentAnalyticsListener, globalNavigationStateFlow, clientCommonConnectionStateProvider));
  }
}
