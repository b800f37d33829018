/*
 * Declares the single method through which a component injects dependencies into a
 * TvAutoPlayFragment.
 */
package com.valsanor.philo.playerCranston.ui;

public interface TvAutoPlayFragment_GeneratedInjector {
  void injectTvAutoPlayFragment(TvAutoPlayFragment tvAutoPlayFragmentUnsafe);
}
