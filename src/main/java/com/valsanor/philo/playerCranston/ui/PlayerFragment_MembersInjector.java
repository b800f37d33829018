/*
 * Injects three fields into a PlayerFragment for Dagger. The screen analytics delegate and user
 * repository are passed to BaseFragment_MembersInjector's static helpers. The PlayerManager is
 * written directly by injectPlayerManager. Providers are kept from construction and resolved only
 * when injectMembers runs, each exactly once per call.
 */
package com.valsanor.philo.playerCranston.ui;

import com.valsanor.core.data.repository.UserRepository;
import com.valsanor.philo.app.fragment.ScreenAnalyticsDelegate;
import com.valsanor.philo.page.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  public PlayerFragment_MembersInjector(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider) {
    this.screenAnalyticsDelegateProvider = screenAnalyticsDelegateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<ScreenAnalyticsDelegate> screenAnalyticsDelegateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider) {
    return new PlayerFragment_MembersInjector(screenAnalyticsDelegateProvider, userRepositoryProvider, playerManagerProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    BaseFragment_MembersInjector.injectScreenAnalyticsDelegate(instance, screenAnalyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
  }

  /**
   * Plain field assignment, so PlayerFragment.playerManager must not be private. A null argument
   * is stored as is.
   */
  public static void injectPlayerManager(PlayerFragment instance, PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }
}
