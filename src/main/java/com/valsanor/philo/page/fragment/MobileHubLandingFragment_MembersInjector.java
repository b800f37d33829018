/*
 * Injects a MobileHubLandingFragment: BaseFragment_MembersInjector's setters supply the inherited
 * screenAnalyticsDelegate and userRepository, then injectGlideRequests assigns the fragment's own
 * GlideRequests. create and the constructor take the three providers in the order injectMembers
 * uses them, and each injectMembers call pulls one value from each provider.
 */
package com.valsanor.philo.page.fragment;

import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.core.image.GlideRequests;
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
public final class MobileHubLandingFragment_MembersInjector implements MembersInjector<MobileHubLandingFragment> {
  private final Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GlideRequests> glideRequestsProvider;

  public MobileHubLandingFragment_MembersInjector(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<GlideRequests> glideRequestsProvider) {
    this.screenAnalyticsDelegateProvider = screenAnalyticsDelegateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.glideRequestsProvider = glideRequestsProvider;
  }

  public static MembersInjector<MobileHubLandingFragment> create(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<GlideRequests> glideRequestsProvider) {
    return new MobileHubLandingFragment_MembersInjector(screenAnalyticsDelegateProvider, userRepositoryProvider, glideRequestsProvider);
  }

  @Override
  public void injectMembers(MobileHubLandingFragment instance) {
    // Inherited fields are set before the subclass field, the same order the other fragment
    // injectors in this package follow.
    BaseFragment_MembersInjector.injectScreenAnalyticsDelegate(instance, screenAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectGlideRequests(instance, glideRequestsProvider.get());
  }

  // Static and public so the field can be set elsewhere with a GlideRequests already in hand,
  // without a provider.
  public static void injectGlideRequests(MobileHubLandingFragment instance,
      GlideRequests glideRequests) {
    instance.glideRequests = glideRequests;
  }
}
