/*
 * Handles search-page intents for the tile page store and hands every other intent to
 * BaseExecutor. When the search term changes, it cancels the previous fetch job and dispatches
 * SearchInProgress. It then raises a Search cache invalidation and launches a new fetch on the IO
 * context. The result comes back as a CompleteTilePageFetchedMessage, dispatched on the main
 * context. The shared `job` field links consecutive searches, so each new term replaces the
 * previous fetch.
 */
package com.valsanor.clientcommon.page.store.search

import com.valsanor.clientcommon.cache.CacheInvalidationEvent
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.BaseExecutor
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.SearchPageIntent
import com.valsanor.clientcommon.page.store.SearchPageMessage
import com.valsanor.clientcommon.page.store.TilePageMessage
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.shared.calculateInitialNumOfGroups
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import philo.analytics.TileAnalytics
import philo.page.PageConfig
import philo.tilesdomain.SearchEntryPoint

internal class SearchPageExecutor(
    tilePageRepository: TilePageRepository,
    config: PageConfig,
    private val tileAnalytics: TileAnalytics,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext
) :
    BaseExecutor(tilePageRepository, config, ioContext, mainContext, tileAnalytics) {

    override fun executeIntent(intent: Intent) {
        // The state is read once, before SearchInProgress is dispatched. The launched coroutine
        // takes its displayTime from this snapshot.
        val state = state() as TilePageState
        when (intent) {
            is SearchPageIntent -> when (intent) {
                is SearchPageIntent.SearchTermChanged -> {
                    // Cancel out any previous search requests
                    job?.cancel()
                    // Dispatched before the fetch so the reducer marks the page loading even when
                    // no fetch is launched below.
                    dispatch(SearchPageMessage.SearchInProgress)
                    // The invalidation runs synchronously on the calling thread, so it always
                    // comes before the fetch for the new term starts.
                    tilePageRepository.processInvalidationEvent(CacheInvalidationEvent.Search)

                    //Fetch new tiles based on new search term
                    state.tilePage?.entryPoint
                        ?.let { it as? SearchEntryPoint }
                        ?.copy(searchTerm = intent.searchTerm)
                        ?.also {
                            // The job is stored so the next SearchTermChanged can cancel it. A job
                            // cancelled before reaching withContext never dispatches its result,
                            // so stale searches do not overwrite newer ones.
                            job = scope.launch(ioContext) {
                                val initialNumOfGroups = calculateInitialNumOfGroups(config)
                                // A missing display time is passed to the fetch as null.
                                val displayTime = state.displayTime?.philoTimeLong
                                val result =
                                    tilePageRepository.fetchTilePage(
                                        it,
                                        initialNumOfGroups,
                                        config,
                                        displayTime
                                    )
                                // Dispatch is switched back to the main context because the fetch
                                // ran on ioContext.
                                withContext(mainContext) {
                                    dispatch(TilePageMessage.CompleteTilePageFetchedMessage(result))
                                }
                            }
                        }

                }
            }
            else -> super.executeIntent(intent)
        }
    }
}
