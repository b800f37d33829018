/*
 * Fills the channel-manager field of a LauncherNotificationReceiver. injectMembers resolves the
 * stored provider once per call and writes the result straight into the field. This works because
 * the field is package-visible and this class is in the same package. The static
 * injectMChannelManager lets a caller set the field from an instance it already has.
 */
package com.valsanor.philo.tif;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherNotificationReceiver_MembersInjector implements MembersInjector<LauncherNotificationReceiver> {
  private final Provider<PlatformChannelManager> mChannelManagerProvider;

  public LauncherNotificationReceiver_MembersInjector(
      Provider<PlatformChannelManager> mChannelManagerProvider) {
    this.mChannelManagerProvider = mChannelManagerProvider;
  }

  public static MembersInjector<LauncherNotificationReceiver> create(
      Provider<PlatformChannelManager> mChannelManagerProvider) {
    return new LauncherNotificationReceiver_MembersInjector(mChannelManagerProvider);
  }

  @Override
  public void injectMembers(LauncherNotificationReceiver instance) {
    injectMChannelManager(instance, mChannelManagerProvider.get());
  }

  public static void injectMChannelManager(LauncherNotificationReceiver instance,
      PlatformChannelManager mChannelManager) {
    instance.mChannelManager = mChannelManager;
  }
}
