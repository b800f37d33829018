package com.valsanor.philo.ui.composable.details

import com.valsanor.composeuicomponents.focus.FocusId
import com.valsanor.composeuicomponents.focus.asFocusId

/**
 * Focus identifiers used by the tile page error view.
 */
internal object TilePageErrorFocusIds {
    /**
     * Fixed id so focus code can target the retry button.
     */
    val retryButton: FocusId = "RetryButton".asFocusId()
}
