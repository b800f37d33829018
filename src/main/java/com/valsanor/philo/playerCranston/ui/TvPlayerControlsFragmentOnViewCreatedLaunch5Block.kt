/*
 * Builds a lambda that collects activityViewModel.seekBarVisibilityFlo, creating a fresh collector
 * on every run.
 */
package com.valsanor.philo.playerCranston.ui

import kotlinx.coroutines.CoroutineScope

internal fun TvPlayerControlsFragment.onViewCreatedLaunch5Block():
    suspend CoroutineScope.() -> Unit = {
    activityViewModel.seekBarVisibilityFlo.collect(onViewCreated6Collector())
}
