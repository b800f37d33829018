/*
 * KeyModule adds UpsellViewModel's class name to the string set marked as the key set, and
 * BindsModule maps the same name to the UpsellViewModel that Dagger builds through its injected
 * constructor.
 */
package com.valsanor.philo.upsell;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers UpsellViewModel with Hilt's view model key set and map under its fully qualified class name.
 */
public final class UpsellViewModel_HiltModules {
  private UpsellViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valsanor.philo.upsell.UpsellViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger supplies the binding, and the string here has to equal the one
     * provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.valsanor.philo.upsell.UpsellViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpsellViewModel vm);
  }
}
