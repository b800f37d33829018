/*
 * Builds a UserSubscriptionStore for Dagger by asking a held UserSubscriptionModule instance to
 * assemble it from four repositories. The module object itself is a constructor argument, so the
 * factory is tied to that one instance and every get delegates to the same object. The
 * repositories are read from their providers only inside get, again on each call, and the result
 * passes a non-null check before it is returned.
 */
package com.valsanor.philo.dagger;

import com.valsanor.core.billing.repository.BillingPackagesRepository;
import com.valsanor.core.data.repository.UserPreferencesRepository;
import com.valsanor.core.data.repository.UserSubscriptionRepository;
import com.valsanor.philo.billing.repository.SubscriptionProviderRepository;
import com.valsanor.philo.subscription.UserSubscriptionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSubscriptionModule_ProvideUserSubscriptionStoreFactory implements Factory<UserSubscriptionStore> {
  /**
   * Module whose provideUserSubscriptionStore method does the actual construction; it is held
   * directly, not through a Provider, so it is never fetched again per call.
   */
  private final UserSubscriptionModule module;

  private final Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<SubscriptionProviderRepository> subscriptionProviderRepositoryProvider;

  private final Provider<BillingPackagesRepository> billingPackagesRepositoryProvider;

  /**
   * Stores the module and providers without calling any of them, so a failure while building a
   * repository can only surface later, from get.
   */
  public UserSubscriptionModule_ProvideUserSubscriptionStoreFactory(UserSubscriptionModule module,
      Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<SubscriptionProviderRepository> subscriptionProviderRepositoryProvider,
      Provider<BillingPackagesRepository> billingPackagesRepositoryProvider) {
    this.module = module;
    this.userSubscriptionRepositoryProvider = userSubscriptionRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.subscriptionProviderRepositoryProvider = subscriptionProviderRepositoryProvider;
    this.billingPackagesRepositoryProvider = billingPackagesRepositoryProvider;
  }

  @Override
  public UserSubscriptionStore get() {
    // Reads the four repositories in the order the module method declares them and passes the
    // stored module as the object to call.
    return provideUserSubscriptionStore(module, userSubscriptionRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), subscriptionProviderRepositoryProvider.get(), billingPackagesRepositoryProvider.get());
  }

  public static UserSubscriptionModule_ProvideUserSubscriptionStoreFactory create(
      UserSubscriptionModule module,
      Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<SubscriptionProviderRepository> subscriptionProviderRepositoryProvider,
      Provider<BillingPackagesRepository> billingPackagesRepositoryProvider) {
    return new UserSubscriptionModule_ProvideUserSubscriptionStoreFactory(module, userSubscriptionRepositoryProvider, userPreferencesRepositoryProvider, subscriptionProviderRepositoryProvider, billingPackagesRepositoryProvider);
  }

  /**
   * Takes the module as an explicit parameter because provideUserSubscriptionStore is an instance
   * method on it, not a static one.
   */
  public static UserSubscriptionStore provideUserSubscriptionStore(UserSubscriptionModule instance,
      UserSubscriptionRepository userSubscriptionRepository,
      UserPreferencesRepository userPreferencesRepository,
      SubscriptionProviderRepository subscriptionProviderRepository,
      BillingPackagesRepository billingPackagesRepository) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSubscriptionStore(userSubscriptionRepository, userPreferencesRepository, subscriptionProviderRepository, billingPackagesRepository));
  }
}
