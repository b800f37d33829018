/*
 * Declares the single method through which a component injects dependencies into a
 * TvPlayerControlsFragment.
 */
package com.valsanor.philo.playerCranston.ui;

public interface TvPlayerControlsFragment_GeneratedInjector {
  void injectTvPlayerControlsFragment(TvPlayerControlsFragment tvPlayerControlsFragmentUnsafe);
}
