/*
 * Assigns a LayoutConfig to a NotificationView's layoutConfig field: injectMembers asks the
 * provider for one value per call and passes it to the static setter, which writes the field
 * directly.
 */
package com.valsanor.philo.notifications;

import com.valsanor.philo.util.LayoutConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationView_MembersInjector implements MembersInjector<NotificationView> {
  private final Provider<LayoutConfig> layoutConfigProvider;

  public NotificationView_MembersInjector(Provider<LayoutConfig> layoutConfigProvider) {
    this.layoutConfigProvider = layoutConfigProvider;
  }

  public static MembersInjector<NotificationView> create(
      Provider<LayoutConfig> layoutConfigProvider) {
    return new NotificationView_MembersInjector(layoutConfigProvider);
  }

  @Override
  public void injectMembers(NotificationView instance) {
    injectLayoutConfig(instance, layoutConfigProvider.get());
  }

  // Static so callers can set this field without holding a provider; it overwrites any value
  // already set.
  public static void injectLayoutConfig(NotificationView instance, LayoutConfig layoutConfig) {
    instance.layoutConfig = layoutConfig;
  }
}
