/*
 * Builds RetryingRendererFactory objects for the Dagger graph. The constructor stores five
 * Providers. Each get() call pulls one value from every Provider and passes the five values to
 * newInstance, which runs the RetryingRendererFactory constructor. The static create method is how
 * the graph wires the Providers in, while newInstance lets a caller that already holds the
 * dependencies skip Providers entirely. The factory keeps no cached result, so get() builds a new
 * RetryingRendererFactory each time it is called.
 */
package com.valsanor.core.playerCranston.exoplayer;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.valsanor.core.analytics.Analytics;
import com.valsanor.core.data.repository.UserPreferencesRepository;
import com.valsanor.core.util.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryingRendererFactory_Factory implements Factory<RetryingRendererFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public RetryingRendererFactory_Factory(Provider<Context> contextProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Analytics> analyticsProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public RetryingRendererFactory get() {
    // The Providers are resolved left to right, context first and deviceInfo last, and each may
    // create or reuse its value according to its own binding.
    return newInstance(contextProvider.get(), userPreferencesRepositoryProvider.get(), dataStoreProvider.get(), analyticsProvider.get(), deviceInfoProvider.get());
  }

  public static RetryingRendererFactory_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Analytics> analyticsProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new RetryingRendererFactory_Factory(contextProvider, userPreferencesRepositoryProvider, dataStoreProvider, analyticsProvider, deviceInfoProvider);
  }

  public static RetryingRendererFactory newInstance(Context context,
      UserPreferencesRepository userPreferencesRepository, DataStore<Preferences> dataStore,
      Analytics analytics, DeviceInfo deviceInfo) {
    // The five arguments are passed by position, so their order must match the
    // RetryingRendererFactory constructor parameters.
    return new RetryingRendererFactory(context, userPreferencesRepository, dataStore, analytics, deviceInfo);
  }
}
