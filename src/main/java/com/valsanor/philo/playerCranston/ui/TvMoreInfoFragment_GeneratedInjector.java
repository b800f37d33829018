/*
 * Declares the single method through which a component injects dependencies into a
 * TvMoreInfoFragment.
 */
package com.valsanor.philo.playerCranston.ui;

public interface TvMoreInfoFragment_GeneratedInjector {
  void injectTvMoreInfoFragment(TvMoreInfoFragment tvMoreInfoFragmentUnsafe);
}
