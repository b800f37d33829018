package com.valsanor.philo.ui.composable.details.tabs

import com.valsanor.composeuicomponents.focus.FocusId
import com.valsanor.composeuicomponents.focus.asFocusId

/**
 * Focus IDs for elements in the watch options tab
 *
 * @property tiles The [FocusId] for the watch option tiles
 */
object WatchOptionsTabFocusIds {
    /**
     * Unlike the other tabs' ids, this object defines no SeasonPicker.
     */
    val tiles = "Tiles".asFocusId()
}
