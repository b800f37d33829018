/*
 * Renders the first tile group of a page section as a vertical list of watch-option tiles inside a
 * focus container. The container's default focus is index 0 of the list state. Each tile's focus
 * id is its index in the list. Clicking a tile sends that tile's play action, if it has one, to
 * the page's action handler. The back handler lambda returns the supplied requester.
 */
package com.valsanor.philo.ui.composable.details.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.dimensionResource
import com.valsanor.composeuicomponents.R
import com.valsanor.composeuicomponents.focus.FocusContainer
import com.valsanor.composeuicomponents.focus.FocusId
import com.valsanor.composeuicomponents.focus.asFocusId
import com.valsanor.composeuicomponents.focus.defaultFocusIdForList
import com.valsanor.composeuicomponents.focus.focusId
import com.valsanor.composeuicomponents.focus.lazyListStateWithDefaultIndex
import com.valsanor.composeuicomponents.tile.WatchOptionTile
import philo.tilesdomain.PageSection
import philo.tilesdomain.TilePageUiAction

/**
 * The Watch Options tab shows a list of tiles which display options to watch the content and
 * specific details for each option.
 */
@Composable
fun WatchOptionsTab(
  dispatchTilePageAction: (TilePageUiAction) -> Unit,
  pageSection: PageSection,
  requester: FocusRequester,
  focusId: FocusId,
) {
  val tileGroupSection = pageSection.tileGroupsPageSection
  // Only the first group section is used; a null section or an empty section list leaves tileGroup
  // null, so the container renders no list.
  val tileGroup = tileGroupSection?.tileGroupPageSections?.firstOrNull()?.tileGroup

  // The state starts at index 0 and receives the group id, which is null when no group exists.
  val state = WatchOptionsTabFocusIds.tiles.lazyListStateWithDefaultIndex(0, tileGroup?.id)

  // Default focus points at index 0 of the same state, which matches the focus id given to the
  // first tile below.
  FocusContainer(
    defaultFocusIdForList(state, 0),
    focusId,
    backHandler = { requester },
  ) {
    tileGroup?.tiles?.let {
      LazyColumn(
        state = state,
        contentPadding = PaddingValues(top = dimensionResource(R.dimen.watch_options_tab_top_padding)),
      ) {
        // Keys come from stableId, and duplicate keys make LazyColumn throw; a tile without
        // watchOptionTile draws nothing but still uses up its index, so focus ids can skip
        // numbers.
        itemsIndexed(it,
          key = { _, tile -> tile.stableId }
        ) { index, tileUi ->
          tileUi.watchOptionTile?.let { tile ->
            WatchOptionTile(
              modifier = Modifier.focusId(index.asFocusId()),
              primaryText = tile.primaryText,
              channelName = tile.channelName,
              channelLogoUrl = tile.channelLogoUrl,
              isLive = tile.isLive,
              duration = tile.duration,
              recordedTagIcon = tile.recordedTagIcon,
              recordedTagLabel = tile.recordedTagLabel,
              classification = tile.classification,
              airTime = tile.airTime,
              expiresIn = tile.expiresIn,
              unfocusedPlayStatusIndicatorIcon = tile.unfocusedPlayStatusIcon,
              focusedPlayStatusIndicatorIcon = tile.focusedPlayStatusIcon,
              focusedOutOfPlanPrompt = tile.focusedOutOfPlanPrompt,
              accessibilityText = tile.accessibilityText,
            ) {
              // A null onPlayClickAction makes the click do nothing.
              tileUi.onPlayClickAction?.let { dispatchTilePageAction(it) }
            }
          }
        }
      }
    }
  }
}
