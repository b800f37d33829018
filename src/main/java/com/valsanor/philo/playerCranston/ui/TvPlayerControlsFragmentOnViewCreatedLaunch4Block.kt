/*
 * Builds a lambda that collects activityViewModel.crossDeviceVisibilityFlo, creating a fresh
 * collector on every run.
 */
package com.valsanor.philo.playerCranston.ui

import kotlinx.coroutines.CoroutineScope

internal fun TvPlayerControlsFragment.onViewCreatedLaunch4Block():
    suspend CoroutineScope.() -> Unit = {
    activityViewModel.crossDeviceVisibilityFlo.collect(onViewCreated5Collector())
}
