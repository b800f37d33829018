/*
 * Builds AmazonAuthActionHandler instances for Dagger from five providers stored at construction.
 * get resolves only the Application and the PlatformChannelManager right away. The channel
 * provider, freshness delegate and subscription store are passed on as Provider objects, so the
 * handler decides when, and how often, to obtain them. create and the constructor make the factory
 * in the same way, and newInstance builds a handler directly from values the caller supplies.
 */
package com.valsanor.philo.auth;

import android.app.Application;

import com.valsanor.philo.store.AmazonDataFreshnessDelegate;
import com.valsanor.philo.subscription.UserSubscriptionStore;
import com.valsanor.philo.tif.AmazonTifChannelProvider;
import com.valsanor.philo.tif.PlatformChannelManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonAuthActionHandler_Factory implements Factory<AmazonAuthActionHandler> {
  private final Provider<Application> contextProvider;

  private final Provider<PlatformChannelManager> platformChannelManagerProvider;

  /**
   * Kept as a Provider and handed over unresolved; this factory never calls its get method.
   */
  private final Provider<AmazonTifChannelProvider> amazonTifChannelProvider;

  private final Provider<AmazonDataFreshnessDelegate> amazonDataFreshnessDelegateProvider;

  private final Provider<UserSubscriptionStore> userSubscriptionStoreProvider;

  public AmazonAuthActionHandler_Factory(Provider<Application> contextProvider,
      Provider<PlatformChannelManager> platformChannelManagerProvider,
      Provider<AmazonTifChannelProvider> amazonTifChannelProvider,
      Provider<AmazonDataFreshnessDelegate> amazonDataFreshnessDelegateProvider,
      Provider<UserSubscriptionStore> userSubscriptionStoreProvider) {
    this.contextProvider = contextProvider;
    this.platformChannelManagerProvider = platformChannelManagerProvider;
    this.amazonTifChannelProvider = amazonTifChannelProvider;
    this.amazonDataFreshnessDelegateProvider = amazonDataFreshnessDelegateProvider;
    this.userSubscriptionStoreProvider = userSubscriptionStoreProvider;
  }

  @Override
  public AmazonAuthActionHandler get() {
    // The first two providers are resolved here, so a failure creating them surfaces when the
    // handler is constructed. Failures in the last three appear only when the handler itself asks
    // them for a value.
    return newInstance(contextProvider.get(), platformChannelManagerProvider.get(), amazonTifChannelProvider, amazonDataFreshnessDelegateProvider, userSubscriptionStoreProvider);
  }

  public static AmazonAuthActionHandler_Factory create(
      Provider<Application> contextProvider,
      Provider<PlatformChannelManager> platformChannelManagerProvider,
      Provider<AmazonTifChannelProvider> amazonTifChannelProvider,
      Provider<AmazonDataFreshnessDelegate> amazonDataFreshnessDelegateProvider,
      Provider<UserSubscriptionStore> userSubscriptionStoreProvider) {
    return new AmazonAuthActionHandler_Factory(contextProvider, platformChannelManagerProvider, amazonTifChannelProvider, amazonDataFreshnessDelegateProvider, userSubscriptionStoreProvider);
  }

  /**
   * The mixed signature mirrors the handler constructor: two resolved values plus three providers
   * that the handler resolves itself.
   */
  public static AmazonAuthActionHandler newInstance(
      Application context,
      PlatformChannelManager platformChannelManager,
      Provider<AmazonTifChannelProvider> amazonTifChannelProvider,
      Provider<AmazonDataFreshnessDelegate> amazonDataFreshnessDelegateProvider,
      Provider<UserSubscriptionStore> userSubscriptionStoreProvider) {
    return new AmazonAuthActionHandler(context, platformChannelManager, amazonTifChannelProvider, amazonDataFreshnessDelegateProvider, userSubscriptionStoreProvider);
  }
}
