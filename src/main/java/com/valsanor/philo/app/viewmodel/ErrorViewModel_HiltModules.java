/*
 * Two Dagger modules register ErrorViewModel with Hilt's view model factory. One adds the fully
 * qualified name to the key set, and the other binds the injected instance into the map under that
 * name.
 */
package com.valsanor.philo.app.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers ErrorViewModel with Hilt's view model key set and map under its fully qualified class name.
 */
public final class ErrorViewModel_HiltModules {
  private ErrorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valsanor.philo.app.viewmodel.ErrorViewModel";
    }
  }

  /**
   * The StringKey must match the string from KeyModule, since the factory uses the name from the
   * set to find the instance here.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valsanor.philo.app.viewmodel.ErrorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ErrorViewModel vm);
  }
}
