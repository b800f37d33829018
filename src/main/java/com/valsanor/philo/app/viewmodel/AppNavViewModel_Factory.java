/*
 * Builds AppNavViewModel from nine dependencies, each reached through its own provider: the
 * application, several interactors, a CustomHistoryFragmentManager, a SavedStateHandle and a
 * shared flow of GlobalNavigationState. create and the constructor only capture the providers. get
 * resolves them all and passes the results in a fixed order to newInstance, which calls the view
 * model constructor. newInstance therefore also serves as a direct construction path for callers
 * holding ready-made dependencies.
 */
package com.valsanor.philo.app.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.valsanor.core.auth.interactor.AuthInteractor;
import com.valsanor.core.inAppReview.InAppReviewInteractor;
import com.valsanor.core.notification.NotificationInteractor;
import com.valsanor.core.notification.push.PushNotificationInteractor;
import com.valsanor.core.upsell.UpsellInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import philo.globalnavigation.GlobalNavigationState;

public final class AppNavViewModel_Factory implements Factory<AppNavViewModel> {
  /**
   * Supplies the Application passed to the view model as appContext.
   */
  private final Provider<Application> appContextProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<CustomHistoryFragmentManager> customHistoryManagerProvider;

  private final Provider<InAppReviewInteractor> inAppReviewInteractorProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  private final Provider<PushNotificationInteractor> pushNotificationInteractorProvider;

  private final Provider<UpsellInteractor> upsellInteractorProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The flow is a dependency like any other. Whether the view model shares it with other consumers
   * depends on how this provider is bound, not on anything in this class.
   */
  private final Provider<MutableSharedFlow<GlobalNavigationState>> globalNavigationStateFlowProvider;

  public AppNavViewModel_Factory(Provider<Application> appContextProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CustomHistoryFragmentManager> customHistoryManagerProvider,
      Provider<InAppReviewInteractor> inAppReviewInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<PushNotificationInteractor> pushNotificationInteractorProvider,
      Provider<UpsellInteractor> upsellInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MutableSharedFlow<GlobalNavigationState>> globalNavigationStateFlowProvider) {
    this.appContextProvider = appContextProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.customHistoryManagerProvider = customHistoryManagerProvider;
    this.inAppReviewInteractorProvider = inAppReviewInteractorProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.pushNotificationInteractorProvider = pushNotificationInteractorProvider;
    this.upsellInteractorProvider = upsellInteractorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.globalNavigationStateFlowProvider = globalNavigationStateFlowProvider;
  }

  /**
   * Each call resolves all nine providers afresh and builds a new AppNavViewModel, so two calls
   * yield two view models. Providers are resolved left to right, in constructor-parameter order. A
   * provider that throws stops construction before the view model exists.
   */
  @Override
  public AppNavViewModel get() {
    return newInstance(appContextProvider.get(), authInteractorProvider.get(), customHistoryManagerProvider.get(), inAppReviewInteractorProvider.get(), notificationInteractorProvider.get(), pushNotificationInteractorProvider.get(), upsellInteractorProvider.get(), savedStateHandleProvider.get(), globalNavigationStateFlowProvider.get());
  }

  /**
   * Equivalent to the public constructor. It captures the providers without resolving any of them,
   * so building the factory has no side effects on the dependencies.
   */
  public static AppNavViewModel_Factory create(Provider<Application> appContextProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<CustomHistoryFragmentManager> customHistoryManagerProvider,
      Provider<InAppReviewInteractor> inAppReviewInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<PushNotificationInteractor> pushNotificationInteractorProvider,
      Provider<UpsellInteractor> upsellInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MutableSharedFlow<GlobalNavigationState>> globalNavigationStateFlowProvider) {
    return new AppNavViewModel_Factory(appContextProvider, authInteractorProvider, customHistoryManagerProvider, inAppReviewInteractorProvider, notificationInteractorProvider, pushNotificationInteractorProvider, upsellInteractorProvider, savedStateHandleProvider, globalNavigationStateFlowProvider);
  }

  /**
   * Argument order here must follow the AppNavViewModel constructor. Because neighbouring
   * parameters have distinct types, a swapped argument fails to compile rather than passing a
   * wrong value.
   */
  public static AppNavViewModel newInstance(Application appContext,
      AuthInteractor authInteractor, CustomHistoryFragmentManager customHistoryManager,
      InAppReviewInteractor inAppReviewInteractor, NotificationInteractor notificationInteractor,
      PushNotificationInteractor pushNotificationInteractor, UpsellInteractor upsellInteractor,
      SavedStateHandle savedStateHandle,
      MutableSharedFlow<GlobalNavigationState> globalNavigationStateFlow) {
    return new AppNavViewModel(appContext, authInteractor, customHistoryManager, inAppReviewInteractor, notificationInteractor, pushNotificationInteractor, upsellInteractor, savedStateHandle, globalNavigationStateFlow);
  }
}
