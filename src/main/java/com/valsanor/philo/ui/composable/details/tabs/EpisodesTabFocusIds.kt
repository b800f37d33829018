package com.valsanor.philo.ui.composable.details.tabs

import com.valsanor.composeuicomponents.focus.FocusId
import com.valsanor.composeuicomponents.focus.asFocusId

/**
 * Focus IDs for elements in the episodes tab
 *
 * @property Tiles The [FocusId] for the episode tiles
 * @property SeasonPicker The [FocusId] for the season picker
 */
object EpisodesTabFocusIds {
    /**
     * Shares the string "Tiles" with the schedule and watch options tabs.
     */
    val Tiles = "Tiles".asFocusId()
    val SeasonPicker = "SeasonPicker".asFocusId()
}
