/*
 * Two Dagger modules register one view model. KeyModule adds the class's name to the string set
 * marked HiltViewModelMap.KeySet. BindsModule puts the BigTileViewModel Dagger builds into a
 * ViewModel map under the same string.
 */
package com.valsanor.philo.page.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers BigTileViewModel with Hilt's view model key set and map under its fully qualified class name.
 */
public final class BigTileViewModel_HiltModules {
  /**
   * Never instantiated; Dagger uses only the modules' static and abstract methods.
   */
  private BigTileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the StringKey below and the class's qualified name, so moving or renaming the
      // class means changing both strings.
      return "com.valsanor.philo.page.viewModel.BigTileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this abstract binding and passes in the instance it builds for the
     * parameter.
     */
    @Binds
    @IntoMap
    @StringKey("com.valsanor.philo.page.viewModel.BigTileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BigTileViewModel vm);
  }
}
