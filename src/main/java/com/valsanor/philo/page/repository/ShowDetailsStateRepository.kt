package com.valsanor.philo.page.repository

import com.valsanor.core.data.repository.ClearableRepository
import com.valsanor.philo.page.viewModel.ShowPageState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The state of each show's details page (which part is expanded, the chosen tab and filter, the
 * saved focus), by show id, so the page opens again as it was left. Cleared on sign-out.
 */
@Singleton
class ShowDetailsStateRepository @Inject constructor() : ClearableRepository {

    private val pageStates = mutableMapOf<String, ShowPageState>()

    /** The state of [showId]'s page, stored as [initialState] when there is none yet. */
    @Synchronized
    fun getPageState(showId: String, initialState: ShowPageState): ShowPageState =
        pageStates.getOrPut(showId) { initialState }

    /** The stored state of [showId]'s page. */
    @Synchronized
    fun getPageState(showId: String): ShowPageState =
        checkNotNull(pageStates[showId]) { "No page state for show $showId" }

    @Synchronized
    fun updatePageState(showId: String, pageState: ShowPageState) {
        pageStates[showId] = pageState
    }

    @Synchronized
    override fun handleSignOut() {
        pageStates.clear()
    }
}
