/*
 * Supplies UserSettingsViewModel instances through Dagger's Factory interface. It keeps providers
 * for the auth interactor and the user repository, and each get() call asks both providers for a
 * value and passes the pair to newInstance, which runs the view model's constructor.
 */
package com.valsanor.philo.userprofiles.viewmodel;

import com.valsanor.core.auth.interactor.AuthInteractor;
import com.valsanor.core.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsViewModel_Factory implements Factory<UserSettingsViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserSettingsViewModel_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserSettingsViewModel get() {
    // The providers are queried on every call, auth first, so each get() constructs a new view
    // model.
    return newInstance(authInteractorProvider.get(), userRepositoryProvider.get());
  }

  public static UserSettingsViewModel_Factory create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserSettingsViewModel_Factory(authInteractorProvider, userRepositoryProvider);
  }

  /**
   * Static, so callers holding ready dependencies can build the view model without any providers.
   */
  public static UserSettingsViewModel newInstance(AuthInteractor authInteractor,
      UserRepository userRepository) {
    return new UserSettingsViewModel(authInteractor, userRepository);
  }
}
