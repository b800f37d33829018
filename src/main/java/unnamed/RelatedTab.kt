package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.valsanor.composeuicomponents.R
import com.valsanor.composeuicomponents.focus.FocusContainer
import com.valsanor.composeuicomponents.focus.FocusId
import com.valsanor.composeuicomponents.focus.asFocusId
import com.valsanor.composeuicomponents.focus.defaultFocusIdForGrid
import com.valsanor.composeuicomponents.focus.focusId
import com.valsanor.composeuicomponents.focus.lazyGridStateWithDefaultIndex
import com.valsanor.composeuicomponents.tile.ShowTile
import com.valsanor.composeuicomponents.tile.ShowTileLoadingPlaceholder

import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG

import philo.tilesdomain.PageSection
import philo.tilesdomain.PageSectionTileGroupScrolledForward
import philo.tilesdomain.TilePageUiAction

// Grid item content shown while related tiles are loading.
internal val relatedTabLoadingItem: @Composable LazyGridItemScope.(Int) -> Unit = {
    ShowTileLoadingPlaceholder()
}

@Composable
fun RelatedTab(
    dispatchTilePageAction: (TilePageUiAction) -> Unit,
    pageSection: PageSection,
    upRequester: FocusRequester?,
    focusId: FocusId
) {
    // With no tile group there is nothing to focus here, so focus goes back up and nothing is
    // drawn.
    val tileGroup = pageSection.tileGroupsPageSection?.tileGroupPageSections?.firstOrNull()?.tileGroup
    if (tileGroup == null) {
        LaunchedEffect(upRequester) {
            upRequester?.requestFocus()
        }
        return
    }

    val gridState = focusId.lazyGridStateWithDefaultIndex(
        initialFocusIndex = 0,
        key = tileGroup.id
    )

    // Vertical index 0 makes the first row the default focus target when focus enters the grid.
    val defaultFocusId = defaultFocusIdForGrid(lazyGridState = gridState, defaultIndex = 0)
    FocusContainer(
        getDefaultFocusId = defaultFocusId,
        focusId = focusId,
        backHandler = { upRequester }
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            state = gridState,
            contentPadding =
                PaddingValues(
                    start = 0.dp,
                    top = dimensionResource(id = R.dimen.tab_top_padding),
                    end = dimensionResource(id = R.dimen.tab_horizontal_padding),
                    bottom = 0.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            itemsIndexed(
                items = tileGroup.tiles,
            ) { index, tile ->
                val showTile = tile.showTile
                if (showTile != null) {
                    ShowTile(
                        modifier = Modifier.focusId(index.asFocusId()),
                        showTile = showTile,
                        showClicked = {
                            dispatchTilePageAction(tile.onNavigationClickAction)
                        }
                    )
                }
            }

            // The loading placeholder is added only while fewer tiles are loaded than totalCount,
            // e.g. 30 of 45.
            if (tileGroup.tiles.count() < tileGroup.totalCount) {
                val section = pageSection.tileGroupsPageSection?.tileGroupPageSections?.first()
                if (section != null) {
                    // Placeholder tile that requests the next page of tiles once shown
                    items(1) {
                        val tileCount = section.tileGroup?.tiles?.count()
                        // Keyed on the loaded tile count, so the request is sent again each time a
                        // new page arrives while this placeholder stays composed. With 30 tiles
                        // loaded, tileIndex is 29.
                        LaunchedEffect(tileCount) {
                            Log.d(
                                TAG,
                                "scrolledForward($tileCount): ${tileGroup.tiles.count() - 1}"
                            )
                            dispatchTilePageAction(
                                PageSectionTileGroupScrolledForward(
                                    tileGroupPageSection = section,
                                    lastVisibleTileIndex = tileGroup.tiles.count() - 1
                                )
                            )
                        }

                        // Shown as the last grid item while the next page loads; composing it is
                        // what starts the request above.
                        ShowTileLoadingPlaceholder()
                    }

                    // Two empty 100dp square cells are added after the placeholder.
                    items(2) {
                        Box(
                            modifier = Modifier
                                .width(100.dp)
                                .aspectRatio(1.0f)
                        ) {
                        }
                    }
                }
            }
        }
    }
}
