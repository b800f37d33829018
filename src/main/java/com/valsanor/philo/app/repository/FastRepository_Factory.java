/*
 * Builds FastRepository objects that depend on an ApolloClientContextProvider. get resolves the
 * stored provider on every call and hands the result to newInstance, so each get returns a new
 * repository. newInstance can also be called directly when the caller already holds the
 * dependency.
 */
package com.valsanor.philo.app.repository;

import com.valsanor.core.apollo.ApolloClientContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastRepository_Factory implements Factory<FastRepository> {
  private final Provider<ApolloClientContextProvider> apolloClientContextProvider;

  public FastRepository_Factory(Provider<ApolloClientContextProvider> apolloClientContextProvider) {
    this.apolloClientContextProvider = apolloClientContextProvider;
  }

  @Override
  public FastRepository get() {
    return newInstance(apolloClientContextProvider.get());
  }

  /**
   * Only stores the provider. Nothing is resolved until get is called.
   */
  public static FastRepository_Factory create(
      Provider<ApolloClientContextProvider> apolloClientContextProvider) {
    return new FastRepository_Factory(apolloClientContextProvider);
  }

  public static FastRepository newInstance(ApolloClientContextProvider apolloClientContextProvider) {
    return new FastRepository(apolloClientContextProvider);
  }
}
