/*
 * Draws a fixed-size focusable filter chip and two sample uses of it. Focus drives both the chip's
 * colors and its selection: each focus change records the new state and, after a 200 ms pause,
 * calls the selection callback if the chip is still focused and not already applied. The last chip
 * in a column stops focus from moving further down.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.valsanor.composeuicomponents.text.LabelMedium
import com.valsanor.composeuicomponents.R as ComposeUiR
import com.valsanor.styledictionary.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun FilterChip(
    modifier: Modifier = Modifier,
    isApplied: Boolean,
    name: String,
    isParentColumnFocused: Boolean = false,
    isLast: Boolean = false,
    dispatchSelectedAction: () -> Unit,
) {
    // The starting value comes from isParentColumnFocused only on first composition, because
    // remember has no key; later changes to that parameter do not reset it.
    var isFocused by remember { mutableStateOf(isParentColumnFocused) }
    val scope = rememberCoroutineScope()

    // Focus wins over applied, so a focused applied chip shows the focus color.
    val bgColor =
        if (isFocused) colorResource(R.color.p_button_bg_secondary_focus)
        else if (isApplied) colorResource(R.color.p_button_bg_secondary_active)
        else Color.Transparent
    Box(
        modifier = modifier
            .width(124.dp)
            .height(36.dp)
            .background(bgColor, shape = RoundedCornerShape(dimensionResource(ComposeUiR.dimen.flag_corner_radius)))
            .onFocusChanged { focusState ->
                isFocused = focusState.isFocused
                // Select the chip only if it is still focused after a short pause
                scope.launch {
                    // isFocused is read again after the delay, so moving past the chip within 200
                    // ms dispatches nothing. Losing focus also launches a check, but it fails
                    // unless focus has returned.
                    delay(200)
                    if (isFocused && !isApplied) {
                        dispatchSelectedAction.invoke()
                    }
                }
            }
            .focusProperties {
                // Cancel blocks downward focus from the last chip, while other chips keep the
                // default focus search.
                down = if (isLast) FocusRequester.Cancel else FocusRequester.Default
            }
            .focusable(),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Only focus changes the text color, because the applied and default branches use the same
        // resource.
        LabelMedium(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp),
            text = name,
            color =
            if (isFocused) colorResource(R.color.p_button_fg_onsecondary_focus)
            else if (isApplied) colorResource(R.color.p_button_fg_onsecondary_default)
            else colorResource(R.color.p_button_fg_onsecondary_default),
        )
    }
}

@Composable
fun AppliedFilter() {
    // The trailing lambda is dispatchSelectedAction, and it is empty, so focusing this chip
    // selects nothing.
    FilterChip(
        isApplied = true,
        name = "Season 1",
    ) {

    }
}

@Composable
fun UnappliedFilter() {
    FilterChip(
        isApplied = false,
        name = "Season 1",
    ) {

    }

}
