/*
 * Renders one tile group as a vertical list of episode tiles, or a loading skeleton or an
 * empty-state message instead. When tiles can be shown, it finds the tile matching the group's
 * initial item id. That index seeds the lazy list state and the default focus of the surrounding
 * focus container. Each tile gets a focus id and a key handler. Up and Down presses send
 * scrolled-backward or scrolled-forward actions so the caller can load more tiles. Empty
 * placeholder items mark pagination in progress at either end.
 */
package com.valsanor.philo.ui.composable.details.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.dimensionResource

import com.valsanor.composeuicomponents.R
import com.valsanor.composeuicomponents.focus.FocusContainer
import com.valsanor.composeuicomponents.focus.FocusId
import com.valsanor.composeuicomponents.focus.asFocusId
import com.valsanor.composeuicomponents.focus.defaultFocusIdForList
import com.valsanor.composeuicomponents.focus.focusId
import com.valsanor.composeuicomponents.focus.lazyListStateWithDefaultIndex
import com.valsanor.philo.ui.composable.details.EmptyEpisodeText
import com.valsanor.philo.ui.composable.details.EpisodeListSkeleton
import com.valsanor.philo.ui.composable.details.EpisodeTile

import philo.tilesdomain.PageSection
import philo.tilesdomain.PageSectionTileGroupScrolledBackward
import philo.tilesdomain.PageSectionTileGroupScrolledForward
import philo.tilesdomain.PageSectionUiStatus
import philo.tilesdomain.TileGroupUi
import philo.tilesdomain.TilePageUiAction

/**
 * The optional requester takes focus when the user moves up from the first tile.
 * dispatchTilePageAction receives the paging actions and is also handed to every EpisodeTile.
 */
@Composable
fun EpisodesColumn(
    ui: TileGroupUi?,
    pageSection: PageSection,
    requester: FocusRequester?,
    dispatchTilePageAction: (TilePageUiAction) -> Unit,
    focusId: FocusId,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // LOADING status wins even when tiles already exist, so a reload swaps the list for the
        // skeleton.
        if (ui != null && ui.tiles.isNotEmpty() && pageSection.status != PageSectionUiStatus.LOADING) {
            val tiles = ui.tiles
            // The first tile whose stableId equals initialItemId sets this index, for example ids
            // a, b, c with initialItemId b gives 1. If no tile matches, it stays -1.
            var initialIndex = -1
            for (i in tiles.indices) {
                val it = tiles[i]
                if (it.stableId == ui.initialItemId) {
                    initialIndex = i
                    break
                }
            }
            // The same initialIndex feeds both the list state and the container's default focus,
            // so the scroll position and the focused tile start on the same item.
            val columnState = focusId.lazyListStateWithDefaultIndex(
                initialFocusIndex = initialIndex,
                key = ui.id
            )
            FocusContainer(
                defaultFocusIdForList(
                    columnState,
                    initialIndex
                ),
                focusId
            ) {
                LazyColumn(
                    state = columnState,
                    contentPadding = PaddingValues(top = dimensionResource(id = R.dimen.tab_top_padding)),
                ) {
                    // The empty item under key 1 sits above the tiles during backward pagination.
                    // It shifts list indices by one, so tile 0 becomes list index 1.
                    if (ui.isPaginatingBackward) {
                        item(1) {
                        }
                    }
                    // Items are keyed by stableId, while focus ids use the tile's position in the
                    // list.
                    items(
                        tiles.size, key = { tiles[it].stableId }
                    ) { index ->
                        val uiTile = tiles[index]
                        // Only the first tile redirects Up to the external requester, and only
                        // when one was given. Every other tile keeps default focus movement.
                        val it = Modifier
                            .focusId(index.asFocusId())
                            .focusProperties {
                                // Set up focus properties specific to the first item in the list
                                up =
                                    if (index == 0 && requester != null) requester else FocusRequester.Default
                            }.onPreviewKeyEvent {
                                // Report vertical scrolling for paging; the event is never consumed
                                if (it.type == KeyEventType.KeyDown && it.key == Key.DirectionUp) {
                                    // Only the first tile-group section is reported. Without one,
                                    // nothing is dispatched and the key press just moves focus.
                                    val section =
                                        pageSection.tileGroupsPageSection?.tileGroupPageSections?.firstOrNull()
                                    if (section != null) {
                                        dispatchTilePageAction(
                                            PageSectionTileGroupScrolledBackward(
                                                tileGroupPageSection = section,
                                                firstVisibleTileIndex = columnState.firstVisibleItemIndex
                                            )
                                        )
                                    }
                                } else if (it.type == KeyEventType.KeyDown && it.key == Key.DirectionDown) {
                                    val section =
                                        pageSection.tileGroupsPageSection?.tileGroupPageSections?.firstOrNull()
                                    if (section != null) {
                                        dispatchTilePageAction(
                                            PageSectionTileGroupScrolledForward(
                                                tileGroupPageSection = section,
                                                lastVisibleTileIndex = columnState.layoutInfo.visibleItemsInfo.last().index
                                            )
                                        )

                                    }
                                }
                                // Returning false lets the same Up or Down press still move focus
                                // after the paging action is sent.
                                false
                            }
                        EpisodeTile(uiTile, dispatchTilePageAction, it)
                    }
                    if (ui.isPaginatingForward) {
                        // The empty item under key 2 marks forward pagination below the last tile.
                        item(2) {
                        }
                    }
                }
            }
        } else {
            // This branch is reached when ui is null, has no tiles, or the section is loading.
            if (pageSection.status == PageSectionUiStatus.LOADING) {
                EpisodeListSkeleton(modifier = modifier)
            } else {
                // The message comes from the first tile-group section and is null when there is
                // none.
                EmptyEpisodeText(
                    modifier = modifier,
                    text = pageSection.tileGroupsPageSection?.tileGroupPageSections?.firstOrNull()?.tileGroupEmptyMessage
                )
            }
        }
    }
}
