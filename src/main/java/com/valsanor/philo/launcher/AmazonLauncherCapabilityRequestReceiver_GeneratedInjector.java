/*
 * Declares the single method that injects dependencies into an
 * AmazonLauncherCapabilityRequestReceiver instance.
 */
package com.valsanor.philo.launcher;

public interface AmazonLauncherCapabilityRequestReceiver_GeneratedInjector {
  void injectAmazonLauncherCapabilityRequestReceiver(
      AmazonLauncherCapabilityRequestReceiver amazonLauncherCapabilityRequestReceiver);
}
