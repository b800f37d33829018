package com.valsanor.core.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A Dagger component extending this interface can fill a PhiloService's fields (Hilt's generated
 * form).
 */
@OriginatingElement(
    topLevelClass = PhiloService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PhiloService_GeneratedInjector {
  void injectPhiloService(PhiloService philoService);
}
