/*
 * Stateless singleton focus-properties callback that always cancels leftward focus movement,
 * whatever the UI state.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

internal object LeftCancelFocusProperties : (FocusProperties) -> Unit {

    override fun invoke(props: FocusProperties) {
        props.left = FocusRequester.Cancel
    }
}
