/*
 * Pairs an integer icon id with a text label, giving one visual appearance for a button.
 */
package com.valsanor.philo.playerCranston.ui.composable

data class LabeledIconButtonData(
    val iconId: Int,
    val label: String,
)
