/*
 * Derives a ScreenSize from the Application. get() resolves the Application provider and passes it
 * to the static provideScreenSize, which delegates to TilePageModule's INSTANCE and rejects a null
 * result. The output is the input that the PageConfig factory expects.
 */
package com.valsanor.philo.page.viewModel;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import philo.page.ScreenSize;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TilePageModule_ProvideScreenSizeFactory implements Factory<ScreenSize> {
  private final Provider<Application> applicationProvider;

  public TilePageModule_ProvideScreenSizeFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScreenSize get() {
    // A new lookup happens on every call; this factory keeps no ScreenSize of its own.
    return provideScreenSize(applicationProvider.get());
  }

  public static TilePageModule_ProvideScreenSizeFactory create(
      Provider<Application> applicationProvider) {
    return new TilePageModule_ProvideScreenSizeFactory(applicationProvider);
  }

  public static ScreenSize provideScreenSize(Application application) {
    // A null from the module method becomes a NullPointerException here rather than reaching later
    // consumers.
    return Preconditions.checkNotNullFromProvides(TilePageModule.INSTANCE.provideScreenSize(application));
  }
}
