/*
 * Builds a lambda that collects activityViewModel.seekThumbStreamStateFlo, creating a fresh
 * collector on every run.
 */
package com.valsanor.philo.playerCranston.ui

import kotlinx.coroutines.CoroutineScope

internal fun TvPlayerControlsFragment.onViewCreatedLaunch3Block():
    suspend CoroutineScope.() -> Unit = {
    activityViewModel.seekThumbStreamStateFlo.collect(onViewCreated4Collector())
}
