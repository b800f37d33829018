/*
 * Pairs two Dagger modules for UserProfilesViewModel: KeyModule's provide adds the class name to
 * the key set, and BindsModule's binds enters the view model into the ViewModel map under that
 * name, so both strings must stay equal.
 */
package com.valsanor.philo.userprofiles.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers UserProfilesViewModel with Hilt's view model key set and map under its fully qualified class name.
 */
public final class UserProfilesViewModel_HiltModules {
  private UserProfilesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * Private constructors keep these classes uninstantiated; Dagger calls only the static and
     * abstract methods.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valsanor.philo.userprofiles.viewmodel.UserProfilesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valsanor.philo.userprofiles.viewmodel.UserProfilesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserProfilesViewModel vm);
  }
}
