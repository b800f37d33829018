/*
 * Models a tile page's screen as one immutable value with four cases: loading, ready, empty and
 * error. Every case carries the spec it was built for, whether a big tile covers the page, and the
 * filters to show. Only PageReady holds the loaded page, and only PageError holds a failure.
 * withNavigationState changes just the covered flag in whichever case is current, so navigation
 * changes can be merged between load results without losing them.
 */
package com.valsanor.philo.page.interactor

import android.view.View
import com.valsanor.philo.data.apollo.TilePage

/** Whether a page is covered by a modal page (a big tile) shown over it. */
data class NavigationState(val isViewCovered: Boolean = false)

/** The state of a tile page: loading, loaded, empty or failed, with the filters it offers. */
sealed class TilePageState {
    /**
     * Kept in every case, so the spec survives each move between loading, ready, empty and error.
     */
    abstract val tilePageSpec: TilePageSpec
    abstract val navigationState: NavigationState
    abstract val displayablePageFilters: List<DisplayablePageFilter>

    /** The filter bar shows only when the page offers filters. */
    fun filtersVisibility(): Int = if (displayablePageFilters.isEmpty()) View.GONE else View.VISIBLE

    /**
     * Returns a copy of the same case with only the navigation state replaced. Each case
     * implements it with its data class copy, so the concrete type and the other fields are kept.
     */
    abstract fun withNavigationState(navigationState: NavigationState): TilePageState

    data class PageLoading(
        override val tilePageSpec: TilePageSpec,
        override val navigationState: NavigationState = NavigationState(),
        override val displayablePageFilters: List<DisplayablePageFilter> = emptyList()
    ) : TilePageState() {
        override fun withNavigationState(navigationState: NavigationState) = copy(navigationState = navigationState)
    }

    /**
     * Only this case holds a TilePage. Code that needs the page must match on PageReady, because
     * PageEmpty carries none.
     */
    data class PageReady(
        val tilePage: TilePage,
        override val tilePageSpec: TilePageSpec,
        override val navigationState: NavigationState = NavigationState(),
        override val displayablePageFilters: List<DisplayablePageFilter> = emptyList()
    ) : TilePageState() {
        override fun withNavigationState(navigationState: NavigationState) = copy(navigationState = navigationState)
    }

    data class PageEmpty(
        override val tilePageSpec: TilePageSpec,
        override val navigationState: NavigationState = NavigationState(),
        override val displayablePageFilters: List<DisplayablePageFilter> = emptyList()
    ) : TilePageState() {
        override fun withNavigationState(navigationState: NavigationState) = copy(navigationState = navigationState)
    }

    /**
     * The throwable may be null, so an error state can exist without a known cause.
     */
    data class PageError(
        val throwable: Throwable?,
        override val tilePageSpec: TilePageSpec,
        override val navigationState: NavigationState = NavigationState(),
        override val displayablePageFilters: List<DisplayablePageFilter> = emptyList()
    ) : TilePageState() {
        override fun withNavigationState(navigationState: NavigationState) = copy(navigationState = navigationState)
    }
}
