/*
 * Defines two composable lambdas that render Tabs over the same fixture sections and differ only
 * in page state: one has details expanded, the other has tabs expanded. All callbacks are no-ops,
 * so interaction changes nothing outside. A new DefaultFocusSaverImpl is built each time a lambda
 * runs.
 */
package com.valsanor.philo.ui.composable.screenshots.details

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.valsanor.composeuicomponents.focus.DefaultFocusSaverImpl
import com.valsanor.composeuicomponents.focus.asFocusId
import com.valsanor.philo.page.viewModel.ShowPageState
import com.valsanor.philo.ui.composable.details.Tabs
import com.valsanor.philo.ui.composable.screenshots.details.fixtures.PageSections

/**
 * The details-expanded state points at the first fixture section's detailed type, so first()
 * throws if PageSections.data is empty.
 */
internal val detailsExpandedTabsContent: @Composable BoxScope.() -> Unit = {
  Tabs(
    pageSections = PageSections.data,
    pageState = ShowPageState.DetailsExpanded(
      pageSectionTypeDetailed = PageSections.data.first().pageSectionTypeDetailed,
      focusSaver = DefaultFocusSaverImpl(),
    ),
    focusId = "TabsSection".asFocusId(),
    expandDetails = {},
    dispatchTilePageAction = {},
    tabSelected = { _, _ -> },
  )
}

/**
 * TabsExpanded gets positional arguments: the first section's detailed type, then false, then
 * null, then a focus saver.
 */
internal val tabsExpandedTabsContent: @Composable BoxScope.() -> Unit = {
  Tabs(
    pageSections = PageSections.data,
    pageState = ShowPageState.TabsExpanded(
      PageSections.data.first().pageSectionTypeDetailed,
      false,
      null,
      DefaultFocusSaverImpl(),
    ),
    focusId = "TabsSection".asFocusId(),
    expandDetails = {},
    dispatchTilePageAction = {},
    tabSelected = { _, _ -> },
  )
}
