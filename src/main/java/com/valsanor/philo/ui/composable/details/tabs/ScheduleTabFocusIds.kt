package com.valsanor.philo.ui.composable.details.tabs

import com.valsanor.composeuicomponents.focus.FocusId
import com.valsanor.composeuicomponents.focus.asFocusId

/**
 * Focus IDs for elements in the schedule tab
 *
 * @property tiles The [FocusId] for the schedule tiles
 * @property seasonPicker The [FocusId] for the season picker
 */
object ScheduleTabFocusIds {
    val tiles = "Tiles".asFocusId()
    /**
     * Same string as EpisodesTabFocusIds.seasonPicker; renaming one leaves the other unchanged.
     */
    val seasonPicker = "SeasonPicker".asFocusId()
}
