/*
 * KeyModule and BindsModule contribute the same string to Hilt's view model key set and map. The
 * map entry binds NotificationsViewModel as a plain ViewModel, built through its @Inject
 * constructor with a NotificationInteractor supplied by the graph.
 */
package com.valsanor.philo.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers NotificationsViewModel with Hilt's view model key set and map under its fully qualified class name.
 */
public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // A change here must also be made in the @StringKey below.
      return "com.valsanor.philo.notifications.NotificationsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valsanor.philo.notifications.NotificationsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsViewModel vm);
  }
}
