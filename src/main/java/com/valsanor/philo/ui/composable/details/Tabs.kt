/*
 * Renders a show page's tab bar, one focusable title per page section, then a divider and, only
 * when the page state is TabsExpanded, the content of the section that state names. Focus is split
 * between two nested FocusContainers: an inner one for the tab bar, and an outer one that sits
 * above the bar and whichever content tab carries the shared content id. The outer container's
 * default-focus lambda chooses between them from the page state. Key presses and focus changes on
 * a tab become callbacks; pageState is never changed here, so the tabs redraw only from the state
 * the caller passes back.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.valsanor.composeuicomponents.focus.FocusContainer
import com.valsanor.composeuicomponents.focus.FocusId
import com.valsanor.composeuicomponents.focus.asFocusId
import com.valsanor.composeuicomponents.focus.asFocusRequester
import com.valsanor.composeuicomponents.focus.focusId
import com.valsanor.composeuicomponents.text.BodyMedium
import com.valsanor.core.util.TAG
import com.valsanor.core.util.logi
import com.valsanor.core.util.logw
import com.valsanor.philo.page.viewModel.ShowPageState
import com.valsanor.philo.page.viewModel.activeTabIndex
import com.valsanor.philo.ui.composable.details.tabs.EpisodesTab
import com.valsanor.philo.ui.composable.details.tabs.ScheduleTab
import com.valsanor.philo.ui.composable.details.tabs.WatchOptionsTab

import philo.tilesdomain.PageSection
import philo.tilesdomain.PageSectionType
import philo.tilesdomain.PageSectionTypeDetailed
import philo.tilesdomain.TilePageUiAction

import unnamed.RelatedTab

/**
 * Each id is used twice: as the focusId of the tab bar container or of the shown content tab, and
 * through asFocusRequester to move focus there. This lets the default-focus lambdas and the key
 * handlers reach the same nodes.
 */
private val ShowDetailsTabContentFocusId = "ShowDetailsTabContent".asFocusId()
private val TabBarFocusId = "TabBar".asFocusId()

/**
 * pageSections gives tab order and titles, and pageState picks the selected and expanded section.
 * requester is the focus target outside the tabs, used on Up while collapsed and returned by the
 * tab bar's back handler while collapsed.
 */
