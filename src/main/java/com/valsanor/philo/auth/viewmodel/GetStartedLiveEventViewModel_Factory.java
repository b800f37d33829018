/*
 * Builds GetStartedLiveEventViewModel instances from an Analytics provider and an AppNavInteractor
 * provider. Each get resolves both and constructs a new view model through newInstance.
 */
package com.valsanor.philo.auth.viewmodel;

import com.valsanor.core.analytics.Analytics;
import com.valsanor.philo.app.interactor.AppNavInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStartedLiveEventViewModel_Factory implements Factory<GetStartedLiveEventViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppNavInteractor> appNavInteractorProvider;

  public GetStartedLiveEventViewModel_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<AppNavInteractor> appNavInteractorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appNavInteractorProvider = appNavInteractorProvider;
  }

  @Override
  public GetStartedLiveEventViewModel get() {
    // Analytics is resolved before the navigation interactor; if it throws, the second provider is
    // never asked.
    return newInstance(analyticsProvider.get(), appNavInteractorProvider.get());
  }

  /**
   * Stores the providers without resolving them; no view model exists until get is called.
   */
  public static GetStartedLiveEventViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<AppNavInteractor> appNavInteractorProvider) {
    return new GetStartedLiveEventViewModel_Factory(analyticsProvider, appNavInteractorProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, skipping the
   * providers.
   */
  public static GetStartedLiveEventViewModel newInstance(Analytics analytics,
      AppNavInteractor appNavInteractor) {
    return new GetStartedLiveEventViewModel(analytics, appNavInteractor);
  }
}
