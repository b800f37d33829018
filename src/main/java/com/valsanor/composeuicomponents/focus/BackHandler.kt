package com.valsanor.composeuicomponents.focus

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged

/**
 * BackHandler is used only from API 33 (TIRAMISU). Older versions rely on intercepting the focus
 * Exit direction below.
 */
fun doesApiSupportBackHandler(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

@Composable
fun Modifier.backHandler(onBack: () -> FocusRequester?): Modifier {
    var hasFocus by remember { mutableStateOf(false) }

    if (doesApiSupportBackHandler()) {
        // Back is consumed while enabled even when onBack returns null; focus then stays where it
        // is.
        BackHandler(
            /**
             * BackHandler is only enabled while this element or one of its children is focused.
             */
            enabled = hasFocus,
            onBack = remember(onBack) { { onBack()?.requestFocus() } },
        )
    }

    return focusProperties {
        /**
         * On APIs without BackHandler support, leaving the element via the Exit direction
         * is intercepted instead and handled as a back press.
         */
        if (!doesApiSupportBackHandler()) {
            exit = { exitDirection ->
                if (exitDirection == FocusDirection.Exit) {
                    onBack()?.requestFocus()

                    // Cancel blocks the Exit move, so focus goes only where onBack sent it.
                    FocusRequester.Cancel
                } else {
                    // Other exit directions keep the default focus search.
                    FocusRequester.Default
                }
            }
        }
    }
        .onFocusChanged { hasFocus = it.hasFocus }
}
