/*
 * Draws the body of a show details screen inside a Box. An optional out-of-plan prompt is pinned
 * top-start. A fixed-width column holds the metadata, the button row, an optional banner and then
 * the tabs, and a hint pill sits bottom-end. The button row's focus requester is shared by the
 * description content and the tabs, so both can send focus back to the buttons. The saveFocused
 * state goes to the button layout and is read again at the end, so the hint appears only while
 * that flag is true.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon

import com.valsanor.composeuicomponents.focus.FocusContainer
import com.valsanor.composeuicomponents.focus.asFocusRequester
import com.valsanor.composeuicomponents.focus.defaultFocusIdFirstOf
import com.valsanor.composeuicomponents.text.LabelMedium
import com.valsanor.philo.R
import com.valsanor.philo.page.viewModel.ShowDetailsViewModel
import com.valsanor.philo.page.viewModel.ShowPageState
import com.valsanor.styledictionary.R as StyleR

import philo.tilesdomain.OutOfPlanIconType
import philo.tilesdomain.ShowDetailUi
import philo.tilesdomain.ShowInfoBannerIconType

/**
 * Body of the show details screen: out-of-plan prompt, metadata block, button row,
 * info banner, tabs and the hint shown while the save button is focused.
 */
@Composable
internal fun BoxScope.ShowDetailsBody(
    uiState: ShowDetailUi,
    detailsPaddingModifier: Modifier,
    detailsViewModel: ShowDetailsViewModel,
    currentPageState: ShowPageState,
    pageState: State<ShowPageState>,
    saveFocused: MutableState<Boolean>,
) {
    // The prompt is drawn only when both the prompt text and its icon type are non-null; if either
    // is missing, nothing is drawn and no space is reserved.
    uiState.outOfPlanPrompt?.let { outOfPlanText ->
        uiState.outOfPlanIcon?.let { outOfPlanIconType ->
            val icon = when (outOfPlanIconType) {
                // This `when` is used as a value, so it must cover every OutOfPlanIconType; adding
                // a new enum value will not compile until a drawable is mapped here.
                OutOfPlanIconType.LOCK -> StyleR.drawable.p_ic_lock_md
                OutOfPlanIconType.UPGRADE -> StyleR.drawable.p_ic_upgrade_md
            }
            // In a Box, later children draw over earlier ones, so the Column and the hint below
            // paint above this prompt wherever they overlap.
            Prompt(
                iconId = icon,
                prompt = outOfPlanText,
                modifier = Modifier.align(Alignment.TopStart)
            )
        }
    }

    // The outer column takes no modifier of its own; the padding and the width apply only to the
    // inner details column, so the tabs below span the full width.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Built from the same id that the FocusContainer below uses as its focusId, so this
        // requester targets the button row. It is handed to the description content and to the
        // tabs, with FocusRequester.Default used for the tabs when it is null.
        val buttonRowFocusRequester = ShowDetailsFocusIds.buttonRow.asFocusRequester()
        Column(
            modifier = detailsPaddingModifier
                .width(472.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The trailing lambda supplies the description block, which is placed inside the
            // metadata section.
            ShowMetadataSection(
                primaryText = uiState.primaryText,
                secondaryText = uiState.secondaryText,
                isDvr = uiState.isDvr,
                isNew = uiState.isNew,
                duration = uiState.duration,
                airTime = uiState.airTime,
                releaseYear = uiState.releaseYear,
                numberOfSeasons = uiState.numberOfSeasons,
                classification = uiState.classification,
                advisories = uiState.advisories
            ) {
                ShowDetailsDescriptionContent(
                    uiState = uiState,
                    buttonRowRequester = buttonRowFocusRequester,
                    pageState = pageState,
                    viewModel = detailsViewModel
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Groups the buttons into one focus target. Play, save and channel ids are passed in
            // that order as the candidates for the row's default focus.
            FocusContainer(
                getDefaultFocusId = defaultFocusIdFirstOf(
                    ShowDetailsFocusIds.playButtonId,
                    ShowDetailsFocusIds.saveButtonId,
                    ShowDetailsFocusIds.channelButtonId
                ),
                focusId = ShowDetailsFocusIds.buttonRow
            ) {
                // The saveFocused state is passed in here and read again at the bottom of this
                // function to decide whether the save hint is shown.
                ShowDetailsDisabledAwareButtonLayout(
                    showDetail = uiState,
                    viewModel = detailsViewModel,
                    saveFocused = saveFocused
                )
            }

            // Banner shown only when a banner message is available
            uiState.showInfoBannerMessage?.let { userErrorMessage ->
                Row(
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .background(
                            color = colorResource(StyleR.color.p_bg_status_neutral_weak),
                            shape = RoundedCornerShape(6.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = colorResource(StyleR.color.p_border_default),
                            shape = RoundedCornerShape(6.dp)
                        )
                        .width(485.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An icon is drawn only for INFORMATION, and only when an icon type is set;
                    // with a null type the banner shows the label alone.
                    uiState.showInfoBannerIconType?.let { iconType ->
                        when (iconType) {
                            // The only branch draws an 18dp icon with 20dp padding before it and
                            // 12dp after it, so the label that follows needs no start padding.
                            ShowInfoBannerIconType.INFORMATION -> {
                                val icon = StyleR.drawable.p_ic_info_md
                                Icon(
                                    modifier = Modifier
                                        .padding(start = 20.dp, end = 12.dp)
                                        .size(18.dp),
                                    tint = colorResource(StyleR.color.p_fg_weaker),
                                    painter = painterResource(id = icon),
                                    contentDescription = stringResource(id = R.string.acc_info_icon)
                                )
                            }
                        }
                    }
                    // The start padding is 0 because the icon's 12dp end padding spaces the text.
                    // With no icon, the text sits against the banner's left edge.
                    LabelMedium(
                        modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
                        text = userErrorMessage,
                        color = colorResource(StyleR.color.p_fg_weaker)
                    )
                }
            }
        }
        // Show a Tabs panels
        Tabs(
            modifier = Modifier.padding(bottom = 33.dp),
            pageSections = uiState.pageSections,
            pageState = currentPageState,
            focusId = ShowDetailsFocusIds.tabs,
            requester = buttonRowFocusRequester ?: FocusRequester.Default,
            expandDetails = detailsViewModel::expandDetails,
            dispatchTilePageAction = detailsViewModel::dispatchAction,
            onTabFocused = detailsViewModel::collapsedTabFocusChange,
            tabSelected = detailsViewModel::tabSelected
        )
    }

    // Reading .value during composition subscribes this body to the state, so the hint appears and
    // disappears as the flag changes.
    if (saveFocused.value) {
        // Both conditions must hold: save has focus and the UI model supplies hint text. A null
        // hint shows nothing even while save is focused.
        uiState.onSaveFocusedHint?.let { text ->
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 48.dp, bottom = 28.dp)
                    .background(
                        colorResource(id = StyleR.color.p_bg_containment_layer2),
                        shape = RoundedCornerShape(30.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = colorResource(id = StyleR.color.p_border_default),
                        shape = RoundedCornerShape(30.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The 24dp row plus 4dp top and bottom padding gives a 32dp tall pill, with 30dp
                // rounded corners on the enclosing Box.
                Row(
                    modifier = Modifier
                        .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                        .height(24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(id = R.drawable.baseline_info_outline_24),
                        modifier = Modifier.size(18.dp),
                        tint = colorResource(id = StyleR.color.p_fg_strong),
                        contentDescription = ""
                    )
                    // Puts 6dp between the 18dp icon and the hint text.
                    Spacer(modifier = Modifier.width(6.dp))
                    LabelMedium(text = text)
                }
            }
        }
    }
}
