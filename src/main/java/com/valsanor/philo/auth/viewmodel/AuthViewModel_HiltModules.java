/*
 * KeyModule and BindsModule together register AuthViewModel with Hilt's view model factory. The
 * name placed in the key set is the key under which BindsModule maps the injected instance.
 */
package com.valsanor.philo.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers AuthViewModel with Hilt's view model key set and map under its fully qualified class name.
 */
public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valsanor.philo.auth.viewmodel.AuthViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must match the string returned by provide. A mismatch leaves the name in the set with
     * nothing to build.
     */
    @Binds
    @IntoMap
    @StringKey("com.valsanor.philo.auth.viewmodel.AuthViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthViewModel vm);
  }
}
