/*
 * Fills the dependency fields of an existing MainApplication instance instead of constructing it.
 * injectMembers reads twelve providers in a fixed order. Seven of them are resolved to instances
 * at once, while five are stored as Provider objects so the application decides when to resolve
 * them. Each field is written by a static helper that assigns it directly, which needs the
 * MainApplication fields to be visible within this package.
 */
package com.valsanor.philo;

import androidx.hilt.work.HiltWorkerFactory;

import com.valsanor.core.ApplicationStateInitializer;
import com.valsanor.core.ApplicationStateRepository;
import com.valsanor.core.Philo;
import com.valsanor.core.analytics.SentryInteractor;
import com.valsanor.core.analytics.nielsen.NielsenAnalyticsManager;
import com.valsanor.core.auth.interactor.AuthInteractor;
import com.valsanor.core.data.apollo.ApolloAuthStateRepository;
import com.valsanor.core.data.repository.ApplicationLifecycleRepository;
import com.valsanor.core.playerCranston.IdentityCheck;
import com.valsanor.core.playerPicker.interactor.ClientCommonCoreManager;
import com.valsanor.philo.auth.AuthActionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  /**
   * Providers are held, not resolved, so creating the injector creates none of the dependencies;
   * that work happens only in injectMembers.
   */
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<AuthActionHandler> authActionHandlerProvider;

  /**
   * The shared flow is resolved once per injectMembers call. If the provider hands the same flow
   * to other holders, values emitted on it reach the application through this field.
   */
  private final Provider<MutableSharedFlow<IdentityCheck>> identityCheckFloProvider;

  private final Provider<NielsenAnalyticsManager> nielsenAnalyticsManagerProvider;

  private final Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider;

  private final Provider<SentryInteractor> sentryInteractorProvider;

  private final Provider<Philo> philoProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<ApolloAuthStateRepository> apolloAuthStateRepositoryProvider;

  private final Provider<ApplicationStateInitializer> applicationStateInitializerProvider;

  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  private final Provider<ClientCommonCoreManager> clientCommonCoreManagerProvider;

  /**
   * Only stores the twelve providers; none of them is called until injectMembers runs.
   */
  public MainApplication_MembersInjector(Provider<AuthInteractor> authInteractorProvider,
      Provider<AuthActionHandler> authActionHandlerProvider,
      Provider<MutableSharedFlow<IdentityCheck>> identityCheckFloProvider,
      Provider<NielsenAnalyticsManager> nielsenAnalyticsManagerProvider,
      Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider,
      Provider<SentryInteractor> sentryInteractorProvider, Provider<Philo> philoProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<ApolloAuthStateRepository> apolloAuthStateRepositoryProvider,
      Provider<ApplicationStateInitializer> applicationStateInitializerProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<ClientCommonCoreManager> clientCommonCoreManagerProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.authActionHandlerProvider = authActionHandlerProvider;
    this.identityCheckFloProvider = identityCheckFloProvider;
    this.nielsenAnalyticsManagerProvider = nielsenAnalyticsManagerProvider;
    this.applicationLifecycleRepositoryProvider = applicationLifecycleRepositoryProvider;
    this.sentryInteractorProvider = sentryInteractorProvider;
    this.philoProvider = philoProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.apolloAuthStateRepositoryProvider = apolloAuthStateRepositoryProvider;
    this.applicationStateInitializerProvider = applicationStateInitializerProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.clientCommonCoreManagerProvider = clientCommonCoreManagerProvider;
  }

  /**
   * Returns the injector through its MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<MainApplication> create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<AuthActionHandler> authActionHandlerProvider,
      Provider<MutableSharedFlow<IdentityCheck>> identityCheckFloProvider,
      Provider<NielsenAnalyticsManager> nielsenAnalyticsManagerProvider,
      Provider<ApplicationLifecycleRepository> applicationLifecycleRepositoryProvider,
      Provider<SentryInteractor> sentryInteractorProvider, Provider<Philo> philoProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<ApolloAuthStateRepository> apolloAuthStateRepositoryProvider,
      Provider<ApplicationStateInitializer> applicationStateInitializerProvider,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      Provider<ClientCommonCoreManager> clientCommonCoreManagerProvider) {
    return new MainApplication_MembersInjector(authInteractorProvider, authActionHandlerProvider, identityCheckFloProvider, nielsenAnalyticsManagerProvider, applicationLifecycleRepositoryProvider, sentryInteractorProvider, philoProvider, workerFactoryProvider, apolloAuthStateRepositoryProvider, applicationStateInitializerProvider, applicationStateRepositoryProvider, clientCommonCoreManagerProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // Stored as a Provider, so every later get() by the application goes back to the provider
    // instead of using an instance fixed here.
    injectAuthInteractor(instance, authInteractorProvider);
    // Resolved now, so the field keeps this one instance unless something reassigns it.
    injectAuthActionHandler(instance, authActionHandlerProvider.get());
    injectIdentityCheckFlo(instance, identityCheckFloProvider.get());
    injectNielsenAnalyticsManager(instance, nielsenAnalyticsManagerProvider.get());
    injectApplicationLifecycleRepository(instance, applicationLifecycleRepositoryProvider.get());
    // Like authInteractor, this one is kept as a provider and resolved by the application when it
    // chooses.
    injectSentryInteractor(instance, sentryInteractorProvider);
    injectPhilo(instance, philoProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    // These three are also stored as Provider objects, so nothing about them is resolved during
    // injection.
    injectApolloAuthStateRepository(instance, apolloAuthStateRepositoryProvider);
    injectApplicationStateInitializer(instance, applicationStateInitializerProvider);
    injectApplicationStateRepository(instance, applicationStateRepositoryProvider);
    // This is the last helper called, so clientCommonCoreManagerProvider is the final provider
    // read during injection.
    injectClientCommonCoreManager(instance, clientCommonCoreManagerProvider.get());
  }

  /**
   * Each inject helper assigns one field without a null check, so a null argument is stored as is.
   * Because the helpers are public and static, a single field can be set without running
   * injectMembers.
   */
  public static void injectAuthInteractor(MainApplication instance,
      Provider<AuthInteractor> authInteractor) {
    instance.authInteractor = authInteractor;
  }

  public static void injectAuthActionHandler(MainApplication instance,
      AuthActionHandler authActionHandler) {
    instance.authActionHandler = authActionHandler;
  }

  public static void injectIdentityCheckFlo(MainApplication instance,
      MutableSharedFlow<IdentityCheck> identityCheckFlo) {
    instance.identityCheckFlo = identityCheckFlo;
  }

  public static void injectNielsenAnalyticsManager(MainApplication instance,
      NielsenAnalyticsManager nielsenAnalyticsManager) {
    instance.nielsenAnalyticsManager = nielsenAnalyticsManager;
  }

  public static void injectApplicationLifecycleRepository(MainApplication instance,
      ApplicationLifecycleRepository applicationLifecycleRepository) {
    instance.applicationLifecycleRepository = applicationLifecycleRepository;
  }

  /**
   * Takes the provider itself, not an instance, matching the Provider type of the field it writes.
   */
  public static void injectSentryInteractor(MainApplication instance,
      Provider<SentryInteractor> sentryInteractor) {
    instance.sentryInteractor = sentryInteractor;
  }

  public static void injectPhilo(MainApplication instance, Philo philo) {
    instance.philo = philo;
  }

  /**
   * Receives an instance already resolved by injectMembers, unlike the Provider-typed helpers.
   */
  public static void injectWorkerFactory(MainApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectApolloAuthStateRepository(MainApplication instance,
      Provider<ApolloAuthStateRepository> apolloAuthStateRepository) {
    instance.apolloAuthStateRepository = apolloAuthStateRepository;
  }

  public static void injectApplicationStateInitializer(MainApplication instance,
      Provider<ApplicationStateInitializer> applicationStateInitializer) {
    instance.applicationStateInitializer = applicationStateInitializer;
  }

  /**
   * Overwrites any earlier value, so calling injectMembers twice replaces every field with values
   * from a fresh round of provider reads.
   */
  public static void injectApplicationStateRepository(MainApplication instance,
      Provider<ApplicationStateRepository> applicationStateRepository) {
    instance.applicationStateRepository = applicationStateRepository;
  }

  public static void injectClientCommonCoreManager(MainApplication instance,
      ClientCommonCoreManager clientCommonCoreManager) {
    instance.clientCommonCoreManager = clientCommonCoreManager;
  }
}
