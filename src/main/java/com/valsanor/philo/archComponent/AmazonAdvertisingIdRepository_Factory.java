/*
 * Builds AmazonAdvertisingIdRepository instances for Dagger. Every get call asks the stored
 * Application provider for its value and hands it to newInstance, so each get yields a new
 * repository.
 */
package com.valsanor.philo.archComponent;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonAdvertisingIdRepository_Factory implements Factory<AmazonAdvertisingIdRepository> {
  private final Provider<Application> contextProvider;

  public AmazonAdvertisingIdRepository_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AmazonAdvertisingIdRepository get() {
    return newInstance(contextProvider.get());
  }

  public static AmazonAdvertisingIdRepository_Factory create(
      Provider<Application> contextProvider) {
    return new AmazonAdvertisingIdRepository_Factory(contextProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold the Application.
   */
  public static AmazonAdvertisingIdRepository newInstance(
      Application context) {
    return new AmazonAdvertisingIdRepository(context);
  }
}
