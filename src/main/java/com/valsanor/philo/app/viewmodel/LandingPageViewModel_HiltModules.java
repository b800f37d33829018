/*
 * Registers LandingPageViewModel with Hilt's view model lookup. KeyModule adds the class name to
 * the key set. BindsModule places the LandingPageViewModelFactory binding into the assisted map
 * under that same name, so an assisted factory, not a ready view model, is found for the key.
 */
package com.valsanor.philo.app.viewmodel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LandingPageViewModel_HiltModules {
  private LandingPageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule below. If the two strings diverge, the
      // key set and the assisted-map entry no longer pair up.
      return "com.valsanor.philo.app.viewmodel.LandingPageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valsanor.philo.app.viewmodel.LandingPageViewModel")
    @HiltViewModelAssistedMap
    public abstract Object bind(LandingPageViewModelFactory vm);
  }
}
