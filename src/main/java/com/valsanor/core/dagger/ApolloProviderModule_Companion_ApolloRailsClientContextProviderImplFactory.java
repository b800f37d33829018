/*
 * Produces an ApolloClientContextProviderImpl by passing an ApolloClient.Builder and an
 * ApplicationLifecycleRepository to
 * ApolloProviderModule.Companion.apolloRailsClientContextProviderImpl. The result is the type
 * AuthRepository_Factory consumes, and the builder is of the type the rails client builder factory
 * in this package supplies.
 */
package com.valsanor.core.dagger;

import com.apollographql.apollo.ApolloClient;
import com.valsanor.core.apollo.ApolloClientContextProviderImpl;
import com.valsanor.core.data.repository.ApplicationLifecycleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApolloProviderModule_Companion_ApolloRailsClientContextProviderImplFactory implements Factory<ApolloClientContextProviderImpl> {
  // Resolved on each get(); since a builder is mutable, whether separate calls share one builder
  // depends on how that binding is scoped.
  private final Provider<ApolloClient.Builder> apolloClientBuilderProvider;

  private final Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider;

  public ApolloProviderModule_Companion_ApolloRailsClientContextProviderImplFactory(
      Provider<ApolloClient.Builder> apolloClientBuilderProvider,
      Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider) {
    this.apolloClientBuilderProvider = apolloClientBuilderProvider;
    this.applicationLifecycleRepositoryProvider = applicationLifecycleRepositoryProvider;
  }

  @Override
  public ApolloClientContextProviderImpl get() {
    // Both providers are resolved on every call; no instance is cached in this factory.
    return apolloRailsClientContextProviderImpl(apolloClientBuilderProvider.get(), applicationLifecycleRepositoryProvider.get());
  }

  public static ApolloProviderModule_Companion_ApolloRailsClientContextProviderImplFactory create(
      Provider<ApolloClient.Builder> apolloClientBuilderProvider,
      Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider) {
    return new ApolloProviderModule_Companion_ApolloRailsClientContextProviderImplFactory(apolloClientBuilderProvider, applicationLifecycleRepositoryProvider);
  }

  public static ApolloClientContextProviderImpl apolloRailsClientContextProviderImpl(
      ApolloClient.Builder apolloClientBuilder,
      ApplicationLifecycleRepository applicationLifecycleRepository) {
    // A null return from the module method raises NullPointerException here instead of reaching
    // AuthRepository.
    return Preconditions.checkNotNullFromProvides(ApolloProviderModule.Companion.apolloRailsClientContextProviderImpl(apolloClientBuilder, applicationLifecycleRepository));
  }
}
