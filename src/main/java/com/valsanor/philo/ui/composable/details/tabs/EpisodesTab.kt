/*
 * Renders an episodes tab: a row with a scrollable column of season filter chips on the left and
 * the episode list on the right, and it wires keyboard focus between the two. The season filters
 * and the tile group both come from the first tile group section of the page section. The outer
 * focus container chooses which side gets focus by default and returns the up requester on back.
 * The inner container puts the picker back on the applied season. Picking a chip dispatches that
 * season's action and clears the remembered tile focus.
 */
package com.valsanor.philo.ui.composable.details.tabs

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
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
fun EpisodesTab(
    dispatchTilePageAction: (TilePageUiAction) -> Unit,
    pageSection: PageSection,
    upRequester: FocusRequester?,
    focusId: FocusId
) {
    // Only the first tile group section is used. A null at any step of the chain leaves tileGroup
    // null.
    val tileGroupPageSection = pageSection.tileGroupsPageSection?.tileGroupPageSections?.firstOrNull()

    val tileGroup = tileGroupPageSection?.tileGroup

    // Focus the tiles once episodes are loaded, otherwise the season picker
    val defaultTabFocusId: (Set<FocusId>) -> FocusId = {
        if (tileGroup != null && tileGroup.tiles.isNotEmpty() && pageSection.status != PageSectionUiStatus.LOADING) {
            // Tiles get focus only when three things hold: a tile group exists, it has at least
            // one tile, and the section is not LOADING. For example, a group with tiles whose
            // status is still LOADING sends focus to the picker.
            EpisodesTabFocusIds.tiles
        } else {
            EpisodesTabFocusIds.seasonPicker
        }
    }

    // The back handler gives focus back to upRequester, which may be null.
    FocusContainer(
        defaultTabFocusId,
        focusId,
        backHandler = { upRequester }
    ) {
        Row {
            val loadedSeasons = pageSection.tileGroupsPageSection?.tileGroupPageSections
                ?.firstOrNull()?.seasonFilters
            if (!loadedSeasons.isNullOrEmpty()) {
                // With no applied filter, indexOfFirst gives -1, and that value is passed on
                // unchanged as the initial focus index.
                val selectedItem = loadedSeasons.indexOfFirst { it.isApplied }

                // Both lookups can yield null, so each use below guards against it.
                val episodesRequester = EpisodesTabFocusIds.tiles.getFocusSaver()
                val tilesRequester = EpisodesTabFocusIds.tiles.asFocusRequester()
                val lazyListState = EpisodesTabFocusIds.seasonPicker.lazyListStateWithDefaultIndex(
                    initialFocusIndex = selectedItem,
                    tileGroup?.id
                )

                // The weights split the row: the picker takes one fifth and the episodes take four
                // fifths.
                FocusContainer(
                    getDefaultFocusId =
                        defaultFocusIdForList(lazyListState, selectedItem),
                    focusId = EpisodesTabFocusIds.seasonPicker,
                    modifier = Modifier
                        .weight(0.20f)
                        .padding(top = dimensionResource(id = R.dimen.tab_top_padding))
                ) {
                    LazyColumn(
                        state = lazyListState
                    ) {
                        // Each chip's focus id is its list index, which matches the index scheme
                        // of selectedItem.
                        itemsIndexed(loadedSeasons) { index, it ->
                            val optimisticFilterIsApplied =
                                it.isApplied
                            FilterChip(
                                modifier = Modifier
                                    .focusProperties {
                                        // Pressing right moves into the tiles, or falls back to
                                        // default search when no tiles requester exists. Pressing
                                        // left is cancelled, so focus cannot leave the picker on
                                        // that side.
                                        right =
                                            tilesRequester ?: FocusRequester.Default
                                        left = FocusRequester.Cancel
                                    }
                                    .focusId(index.asFocusId()),
                                dispatchSelectedAction = {
                                    // Apply season filter
                                    dispatchTilePageAction(it.action)

                                    // Invalidate current tiles focus state
                                    episodesRequester?.clearLastFocusedChild()
                                },
                                isApplied = optimisticFilterIsApplied,
                                isLast = index == loadedSeasons.size - 1,
                                name = it.name
                            )
                        }
                    }
                }
                // The episode list receives upRequester, so it shares the tab's upward focus
                // target.
                EpisodesColumn(
                    ui = tileGroup,
                    pageSection = pageSection,
                    requester = upRequester,
                    dispatchTilePageAction = dispatchTilePageAction,
                    focusId = EpisodesTabFocusIds.tiles,
                    modifier = Modifier.weight(0.8f)
                )
            } else {
                // With no season filters, neither the picker nor the episodes are shown, so focus
                // is handed back up to the parent; this runs once each time the tab comes to find no
                // seasons.
                LaunchedEffect(upRequester) {
                    // Nothing is requested when upRequester is null.
                    upRequester?.requestFocus()
                }
            }
        }
    }
}
