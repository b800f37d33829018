/*
 * Supplies the ShowDetailsViewModel key string through one shared, stateless factory whose get()
 * delegates to the static provide().
 */
package com.valsanor.philo.page.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; the JVM initializes the holder class on its first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ShowDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
