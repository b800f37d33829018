/*
 * Supplies the MutableSharedFlow of GlobalNavigationState by calling
 * ClientCommonCoreModule.INSTANCE.provideGlobalNavigationStateFlow and null-checking the result.
 * The factory has no fields, so create() hands out one shared InstanceHolder instance. get() still
 * calls the module on each invocation, so whether one flow is shared depends on the binding's
 * scope, not on this factory.
 */
package com.valsanor.core.playerPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

import philo.globalnavigation.GlobalNavigationState;

public final class ClientCommonCoreModule_ProvideGlobalNavigationStateFlowFactory implements Factory<MutableSharedFlow<GlobalNavigationState>> {
  @Override
  public MutableSharedFlow<GlobalNavigationState> get() {
    return provideGlobalNavigationStateFlow();
  }

  public static ClientCommonCoreModule_ProvideGlobalNavigationStateFlowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableSharedFlow<GlobalNavigationState> provideGlobalNavigationStateFlow() {
    return Preconditions.checkNotNullFromProvides(ClientCommonCoreModule.INSTANCE.provideGlobalNavigationStateFlow());
  }

  /**
   * The holder class is initialized only when create() first touches it, and JVM class
   * initialization guarantees INSTANCE is created exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ClientCommonCoreModule_ProvideGlobalNavigationStateFlowFactory INSTANCE = new ClientCommonCoreModule_ProvideGlobalNavigationStateFlowFactory();
  }
}
