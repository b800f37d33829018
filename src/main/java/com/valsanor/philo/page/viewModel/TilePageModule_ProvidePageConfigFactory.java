/*
 * Turns a ScreenSize into a PageConfig. get() resolves the ScreenSize provider and passes the
 * value to the static providePageConfig, which delegates to TilePageModule's INSTANCE and rejects
 * null. The ScreenSize it consumes is the type the ScreenSize factory produces.
 */
package com.valsanor.philo.page.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import philo.page.PageConfig;
import philo.page.ScreenSize;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TilePageModule_ProvidePageConfigFactory implements Factory<PageConfig> {
  private final Provider<ScreenSize> screenSizeProvider;

  public TilePageModule_ProvidePageConfigFactory(Provider<ScreenSize> screenSizeProvider) {
    this.screenSizeProvider = screenSizeProvider;
  }

  @Override
  public PageConfig get() {
    // The ScreenSize is resolved on each call, so nothing is cached by this factory.
    return providePageConfig(screenSizeProvider.get());
  }

  public static TilePageModule_ProvidePageConfigFactory create(
      Provider<ScreenSize> screenSizeProvider) {
    return new TilePageModule_ProvidePageConfigFactory(screenSizeProvider);
  }

  public static PageConfig providePageConfig(ScreenSize screenSize) {
    // Throws NullPointerException if TilePageModule returns null for the given screen size.
    return Preconditions.checkNotNullFromProvides(TilePageModule.INSTANCE.providePageConfig(screenSize));
  }
}
