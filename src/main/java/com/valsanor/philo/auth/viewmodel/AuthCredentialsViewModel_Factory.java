/*
 * Builds AuthCredentialsViewModel instances for Dagger from seven providers stored at
 * construction. Every get call resolves all seven in argument order and passes the values to
 * newInstance, which calls the view model constructor. Each call therefore yields a new view model
 * built from whatever values the providers return at that moment.
 */
package com.valsanor.philo.auth.viewmodel;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.valsanor.core.auth.interactor.AuthCredentialsInteractor;
import com.valsanor.core.auth.repository.AuthRepository;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.app.interactor.AppNavInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCredentialsViewModel_Factory implements Factory<AuthCredentialsViewModel> {
  private final Provider<AuthCredentialsInteractor> authCredentialsInteractorProvider;

  private final Provider<AppNavInteractor> appNavInteractorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Resolved again on every get, so the view model receives whatever SavedStateHandle this
   * provider returns at creation time, not one captured when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Supplies the Application separately from the Resources provider; both are resolved on each
   * get.
   */
  private final Provider<Application> applicationProvider;

  public AuthCredentialsViewModel_Factory(
      Provider<AuthCredentialsInteractor> authCredentialsInteractorProvider,
      Provider<AppNavInteractor> appNavInteractorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<Resources> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.authCredentialsInteractorProvider = authCredentialsInteractorProvider;
    this.appNavInteractorProvider = appNavInteractorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.resourcesProvider = resourcesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthCredentialsViewModel get() {
    // Providers are resolved left to right; if one throws, the later ones are not called and no
    // view model is built.
    return newInstance(authCredentialsInteractorProvider.get(), appNavInteractorProvider.get(), deviceInfoProvider.get(), resourcesProvider.get(), savedStateHandleProvider.get(), authRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Same as the constructor: the seven providers are stored, not resolved, so nothing is created
   * until get runs.
   */
  public static AuthCredentialsViewModel_Factory create(
      Provider<AuthCredentialsInteractor> authCredentialsInteractorProvider,
      Provider<AppNavInteractor> appNavInteractorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<Resources> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new AuthCredentialsViewModel_Factory(authCredentialsInteractorProvider, appNavInteractorProvider, deviceInfoProvider, resourcesProvider, savedStateHandleProvider, authRepositoryProvider, applicationProvider);
  }

  /**
   * Takes values the caller has already resolved and passes each one straight to the constructor,
   * with no providers involved.
   */
  public static AuthCredentialsViewModel newInstance(
      AuthCredentialsInteractor authCredentialsInteractor,
      AppNavInteractor appNavInteractor,
      DeviceInfo deviceInfo,
      Resources resources,
      SavedStateHandle savedStateHandle,
      AuthRepository authRepository,
      Application application) {
    return new AuthCredentialsViewModel(authCredentialsInteractor, appNavInteractor, deviceInfo, resources, savedStateHandle, authRepository, application);
  }
}
