package com.valsanor.philo.ui.composable.details.tabs

import com.valsanor.composeuicomponents.focus.FocusId
import com.valsanor.composeuicomponents.focus.asFocusId

/**
 * Focus IDs for elements in the episodes tab
 *
 * @property tiles The [FocusId] for the episode tiles
 * @property seasonPicker The [FocusId] for the season picker
 */
object EpisodesTabFocusIds {
    /**
     * Shares the string "Tiles" with the schedule and watch options tabs.
     */
    val tiles = "Tiles".asFocusId()
    val seasonPicker = "SeasonPicker".asFocusId()
}
