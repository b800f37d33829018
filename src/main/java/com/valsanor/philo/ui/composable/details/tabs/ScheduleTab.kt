/*
 * Renders a schedule tab with a narrow column of selector chips and a wide episodes column that
 * shows the tile group the chips pick. The picked index lives in local Compose state, so a chip
 * tap changes it, re-derives the tile group and recomposes the episodes column. Nested
 * FocusContainers arrange focus: the outer one chooses between tiles and picker, and the picker's
 * chips send right to the tiles and block left. When there are no selectors, no columns are drawn.
 */
package com.valsanor.philo.ui.composable.details.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.dimensionResource

import com.valsanor.composeuicomponents.R
import com.valsanor.composeuicomponents.focus.FocusContainer
import com.valsanor.composeuicomponents.focus.FocusId
import com.valsanor.composeuicomponents.focus.asFocusId
import com.valsanor.composeuicomponents.focus.asFocusRequester
import com.valsanor.composeuicomponents.focus.defaultFocusIdForList
import com.valsanor.composeuicomponents.focus.focusId
import com.valsanor.composeuicomponents.focus.getFocusSaver
import com.valsanor.composeuicomponents.focus.lazyListStateWithDefaultIndex
import com.valsanor.philo.ui.composable.details.FilterChip

import philo.tilesdomain.PageSection
import philo.tilesdomain.PageSectionUiStatus
import philo.tilesdomain.TilePageUiAction

@Composable
internal fun ScheduleTab(
    modifier: Modifier = Modifier,
    dispatchTilePageAction: (TilePageUiAction) -> Unit,
    pageSection: PageSection,
    requester: FocusRequester?,
    focusId: FocusId,
) {
    // Starts at 0 and has no key, so it is not reset when a new pageSection arrives in the same
    // composition.
    var selectedPageSectionIndex: Int by remember { mutableIntStateOf(0) }
    val tileGroup = with(pageSection.tileGroupsPageSection) {
        // Yields null if any link is missing or the index is out of range, e.g. index 2 with only
        // two sections.
        this?.tileGroupPageSections?.getOrNull(index = selectedPageSectionIndex)?.tileGroup
    }

    // Default focus goes to the tiles only when the group has tiles and the section is not
    // LOADING; an empty or loading group sends it to the season picker. Back hands focus to the
    // outer requester, remembered per requester.
    FocusContainer(
        focusId = focusId,
        getDefaultFocusId = {
            if (tileGroup?.tiles?.isNotEmpty() == true
                && pageSection.status != PageSectionUiStatus.LOADING
            ) {
                ScheduleTabFocusIds.tiles
            } else {
                ScheduleTabFocusIds.seasonPicker
            }
        },
        backHandler = remember(requester) { { requester } }
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (pageSection.tileGroupsPageSection?.tileGroupPageSectionSelectors.isNullOrEmpty()) {
                // Nothing to pick from: hand focus back to the outer requester.
                LaunchedEffect(requester) { requester?.requestFocus() }
            } else {
                // Built from the selected index and the shown group's id, so the picker's default
                // position follows the current choice.
                val listState =
                    ScheduleTabFocusIds.seasonPicker.lazyListStateWithDefaultIndex(
                        initialFocusIndex = selectedPageSectionIndex,
                        key = tileGroup?.id
                    )
                // May be null; when present it is cleared on each selection so the tiles do not
                // return focus to a child of the previous group.
                val focusSaver = ScheduleTabFocusIds.tiles.getFocusSaver()
                val tilesRequester = ScheduleTabFocusIds.tiles.asFocusRequester()
                // The caller's modifier is applied to both columns, split 0.2 to 0.8 by weight.
                FocusContainer(
                    getDefaultFocusId = defaultFocusIdForList(
                        lazyListState = listState,
                        defaultIndex = selectedPageSectionIndex
                    ),
                    focusId = ScheduleTabFocusIds.seasonPicker,
                    modifier = modifier.weight(weight = 0.2f)
                        .padding(top = dimensionResource(id = R.dimen.tab_top_padding))
                ) {
                    LazyColumn(state = listState) {
                        // Selection compares the item's own index field, while the focus id uses
                        // its list position, so the two can differ if selectors are not numbered
                        // from 0 in order.
                        pageSection.tileGroupsPageSection?.tileGroupPageSectionSelectors?.let { tileGroupSelectors ->
                            itemsIndexed(tileGroupSelectors) { index, item ->
                                val selected = item.index == selectedPageSectionIndex
                                // Keyed on tilesRequester so the focus rules are rebuilt only when
                                // that requester changes.
                                val focusPropertiesSpec = remember<FocusProperties.() -> Unit>(tilesRequester) {
                                    {
                                        // Right moves into the tiles when their requester exists,
                                        // otherwise focus search proceeds as usual.
                                        right = tilesRequester ?: FocusRequester.Default
                                        // Left is cancelled so focus cannot leave the picker on
                                        // that side.
                                        left = FocusRequester.Cancel
                                    }
                                }

                                FilterChip(
                                    modifier = Modifier.focusProperties(focusPropertiesSpec)
                                        .focusId(index.asFocusId()),
                                    isApplied = selected,
                                    name = item.name,
                                    isLast = item == tileGroupSelectors.last(),
                                    dispatchSelectedAction = {
                                        selectedPageSectionIndex = item.index
                                        focusSaver?.clearLastFocusedChild()
                                    }
                                )
                            }
                        }
                    }
                }

                // Gets the possibly null tileGroup and the outer requester, under the same tiles
                // focus id the outer container defaults to.
                EpisodesColumn(
                    ui = tileGroup,
                    pageSection = pageSection,
                    dispatchTilePageAction = dispatchTilePageAction,
                    requester = requester,
                    focusId = ScheduleTabFocusIds.tiles,
                    modifier = modifier.weight(weight = 0.8f)
                )
            }
        }
    }
}
