/*
 * Registers ShowDetailsViewModel for Hilt's view model lookup. KeyModule adds the class name to
 * the key set, and BindsModule places the view model into the ViewModel map under that same name.
 */
package com.valsanor.philo.page.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowDetailsViewModel_HiltModules {
  /**
   * The outer class only holds the two nested modules and cannot be instantiated.
   */
  private ShowDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey on binds() exactly; if either changes alone, the key
      // set and the map disagree.
      return "com.valsanor.philo.page.viewModel.ShowDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valsanor.philo.page.viewModel.ShowDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShowDetailsViewModel vm);
  }
}
