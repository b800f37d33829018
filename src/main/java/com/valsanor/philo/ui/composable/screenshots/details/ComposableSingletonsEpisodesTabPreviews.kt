/*
 * Holds a ready-made episodes tab lambda for a BoxScope host, built from fixture data with a no-op
 * callback.
 */
package com.valsanor.philo.ui.composable.screenshots.details

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.valsanor.composeuicomponents.focus.asFocusId
import com.valsanor.philo.ui.composable.details.tabs.EpisodesTab
import com.valsanor.philo.ui.composable.screenshots.details.fixtures.PageSections
import androidx.compose.ui.focus.FocusRequester

/**
 * Takes the first fixture page section, so PageSections.data must not be empty or first() throws.
 */
internal val episodesTabContent: @Composable BoxScope.() -> Unit = {
    EpisodesTab(
        {},
        PageSections.data.first(),
        FocusRequester.Default,
        "Episodes".asFocusId(),
    )
}