@Composable
fun Tabs(
    modifier: Modifier = Modifier,
    pageSections: Array<PageSection>,
    pageState: ShowPageState,
    focusId: FocusId,
    requester: FocusRequester? = null,
    expandDetails: () -> Unit,
    dispatchTilePageAction: (TilePageUiAction) -> Unit,
    onTabFocused: (PageSectionTypeDetailed) -> Unit = {},
    tabSelected: (PageSectionTypeDetailed, Boolean) -> Unit,
) {

    // Read on each composition; the back handler, key handler and clickable all close over it, so
    // they act on the state of the latest recomposition.
    val tabsExpanded = pageState is ShowPageState.TabsExpanded

    FocusContainer(
        getDefaultFocusId = {
            when {
                // An expanded DETAIL section always yields the tab bar. Any other type, or a type
                // with no matching section, goes into the content only when focusTabContent is
                // set. For example, TabsExpanded on TILE_GROUP_EPISODES with focusTabContent true
                // gives ShowDetailsTabContentFocusId; with false it gives TabBarFocusId.
                pageState is ShowPageState.TabsExpanded -> {
                    val section = pageSections.firstOrNull {
                        it.pageSectionTypeDetailed == pageState.pageSectionTypeDetailed
                    }
                    // Handle Detail Page
                    when (section?.pageSectionTypeDetailed) {
                        PageSectionTypeDetailed.DETAIL -> {
                            TabBarFocusId
                        }

                        else -> {
                            when {
                                pageState.focusTabContent -> {
                                    ShowDetailsTabContentFocusId
                                }

                                else -> {
                                    TabBarFocusId
                                }
                            }
                        }
                    }
                }

                else -> TabBarFocusId
            }
        },
        focusId = focusId,
        modifier = modifier
            .padding(
                start = dimensionResource(id = com.valsanor.composeuicomponents.R.dimen.tab_horizontal_padding),
            )
    ) {

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            /**
             * Focus requester of the tab bar, used by the tab content to move focus up.
             */
            val tabBarRequester = TabBarFocusId.asFocusRequester()

            /**
             * Focus requester of the expanded tab content.
             */
            val tabContentRequester = ShowDetailsTabContentFocusId.asFocusRequester()

            // Index into pageSections of the selected tab; it drives both the selected styling and
            // which tab the bar focuses by default.
            val activeTabIndex = pageState.activeTabIndex(pageSections)

            // Tabs register an IntFocusId equal to their index, so the active tab is found by
            // matching that id; for example, activeTabIndex 2 picks IntFocusId 2. If no id
            // matches, the first available id is used.
            FocusContainer(
                getDefaultFocusId = { availableFocusIds ->
                    val tabFocusId = availableFocusIds.filterIsInstance<FocusId.IntFocusId>()
                        .find { it.id == activeTabIndex }
                        ?: availableFocusIds.first()
                    tabFocusId
                },
                focusId = TabBarFocusId,
                backHandler = {
                    when {
                        // Back while expanded collapses through expandDetails and returns null;
                        // while collapsed it returns the outer requester instead.
                        tabsExpanded -> {
                            expandDetails()
                            null
                        }

                        else -> {
                            requester
                        }
                    }
                }
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    pageSections.forEachIndexed { index, pageSection ->

                        val title = when (pageSection.pageSectionType) {
                            // The title comes from the sub-section the type says is filled; if
                            // that sub-section is null, the title passed on is null.
                            PageSectionType.TILE_GROUPS -> pageSection.tileGroupsPageSection?.title
                            PageSectionType.DETAIL -> pageSection.detailPageSection?.title
                        }

                        val isSelected = index == activeTabIndex

                        // remember inside the loop is tied to call position, so each index keeps
                        // its own flag across recompositions; only onFocusChanged below updates
                        // it.
                        var isSelectedFocused by remember { mutableStateOf(false) }

                        TabTitle(
                            text = title,
                            tabFocused = isSelectedFocused,
                            tabSelected = isSelected,
                            modifier =
                            Modifier
                                .focusId(index.asFocusId())
                                .onPreviewKeyEvent {
                                    // Returning true consumes the event before focus search sees
                                    // it, so Down and Up never move focus by themselves. Left,
                                    // Right and every other key return false, so normal focus
                                    // movement along the row still works.
                                    when {
                                        // Down reports the tab with true on KeyDown, while Enter
                                        // and center report it with false on KeyUp; what the flag
                                        // means is left to the caller.
                                        it.type == KeyEventType.KeyDown && it.key == Key.DirectionDown -> {
                                            tabSelected(pageSection.pageSectionTypeDetailed, true)
                                            true
                                        }

                                        // Up is consumed in both states, but focus is moved only
                                        // when collapsed; when already expanded, focus stays on
                                        // the tab while expandDetails runs.
                                        it.type == KeyEventType.KeyDown && it.key == Key.DirectionUp -> {
                                            // Move focus up before expanding the details.
                                            if (!tabsExpanded) {
                                                requester?.requestFocus()
                                            }
                                            expandDetails()
                                            true
                                        }

                                        // Handling KeyUp means a held key acts once, on release,
                                        // rather than on each repeated KeyDown. In the expanded
                                        // state focus then goes to the container holding the
                                        // content tab.
                                        it.type == KeyEventType.KeyUp && (it.key == Key.Enter || it.key == Key.DirectionCenter) -> {
                                            tabSelected(pageSection.pageSectionTypeDetailed, false)
                                            // Set ExpandedTab Focus
                                            if (tabsExpanded) {
                                                tabContentRequester?.requestFocus()
                                            }
                                            true
                                        }

                                        else -> false
                                    }
                                }
                                .onFocusChanged {
                                    // Tracks focus for the selected-and-focused styling;
                                    // onTabFocused fires only on gaining focus, not on losing it.
                                    isSelectedFocused = it.isFocused
                                    if (it.isFocused) {
                                        onTabFocused(pageSection.pageSectionTypeDetailed)
                                    }
                                }
                                .focusProperties {
                                    // Cancel stops focus leaving the row sideways at either end;
                                    // with a single section, both sides are cancelled on the same
                                    // tab.
                                    if (index == 0) {
                                        left = FocusRequester.Cancel
                                    }
                                    if (index == pageSections.size - 1) {
                                        right = FocusRequester.Cancel
                                    }
                                }
                                .focusable()
                                .clickable (
                                    enabled = !tabsExpanded,
                                    onClick = {
                                        tabSelected(pageSection.pageSectionTypeDetailed, true)
                                    }
                                )

                        )
                        // Fixed gap after every tab, the last one included.
                        Spacer(Modifier.width(26.dp))
                    }
                }
            }

            HorizontalDivider(
                modifier = Modifier.width(864.dp),
                thickness = 1.dp,
                color = colorResource(id = com.valsanor.styledictionary.R.color.p_border_default)
            )

            // Found by type, not by activeTabIndex; if several sections share a type, the first
            // one wins.
            val pageSection =
                pageSections.find {
                    it.pageSectionTypeDetailed == pageState.pageSectionTypeDetailed
                }

            if (pageState is ShowPageState.TabsExpanded) {
                // Effects run after the composition is applied, so the content tab composed below
                // already carries the content focus id when focus is requested. Keying on
                // focusTabContent repeats the request each time the flag changes back to true.
                LaunchedEffect(pageState.focusTabContent, tabContentRequester) {
                    if (pageState.focusTabContent) {
                        tabContentRequester?.requestFocus()
                    }
                }

                // Every content tab gets the shared content id and the tab bar requester. Types
                // without a branch here draw nothing below the divider.
                when (pageSection?.pageSectionTypeDetailed) {
                    // null means no section matches the state's type; only a warning is logged and
                    // no content is drawn.
                    null -> {
                        TAG.logw { "Expected Detail or Tile Group on PageSectionTypeDetailed." }
                    }

                    PageSectionTypeDetailed.DETAIL -> {
                        // A DETAIL section without detail data draws nothing. Otherwise the
                        // description is passed as trailing content, drawn after the metadata
                        // fields.
                        pageSection.detailPageSection?.let {
                            ShowMetadataSection(
                                modifier = Modifier.padding(top = 44.dp),
                                primaryText = it.primaryText,
                                null,
                                null,
                                null,
                                null,
                                null,
                                releaseYear = it.showReleaseYear?.toString(),
                                numberOfSeasons = it.numberOfSeasons,
                                classification = it.classification,
                                advisories = it.advisories
                            ) {
                                BodyMedium(
                                    Modifier.padding(top = 8.dp),
                                    it.description,
                                    color = colorResource(id = com.valsanor.styledictionary.R.color.p_fg_weak)
                                )
                            }
                        }
                    }

                    PageSectionTypeDetailed.TILE_GROUP_EPISODES -> {
                        TAG.logi { "${pageSection.pageSectionTypeDetailed}" }
                        EpisodesTab(
                            dispatchTilePageAction = dispatchTilePageAction,
                            pageSection = pageSection,
                            upRequester = tabBarRequester,
                            focusId = ShowDetailsTabContentFocusId
                        )
                    }

                    // Upcoming, recording and schedule sections all share ScheduleTab, which takes
                    // the tab bar requester under the name requester rather than upRequester.
                    PageSectionTypeDetailed.TILE_GROUP_UPCOMING,
                    PageSectionTypeDetailed.TILE_GROUP_RECORDING,
                    PageSectionTypeDetailed.TILE_GROUP_SCHEDULE -> {
                        TAG.logi { "${pageSection.pageSectionTypeDetailed}" }
                        ScheduleTab(
                            dispatchTilePageAction = dispatchTilePageAction,
                            pageSection = pageSection,
                            requester = tabBarRequester,
                            focusId = ShowDetailsTabContentFocusId
                        )
                    }

                    PageSectionTypeDetailed.TILE_GROUP_RELATED -> {
                        TAG.logi { "${pageSection.pageSectionTypeDetailed}" }
                        RelatedTab(
                            dispatchTilePageAction = dispatchTilePageAction,
                            pageSection = pageSection,
                            upRequester = tabBarRequester,
                            focusId = ShowDetailsTabContentFocusId
                        )
                    }

                    PageSectionTypeDetailed.TILE_GROUP_EXTRA -> {
                        TAG.logi { "${pageSection.pageSectionTypeDetailed}" }
                        // Extras reuse EpisodesTab with exactly the same arguments as the
                        // TILE_GROUP_EPISODES branch.
                        EpisodesTab(
                            dispatchTilePageAction = dispatchTilePageAction,
                            pageSection = pageSection,
                            upRequester = tabBarRequester,
                            focusId = ShowDetailsTabContentFocusId
                        )
                    }

                    PageSectionTypeDetailed.TILE_GROUP_WATCH_OPTIONS -> {
                        TAG.logi { "${pageSection.pageSectionTypeDetailed}" }
                        WatchOptionsTab(
                            dispatchTilePageAction = dispatchTilePageAction,
                            pageSection = pageSection,
                            requester = tabBarRequester ?: FocusRequester.Default,
                            focusId = ShowDetailsTabContentFocusId
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}
