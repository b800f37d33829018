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
 * Tabs snapshot testing
 *
 * Need to wrap the Tabs with a FocusContainerRoot since we're using tabs to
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
        getDefaultFocusId = { "Tabs".asFocusId() },
        focusSaver = DefaultFocusSaverImpl(),
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorResource(R.color.p_bg_page),
            ),
        initiallyFocused = true,
        backHandler = { FocusRequester.Default },
    ) {
        // The tabs of the fixture's sections, collapsed under the show's details.
        detailsExpandedTabsContent()
    }
}

/**
 * This uses the same focus root and sections as TabsCollapsedPreview, with the tabs expanded, so
 * any difference between the two snapshots comes from the page state alone.
 */
@Composable
@Preview(
    name = "Tabs Expanded",
    showBackground = true,
    device = "spec:width=1920px,height=1080px,dpi=100,orientation=landscape",
)
fun TabsExpandedPreview() {
    FocusContainerRoot(
        getDefaultFocusId = { "Tabs".asFocusId() },
        focusSaver = DefaultFocusSaverImpl(),
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorResource(R.color.p_bg_page),
            ),
        initiallyFocused = true,
        backHandler = { FocusRequester.Default },
    ) {
        tabsExpandedTabsContent()
    }
}
