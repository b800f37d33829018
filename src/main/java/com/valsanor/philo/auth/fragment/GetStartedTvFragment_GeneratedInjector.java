/*
 * Declares the single method that injects a GetStartedTvFragment's dependencies.
 */
package com.valsanor.philo.auth.fragment;

public interface GetStartedTvFragment_GeneratedInjector {
  void injectGetStartedTvFragment(GetStartedTvFragment getStartedTvFragment);
}
