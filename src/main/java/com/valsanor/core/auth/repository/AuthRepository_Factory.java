/*
 * Creates AuthRepository from an Application context, an AuthApiService and an
 * ApolloClientContextProviderImpl, resolving all three providers on every get() so each call
 * yields a new repository.
 */
package com.valsanor.core.auth.repository;

import android.app.Application;

import com.valsanor.core.apollo.ApolloClientContextProviderImpl;
import com.valsanor.core.login.api.AuthApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  // Typed as Application but passed as the repository's context argument.
  private final Provider<Application> contextProvider;

  private final Provider<AuthApiService> authApiServiceProvider;

  private final Provider<ApolloClientContextProviderImpl> apolloClientContextProvider;

  // Only stores the providers; no dependency is created until get().
  public AuthRepository_Factory(Provider<Application> contextProvider,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<ApolloClientContextProviderImpl> apolloClientContextProvider) {
    this.contextProvider = contextProvider;
    this.authApiServiceProvider = authApiServiceProvider;
    this.apolloClientContextProvider = apolloClientContextProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(contextProvider.get(), authApiServiceProvider.get(), apolloClientContextProvider.get());
  }

  public static AuthRepository_Factory create(Provider<Application> contextProvider,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<ApolloClientContextProviderImpl> apolloClientContextProvider) {
    return new AuthRepository_Factory(contextProvider, authApiServiceProvider, apolloClientContextProvider);
  }

  // Static path that builds the repository from already-resolved objects; get() delegates here, so
  // argument order changes must be made here, in get() and in the AuthRepository constructor.
  public static AuthRepository newInstance(Application context, AuthApiService authApiService,
      ApolloClientContextProviderImpl apolloClientContextProvider) {
    return new AuthRepository(context, authApiService, apolloClientContextProvider);
  }
}
