/*
 * Declares the single method that injects a GetStartedMobileFragment's dependencies.
 */
package com.valsanor.philo.auth.fragment;

public interface GetStartedMobileFragment_GeneratedInjector {
  void injectGetStartedMobileFragment(GetStartedMobileFragment getStartedMobileFragment);
}
