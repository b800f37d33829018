/*
 * Supplies the MutableSharedFlow of IdentityCheck from
 * ClientCommonCoreModule.INSTANCE.provideIdentityCheckFlo. A null result becomes a
 * NullPointerException through Preconditions.checkNotNullFromProvides. The factory is stateless,
 * so create() always returns the single InstanceHolder instance.
 */
package com.valsanor.core.playerPicker;

import com.valsanor.core.playerCranston.IdentityCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ClientCommonCoreModule_ProvideIdentityCheckFloFactory implements Factory<MutableSharedFlow<IdentityCheck>> {
  @Override
  public MutableSharedFlow<IdentityCheck> get() {
    // Each call reaches the module again; the factory itself does not keep one flow across calls.
    return provideIdentityCheckFlo();
  }

  public static ClientCommonCoreModule_ProvideIdentityCheckFloFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableSharedFlow<IdentityCheck> provideIdentityCheckFlo() {
    return Preconditions.checkNotNullFromProvides(ClientCommonCoreModule.INSTANCE.provideIdentityCheckFlo());
  }

  private static final class InstanceHolder {
    private static final ClientCommonCoreModule_ProvideIdentityCheckFloFactory INSTANCE = new ClientCommonCoreModule_ProvideIdentityCheckFloFactory();
  }
}
