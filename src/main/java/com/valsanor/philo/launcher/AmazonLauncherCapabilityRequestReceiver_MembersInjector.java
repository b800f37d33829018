/*
 * Fills the appNavInteractor field of an AmazonLauncherCapabilityRequestReceiver under Dagger's
 * MembersInjector contract. Each injectMembers call pulls one value from the provider and hands it
 * to the static setter, which other code can also call directly with a value it already holds.
 */
package com.valsanor.philo.launcher;

import com.valsanor.philo.app.interactor.AppNavInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AmazonLauncherCapabilityRequestReceiver_MembersInjector implements MembersInjector<AmazonLauncherCapabilityRequestReceiver> {
  private final Provider<AppNavInteractor> appNavInteractorProvider;

  public AmazonLauncherCapabilityRequestReceiver_MembersInjector(
      Provider<AppNavInteractor> appNavInteractorProvider) {
    this.appNavInteractorProvider = appNavInteractorProvider;
  }

  public static MembersInjector<AmazonLauncherCapabilityRequestReceiver> create(
      Provider<AppNavInteractor> appNavInteractorProvider) {
    return new AmazonLauncherCapabilityRequestReceiver_MembersInjector(appNavInteractorProvider);
  }

  @Override
  public void injectMembers(AmazonLauncherCapabilityRequestReceiver instance) {
    // A fresh get() runs on each call, so whether receivers share one AppNavInteractor depends on
    // how the provider is scoped.
    injectAppNavInteractor(instance, appNavInteractorProvider.get());
  }

  public static void injectAppNavInteractor(AmazonLauncherCapabilityRequestReceiver instance,
      AppNavInteractor appNavInteractor) {
    instance.appNavInteractor = appNavInteractor;
  }
}
