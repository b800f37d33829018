package com.valsanor.philo.page.viewModel

import androidx.lifecycle.SavedStateHandle
import com.valsanor.composeuicomponents.focus.DefaultFocusSaverImpl
import philo.tilesdomain.PageSection
import philo.tilesdomain.PageSectionTypeDetailed

private fun SavedStateHandle.toInitialState(): ShowPageState {
    val initialFilterId = get<String>("FILTER_ID")

    // A saved FILTER_ID opens the episode tabs with that filter preselected; without it the
    // details view opens. Both start with an empty focus record.
    return if (initialFilterId != null) {
        ShowPageState.TabsExpanded(
            pageSectionTypeDetailed = PageSectionTypeDetailed.TILE_GROUP_EPISODES,
            landForCollaps = true,
            initialFilterId = initialFilterId,
            lastFocusInfo = DefaultFocusSaverImpl()
        )
    } else {
        ShowPageState.DetailsExpanded(
            pageSectionTypeDetailed = PageSectionTypeDetailed.TILE_GROUP_EPISODES,
            lastFocusInfo = DefaultFocusSaverImpl()
        )
    }
}

fun ShowPageState.activeTabIndex(pageSections: Array<PageSection>): Int {
    // Falls back to the first tab when no section matches; an empty array also yields 0, which is
    // not a valid index there.
    return pageSections.indexOfFirst { pageSectionTypeDetailed == it.pageSectionTypeDetailed }.takeIf {
        it != -1
    } ?: 0
}
