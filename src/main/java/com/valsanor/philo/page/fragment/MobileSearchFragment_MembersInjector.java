/*
 * Injects a MobileSearchFragment with the two BaseFragment fields plus a MutableSharedFlow of
 * PhiloConnectUiState. injectMembers hands the inherited fields to BaseFragment_MembersInjector
 * and assigns the flow itself. Whether the fragment sees the same flow as other holders depends on
 * how its provider is scoped; this class just stores whatever the provider returns.
 */
package com.valsanor.philo.page.fragment;

import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.philo.app.fragment.ScreenAnalyticsDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import philo.connect.PhiloConnectUiState;

@SuppressWarnings({
    "SpellCheckingInspection",
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MobileSearchFragment_MembersInjector implements MembersInjector<MobileSearchFragment> {
  private final Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Held until injectMembers runs; the flow itself is not fetched when the injector is
  // constructed.
  private final Provider<MutableSharedFlow<PhiloConnectUiState>> philoConnectStateFlowProvider;

  public MobileSearchFragment_MembersInjector(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MutableSharedFlow<PhiloConnectUiState>> philoConnectStateFlowProvider) {
    this.screenAnalyticsDelegateProvider = screenAnalyticsDelegateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.philoConnectStateFlowProvider = philoConnectStateFlowProvider;
  }

  public static MembersInjector<MobileSearchFragment> create(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MutableSharedFlow<PhiloConnectUiState>> philoConnectStateFlowProvider) {
    return new MobileSearchFragment_MembersInjector(screenAnalyticsDelegateProvider, userRepositoryProvider, philoConnectStateFlowProvider);
  }

  @Override
  public void injectMembers(MobileSearchFragment instance) {
    BaseFragment_MembersInjector.injectScreenAnalyticsDelegate(instance, screenAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectPhiloConnectStateFlow(instance, philoConnectStateFlowProvider.get());
  }

  // Stores the flow reference itself, so emissions through this field reach any other collector of
  // that same flow object.
  public static void injectPhiloConnectStateFlow(MobileSearchFragment instance,
      MutableSharedFlow<PhiloConnectUiState> philoConnectStateFlow) {
    instance.philoConnectStateFlow = philoConnectStateFlow;
  }
}
