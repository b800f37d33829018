package com.valsanor.philo.ui.composable.details.tabs

import com.valsanor.composeuicomponents.focus.FocusId
import com.valsanor.composeuicomponents.focus.asFocusId

/**
 * Focus IDs for elements in the schedule tab
 *
 * @property Tiles The [FocusId] for the schedule tiles
 * @property SeasonPicker The [FocusId] for the season picker
 */
object ScheduleTabFocusIds {
    val Tiles = "Tiles".asFocusId()
    /**
     * Same string as EpisodesTabFocusIds.SeasonPicker; renaming one leaves the other unchanged.
     */
    val SeasonPicker = "SeasonPicker".asFocusId()
}
