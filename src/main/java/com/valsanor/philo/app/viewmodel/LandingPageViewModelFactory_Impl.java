/*
 * Adapts LandingPageViewModel_Factory to the LandingPageViewModelFactory interface. Callers supply
 * a landingPageCode at creation time, while the remaining dependencies still come from the
 * delegate's providers.
 */
package com.valsanor.philo.app.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LandingPageViewModelFactory_Impl implements LandingPageViewModelFactory {
  private final LandingPageViewModel_Factory delegateFactory;

  LandingPageViewModelFactory_Impl(LandingPageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LandingPageViewModel create(String landingPageCode) {
    return delegateFactory.get(landingPageCode);
  }

  /**
   * InstanceFactory wraps one adapter, so the returned provider hands out that same object on
   * every get.
   */
  public static Provider<LandingPageViewModelFactory> create(
      LandingPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LandingPageViewModelFactory_Impl(delegateFactory));
  }
}
