/*
 * Marks the hero visible by setting the shared flag to true.
 */
package com.valsanor.philo.ui.composable.home

import androidx.compose.runtime.MutableState

internal suspend fun showHeroVisibility(visible: MutableState<Boolean>) {
    visible.value = true
}
