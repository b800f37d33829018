/*
 * Shows the show description as a focusable, clickable text block that has a border while focused
 * and expands when clicked. Focus is trapped on up, left and right, so it can leave only by down
 * or next, toward the button row. The text stays at three ellipsized lines until the page state is
 * DescriptionExpanded, which the click requests through the view model.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valsanor.composeuicomponents.focus.focusId
import com.valsanor.composeuicomponents.text.BodyMedium
import com.valsanor.philo.page.viewModel.ShowDetailsViewModel
import com.valsanor.philo.page.viewModel.ShowPageState
import com.valsanor.styledictionary.R

import philo.tilesdomain.ShowDetailUi

@Composable
internal fun ShowDetailsDescriptionContent(
    buttonRowRequester: FocusRequester?,
    uiState: ShowDetailUi,
    pageState: State<ShowPageState>,
    viewModel: ShowDetailsViewModel
) {
    // A local focus flag drives both the border colour and the start padding, and it is remembered
    // so it survives recomposition.
    val descriptionFocused = remember { mutableStateOf(false) }
    val focusedBorderColor =
        if (descriptionFocused.value) colorResource(id = R.color.p_border_strong) else Color.Transparent

    // Modifier order matters here: the border wraps the padding, so the text sits inside the
    // outline. Start padding is 6dp only while focused, so the text shifts right when the border
    // appears.
    BodyMedium(
        modifier = Modifier
            .width(454.dp)
            .focusId(ShowDetailsFocusIds.descriptionId)
            .onFocusChanged { descriptionFocused.value = it.isFocused }
            .focusProperties {
                up = FocusRequester.Cancel
                left = FocusRequester.Cancel
                right = FocusRequester.Cancel
                // Without a button-row requester, next and down fall back to the default focus
                // search.
                next = buttonRowRequester ?: FocusRequester.Default
                down = buttonRowRequester ?: FocusRequester.Default
            }
            .focusable(enabled = true)
            .border(
                1.5.dp,
                focusedBorderColor,
                RoundedCornerShape(CornerSize(10.dp))
            )
            .padding(
                start = if (descriptionFocused.value) 6.dp else 0.dp,
                top = 6.dp,
                end = 6.dp,
                bottom = 6.dp
            )
            .clickable { viewModel.expandDescription() },
        text = uiState.description,
        color = colorResource(R.color.p_fg_weak),
        maxLines = if (pageState.value is ShowPageState.DescriptionExpanded) Int.MAX_VALUE else 3,
        overflow = TextOverflow.Ellipsis
    )
}
