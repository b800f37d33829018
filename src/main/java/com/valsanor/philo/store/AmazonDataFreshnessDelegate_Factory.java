/*
 * Supplies AmazonDataFreshnessDelegate instances for Dagger. Each get() resolves the single
 * launcher-helper provider and passes the result to newInstance, which calls the delegate's
 * constructor. Nothing is cached, so every get() builds a new delegate.
 */
package com.valsanor.philo.store;

import com.valsanor.philo.launcher.AmazonLauncherHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonDataFreshnessDelegate_Factory implements Factory<AmazonDataFreshnessDelegate> {
  private final Provider<AmazonLauncherHelper> amazonLauncherHelperProvider;

  public AmazonDataFreshnessDelegate_Factory(
      Provider<AmazonLauncherHelper> amazonLauncherHelperProvider) {
    this.amazonLauncherHelperProvider = amazonLauncherHelperProvider;
  }

  @Override
  public AmazonDataFreshnessDelegate get() {
    // The helper is fetched on each call, not when the factory is built, so the helper binding's
    // scope decides whether delegates share one helper.
    return newInstance(amazonLauncherHelperProvider.get());
  }

  public static AmazonDataFreshnessDelegate_Factory create(
      Provider<AmazonLauncherHelper> amazonLauncherHelperProvider) {
    return new AmazonDataFreshnessDelegate_Factory(amazonLauncherHelperProvider);
  }

  public static AmazonDataFreshnessDelegate newInstance(
      AmazonLauncherHelper amazonLauncherHelper) {
    return new AmazonDataFreshnessDelegate(amazonLauncherHelper);
  }
}
