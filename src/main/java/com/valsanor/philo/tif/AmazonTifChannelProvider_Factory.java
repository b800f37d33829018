/*
 * Creates AmazonTifChannelProvider objects for Dagger from eight stored providers. On each get(),
 * six providers are resolved to instances. The application-state repository provider and the
 * presentation builder provider are passed through unresolved, so the channel provider receives
 * the means to obtain those two itself rather than fixed instances. create and the constructor
 * only store providers. newInstance mirrors the channel provider's constructor, which is why its
 * fourth and fifth parameters are Provider types. No object is cached, so each get() produces a
 * new channel provider.
 */
package com.valsanor.philo.tif;

import android.app.Application;

import com.valsanor.core.ApplicationStateRepository;
import com.valsanor.core.api.BillingApiService;
import com.valsanor.core.apollo.ApolloClientContextProvider;
import com.valsanor.core.data.apollo.Presentation;
import com.valsanor.core.data.repository.UserSubscriptionRepository;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.tif.repository.TifDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonTifChannelProvider_Factory implements Factory<AmazonTifChannelProvider> {
  /**
   * Holds the Application that newInstance receives as its context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ApolloClientContextProvider> apolloClientContextProvider;

  private final Provider<BillingApiService> apiServiceProvider;

  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  /**
   * The builder provider is forwarded as is, so whether the channel provider gets one shared
   * builder or a new one per request depends on the binding's scope.
   */
  private final Provider<Presentation.Builder> presentationBuilderProvider;

  private final Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider;

  private final Provider<TifDataRepository> tifDataRepositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public AmazonTifChannelProvider_Factory(Provider<Application> contextProvider,
      Provider<ApolloClientContextProvider> apolloClientContextProvider,
      Provider<BillingApiService> apiServiceProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<Presentation.Builder> presentationBuilderProvider,
      Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider,
      Provider<TifDataRepository> tifDataRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.contextProvider = contextProvider;
    this.apolloClientContextProvider = apolloClientContextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.presentationBuilderProvider = presentationBuilderProvider;
    this.userSubscriptionRepositoryProvider = userSubscriptionRepositoryProvider;
    this.tifDataRepositoryProvider = tifDataRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public AmazonTifChannelProvider get() {
    // The fourth and fifth arguments are the provider fields themselves, matching newInstance's
    // Provider parameters. Calling get() on them here would not match that signature, and it means
    // get() creates neither a repository nor a builder.
    return newInstance(contextProvider.get(), apolloClientContextProvider.get(), apiServiceProvider.get(), applicationStateRepositoryProvider, presentationBuilderProvider, userSubscriptionRepositoryProvider.get(), tifDataRepositoryProvider.get(), deviceInfoProvider.get());
  }

  public static AmazonTifChannelProvider_Factory create(Provider<Application> contextProvider,
      Provider<ApolloClientContextProvider> apolloClientContextProvider,
      Provider<BillingApiService> apiServiceProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<Presentation.Builder> presentationBuilderProvider,
      Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider,
      Provider<TifDataRepository> tifDataRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new AmazonTifChannelProvider_Factory(contextProvider, apolloClientContextProvider, apiServiceProvider, applicationStateRepositoryProvider, presentationBuilderProvider, userSubscriptionRepositoryProvider, tifDataRepositoryProvider, deviceInfoProvider);
  }

  /**
   * Callers pass resolved values for six parameters and providers for the other two. No argument
   * is checked for null before the constructor runs.
   */
  public static AmazonTifChannelProvider newInstance(Application context,
      ApolloClientContextProvider apolloClientContextProvider, BillingApiService apiService,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<Presentation.Builder> presentationBuilderProvider,
      UserSubscriptionRepository userSubscriptionRepository,
      TifDataRepository tifDataRepository, DeviceInfo deviceInfo) {
    return new AmazonTifChannelProvider(context, apolloClientContextProvider, apiService, applicationStateRepositoryProvider, presentationBuilderProvider, userSubscriptionRepository, tifDataRepository, deviceInfo);
  }
}
