/*
 * Declares the hook through which the Hilt component injects a LauncherNotificationReceiver's
 * fields.
 */
package com.valsanor.philo.tif;

public interface LauncherNotificationReceiver_GeneratedInjector {
 void injectLauncherNotificationReceiver(LauncherNotificationReceiver launcherNotificationReceiver)
 ;
}
