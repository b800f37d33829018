/*
 * Builds AuthInteractor instances for Dagger from twelve injected providers. The constructor only
 * stores the providers. get() resolves eleven of them at call time and hands the results, plus the
 * ApplicationStateRepository provider itself, to newInstance, which calls the AuthInteractor
 * constructor in the same argument order. create() wires the factory, and newInstance lets callers
 * build an AuthInteractor from ready objects without any provider. Nothing is cached here, so
 * whether repeated get() calls share dependency instances depends entirely on how each provider is
 * scoped.
 */
package com.valsanor.core.auth.interactor;

import com.valsanor.core.ApplicationStateRepository;
import com.valsanor.core.analytics.Analytics;
import com.valsanor.core.auth.AuthPreparationHandler;
import com.valsanor.core.auth.repository.AuthRepository;
import com.valsanor.core.auth.repository.VerifyCredentialsRepository;
import com.valsanor.core.billing.repository.BillingPackagesRepository;
import com.valsanor.core.data.repository.ApplicationLifecycleRepository;
import com.valsanor.core.data.repository.ClearableRepository;
import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.core.playerPicker.interactor.ClientCommonCoreManager;
import com.valsanor.core.userprofiles.repository.UserProfilesRepository;
import com.valsanor.core.userprofiles.repository.UserProfilesSelectionRepository;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthInteractor_Factory implements Factory<AuthInteractor> {
  // Each provider field is final and set once in the constructor; none is invoked until get()
  // runs.
  private final Provider<AuthPreparationHandler> authPreparationHandlerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // Supplies a whole Set of ClearableRepository values as one dependency; the set is resolved on
  // each get() and passed on unchanged, so an empty set reaches AuthInteractor as it is.
  private final Provider<Set<ClearableRepository>> clearableRepositoriesProvider;

  private final Provider<UserProfilesRepository> userProfilesRepositoryProvider;

  private final Provider<UserProfilesSelectionRepository> userProfilesSelectionRepositoryProvider;

  private final Provider<VerifyCredentialsRepository> verifyCredentialsRepositoryProvider;

  private final Provider<BillingPackagesRepository> billingPackagesRepositoryProvider;

  private final Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ClientCommonCoreManager> clientCommonCoreManagerProvider;

  // Unlike the other fields, this provider is never resolved by the factory; it is passed to
  // AuthInteractor itself, so ApplicationStateRepository is obtained only when AuthInteractor
  // calls get() on it, if ever.
  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Storing the providers without calling them means that wiring the factory creates none of the
  // dependencies.
  public AuthInteractor_Factory(Provider<AuthPreparationHandler> authPreparationHandlerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Set<ClearableRepository>> clearableRepositoriesProvider,
      Provider<UserProfilesRepository> userProfilesRepositoryProvider,
      Provider<UserProfilesSelectionRepository> userProfilesSelectionRepositoryProvider,
      Provider<VerifyCredentialsRepository> verifyCredentialsRepositoryProvider,
      Provider<BillingPackagesRepository> billingPackagesRepositoryProvider,
      Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ClientCommonCoreManager> clientCommonCoreManagerProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.authPreparationHandlerProvider = authPreparationHandlerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.clearableRepositoriesProvider = clearableRepositoriesProvider;
    this.userProfilesRepositoryProvider = userProfilesRepositoryProvider;
    this.userProfilesSelectionRepositoryProvider = userProfilesSelectionRepositoryProvider;
    this.verifyCredentialsRepositoryProvider = verifyCredentialsRepositoryProvider;
    this.billingPackagesRepositoryProvider = billingPackagesRepositoryProvider;
    this.applicationLifecycleRepositoryProvider = applicationLifecycleRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.clientCommonCoreManagerProvider = clientCommonCoreManagerProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AuthInteractor get() {
    // Providers are resolved left to right in constructor-argument order on every call, producing
    // a new AuthInteractor each time; the eleventh argument is the provider object rather than its
    // value, matching the Provider parameter of newInstance.
    return newInstance(authPreparationHandlerProvider.get(), authRepositoryProvider.get(), clearableRepositoriesProvider.get(), userProfilesRepositoryProvider.get(), userProfilesSelectionRepositoryProvider.get(), verifyCredentialsRepositoryProvider.get(), billingPackagesRepositoryProvider.get(), applicationLifecycleRepositoryProvider.get(), analyticsProvider.get(), clientCommonCoreManagerProvider.get(), applicationStateRepositoryProvider, userRepositoryProvider.get());
  }

  // Returns a new factory on each call, unlike BillingInteractor_Factory, which shares one
  // instance; the twelve providers must be given in the same order as the constructor.
  public static AuthInteractor_Factory create(
      Provider<AuthPreparationHandler> authPreparationHandlerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Set<ClearableRepository>> clearableRepositoriesProvider,
      Provider<UserProfilesRepository> userProfilesRepositoryProvider,
      Provider<UserProfilesSelectionRepository> userProfilesSelectionRepositoryProvider,
      Provider<VerifyCredentialsRepository> verifyCredentialsRepositoryProvider,
      Provider<BillingPackagesRepository> billingPackagesRepositoryProvider,
      Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ClientCommonCoreManager> clientCommonCoreManagerProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthInteractor_Factory(authPreparationHandlerProvider, authRepositoryProvider, clearableRepositoriesProvider, userProfilesRepositoryProvider, userProfilesSelectionRepositoryProvider, verifyCredentialsRepositoryProvider, billingPackagesRepositoryProvider, applicationLifecycleRepositoryProvider, analyticsProvider, clientCommonCoreManagerProvider, applicationStateRepositoryProvider, userRepositoryProvider);
  }

  // Builds directly from resolved values with no null checks of its own; its parameter order
  // mirrors the AuthInteractor constructor call below, so any change to that constructor's
  // parameters must be mirrored here and in get().
  public static AuthInteractor newInstance(AuthPreparationHandler authPreparationHandler,
      AuthRepository authRepository, Set<ClearableRepository> clearableRepositories,
      UserProfilesRepository userProfilesRepository,
      UserProfilesSelectionRepository userProfilesSelectionRepository,
      VerifyCredentialsRepository verifyCredentialsRepository,
      BillingPackagesRepository billingPackagesRepository,
      ApplicationLifecycleRepository applicationLifecycleRepository, Analytics analytics,
      ClientCommonCoreManager clientCommonCoreManager,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      UserRepository userRepository) {
    return new AuthInteractor(authPreparationHandler, authRepository, clearableRepositories, userProfilesRepository, userProfilesSelectionRepository, verifyCredentialsRepository, billingPackagesRepository, applicationLifecycleRepository, analytics, clientCommonCoreManager, applicationStateRepositoryProvider, userRepository);
  }
}
