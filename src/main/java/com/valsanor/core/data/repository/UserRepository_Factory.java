/*
 * Dagger factory that builds a UserRepository from three providers: an Apollo client context
 * provider, the user profiles API service, and a preferences DataStore. A component holds one
 * factory made by create and calls get each time it needs a repository. get asks every provider
 * for its value and passes the three results to newInstance, which calls the repository
 * constructor.
 */
package com.valsanor.core.data.repository;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.valsanor.core.apollo.ApolloClientContextProvider;
import com.valsanor.core.userprofiles.api.UserProfilesApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ApolloClientContextProvider> apolloClientContextProvider;

  private final Provider<UserProfilesApiService> userProfilesApiServiceProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public UserRepository_Factory(Provider<ApolloClientContextProvider> apolloClientContextProvider,
      Provider<UserProfilesApiService> userProfilesApiServiceProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.apolloClientContextProvider = apolloClientContextProvider;
    this.userProfilesApiServiceProvider = userProfilesApiServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserRepository get() {
    // Each provider is asked again on every get call, so whether two repositories share a
    // dependency depends on how that provider is scoped.
    return newInstance(apolloClientContextProvider.get(), userProfilesApiServiceProvider.get(), dataStoreProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<ApolloClientContextProvider> apolloClientContextProvider,
      Provider<UserProfilesApiService> userProfilesApiServiceProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new UserRepository_Factory(apolloClientContextProvider, userProfilesApiServiceProvider, dataStoreProvider);
  }

  // Static path that takes dependencies that are already resolved and skips the providers, while
  // still going through the same constructor as get.
  public static UserRepository newInstance(
      ApolloClientContextProvider apolloClientContextProvider,
      UserProfilesApiService userProfilesApiService, DataStore<Preferences> dataStore) {
    return new UserRepository(apolloClientContextProvider, userProfilesApiService, dataStore);
  }
}
