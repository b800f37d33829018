package com.valsanor.philo.ui.composable.screenshots.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.valsanor.composeuicomponents.focus.DefaultFocusSaverImpl
import com.valsanor.composeuicomponents.focus.FocusContainerRoot
import com.valsanor.composeuicomponents.focus.asFocusId
import com.valsanor.styledictionary.R

/**
 * TabsContainer Snapshot testing
 *
 * Need to wrap the TabsContainer with a FocusContainerRoot since we're using tabs to
 * allow for focus behavior and properly render tabs within the screenshot.
 */
@Composable
@Preview(
    name = "Tabs Collapsed",
    showBackground = true,
    device = "spec:width=1920px,height=1080px,dpi=100,orientation=landscape",
)
/**
 * The device spec is 1920x1080 px at 100 dpi, which is 3072x1728 dp (px * 160 / 100), so dp-sized
 * layouts get more room here than on a 160 dpi screen with the same pixel size.
 */
fun TabsCollapsedPreview() {
    FocusContainerRoot(
        order = { "Tabs".asFocusId() },
        focusSaver = DefaultFocusSaverImpl(),
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorResource(R.color.p_bg_page),
            ),
        retainFocus = true,
        requester = { FocusRequester.Default },
    ) {
        // selectedTab = 0 selects "TV Guide", the first entry in tabs. Every argument here matches
        // TabsExpandedPreview except shouldExpand.
        TabsContainer(
            modifier = Modifier.fillMaxSize(),
            tabs = ImmutableList(listOf("TV Guide", "On Demand")),
            selectedTab = 0,
            refocusSelectedTab = -1,
            callerType = FocusedTabLastItemCallerType.POSTER,
            focusController = DefaultFocusController(),
            tabSelectionListener = { _, _ -> },
            onTabCollapsed = { },
            shouldExpand = false,
        )
    }
}

/**
 * This uses the same focus root, tabs and arguments as TabsCollapsedPreview, with only
 * shouldExpand = true, so any difference between the two snapshots comes from that flag alone.
 */
@Composable
@Preview(
    name = "Tabs Expanded",
    showBackground = true,
    device = "spec:width=1920px,height=1080px,dpi=100,orientation=landscape",
)
fun TabsExpandedPreview() {
    FocusContainerRoot(
        order = { "Tabs".asFocusId() },
        focusSaver = DefaultFocusSaverImpl(),
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorResource(R.color.p_bg_page),
            ),
        retainFocus = true,
        requester = { FocusRequester.Default },
    ) {
        TabsContainer(
            modifier = Modifier.fillMaxSize(),
            tabs = ImmutableList(listOf("TV Guide", "On Demand")),
            selectedTab = 0,
            refocusSelectedTab = -1,
            callerType = FocusedTabLastItemCallerType.POSTER,
            focusController = DefaultFocusController(),
            tabSelectionListener = { _, _ -> },
            onTabCollapsed = { },
            shouldExpand = true,
        )
    }
}
