package com.valsanor.philo.page.fragment;

/**
 * Declares the single method that injects dependencies into a ShowDetailsFragment.
 */
public interface ShowDetailsFragment_GeneratedInjector {
  void injectShowDetailsFragment(ShowDetailsFragment showDetailsFragment);
}
