/*
 * Declares the single method through which a component injects dependencies into a
 * TvPlayerConfigFragment.
 */
package com.valsanor.philo.playerCranston.ui;

public interface TvPlayerConfigFragment_GeneratedInjector {
  void injectTvPlayerConfigFragment(TvPlayerConfigFragment tvPlayerConfigFragmentUnsafe);
}
