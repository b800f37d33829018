/*
 * Fills the two fields declared on BaseFragment, screenAnalyticsDelegate and userRepository, from
 * their providers. injectMembers fetches one value from each and assigns them in a fixed order
 * through two static setters. The injectors for InnerBigTileNestedScrollFragment,
 * MobileHubLandingFragment and MobileSearchFragment call these same setters before setting their
 * own fields.
 */
package com.valsanor.philo.page.fragment;

import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.philo.app.fragment.ScreenAnalyticsDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "SpellCheckingInspection",
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BaseFragment_MembersInjector(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.screenAnalyticsDelegateProvider = screenAnalyticsDelegateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BaseFragment_MembersInjector(screenAnalyticsDelegateProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectScreenAnalyticsDelegate(instance, screenAnalyticsDelegateProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // Public static so subclass injectors in this package reuse it instead of repeating the
  // assignment.
  public static void injectScreenAnalyticsDelegate(BaseFragment instance,
      ScreenAnalyticsDelegate screenAnalyticsDelegate) {
    instance.screenAnalyticsDelegate = screenAnalyticsDelegate;
  }

  // Writes the field directly; each call replaces the previous repository.
  public static void injectUserRepository(BaseFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
