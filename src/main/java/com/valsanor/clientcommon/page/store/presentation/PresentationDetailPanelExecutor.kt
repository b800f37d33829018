/*
 * Turns user intents and internal actions for a presentation detail panel into navigation labels,
 * state messages, analytics events and background repository work, and passes anything it does not
 * match to BaseExecutor. Background work is tracked two ways: one job for removing a show from the
 * recent list, and one pagination job per tile group, keyed by group id. Both kinds refuse to
 * start while an earlier job of the same kind is still active. Forward pagination runs in order: a
 * threshold check against current state, a "paginating" message, an IO fetch, then a success or
 * error message.
 */
package com.valsanor.clientcommon.page.store.presentation

import com.valsanor.clientcommon.cache.CacheInvalidationEvent
import com.valsanor.clientcommon.page.kextensions.trackAllEpisodesClick
import com.valsanor.clientcommon.page.kextensions.trackChannelButtonClick
import com.valsanor.clientcommon.page.kextensions.trackPanelSectionSelectedClick
import com.valsanor.clientcommon.page.kextensions.trackPresentationGoToShowClick
import com.valsanor.clientcommon.page.kextensions.trackRemoveFromPresentationListClick
import com.valsanor.clientcommon.page.kextensions.trackTurnOffShowNotificationsClick
import com.valsanor.clientcommon.page.kextensions.trackTurnOnShowNotificationsClick
import com.valsanor.clientcommon.page.repository.RemoveFromRecentPresentationRepository
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.repository.response.TilesRepositoryResponse
import com.valsanor.clientcommon.page.store.Action
import com.valsanor.clientcommon.page.store.BaseExecutor
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.PresentationDetailLabel
import com.valsanor.clientcommon.page.store.PresentationDetailMessage
import com.valsanor.clientcommon.page.store.PresentationDetailPanelIntent
import com.valsanor.clientcommon.page.store.TilePageLabel
import com.valsanor.clientcommon.page.store.TilePageMessage
import com.valsanor.clientcommon.page.store.TilePageState

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import philo.analytics.TileAnalytics
import philo.page.PageConfig
import philo.tilesdomain.ChannelPageEntryPoint
import philo.tilesdomain.HomeEntryPoint
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.TileGroupPanelSection

open class PresentationDetailPanelExecutor(
    tilePageRepository: TilePageRepository,
    private val removeFromRecentPresentationRepository: RemoveFromRecentPresentationRepository,
    config: PageConfig,
    private val tileAnalytics: TileAnalytics,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext
) : BaseExecutor(tilePageRepository, config, ioContext, mainContext, tileAnalytics) {

    /**
     * Remembers the last removal coroutine so that repeated clicks do not start a second removal
     * while one is still running.
     */
    private var removeFromRecentJob: Job? = null

    override fun executeAction(action: Action) {
        val state = state()

        when (action) {
            is Action.FollowStateUpdated -> {
                val showId = state.tilePage?.tile?.show?.showId

                // Only a follow update for the show this page displays produces the toast and the
                // state message; updates for other shows stop here and are not passed to the base
                // executor.
                if (showId == action.showId) {
                    // Gets the state captured at the top of this method, before the follow-state
                    // message below is dispatched.
                    processFollowChangeToast(state, action)
                    dispatch(TilePageMessage.FollowStateUpdatedMessage(action.showId, action.followState))
                }
            }
            else -> super.executeAction(action)
        }
    }

    override fun executeIntent(intent: Intent) {
        when (intent) {
            is PresentationDetailPanelIntent.DisplayChannelPage -> {
                val entryPoint = state().tilePage?.entryPoint
                tileAnalytics.trackChannelButtonClick(entryPoint, intent.channelId)
                publish(TilePageLabel.NavigateToPage(ChannelPageEntryPoint(intent.channelId)))
            }

            is PresentationDetailPanelIntent.AllEpisodesClicked -> {
                // Builds the show detail entry point from the show id alone, with the three arrays
                // empty and the last argument null.
                publish(
                    TilePageLabel.NavigateToPage(
                        ShowDetailEntryPoint(
                            emptyArray(), emptyArray(), emptyArray(),
                            intent.showId,
                            null
                        )
                    )
                )
                tileAnalytics.trackAllEpisodesClick(state().tilePage?.entryPoint, intent.showId)
            }

            is PresentationDetailPanelIntent.RemoveFromPresentationListClicked -> {
                // "!= true" treats both no job yet (null) and a finished job as free to start.
                // While a removal is running, the click starts nothing new.
                if (removeFromRecentJob?.isActive != true) {
                    removeFromRecentJob = scope.launch(ioContext) {
                        val showId = intent.showId
                        removeFromRecentPresentationRepository.removeFromRecentPresentation(showId)
                        // Order matters here: remove on the server, invalidate the cached
                        // keep-watching data, then navigate home. An exception from either call
                        // ends the coroutine before navigation happens.
                        tilePageRepository.processInvalidationEvent(
                            CacheInvalidationEvent.RemoveFromKeepWatching(showId)
                        )

                        // The coroutine runs on ioContext, so it switches back to mainContext
                        // before publishing the label.
                        withContext(mainContext) {
                            publish(TilePageLabel.NavigateToPage(HomeEntryPoint()))
                        }
                    }
                }
                // Analytics is recorded on every click, including clicks the guard above ignores.
                tileAnalytics.trackRemoveFromPresentationListClick(
                    state().tilePage?.entryPoint, intent.showId
                )
            }

            is PresentationDetailPanelIntent.GoToShowClicked -> {
                publish(
                    TilePageLabel.NavigateToPage(ShowDetailEntryPoint(
                        emptyArray(), emptyArray(), emptyArray(),
                        intent.showId,
                        null
                    ))
                )
                tileAnalytics.trackPresentationGoToShowClick(state().tilePage?.entryPoint)
            }

            is PresentationDetailPanelIntent.PanelSectionSelected -> {
                publish(PresentationDetailLabel.OpenPanelLabel(intent.id))
                tileAnalytics.trackPanelSectionSelectedClick(state().tilePage?.entryPoint, intent.id)
            }

            is PresentationDetailPanelIntent.TileGroupScrolledForward -> {
                // Sections without a tile group, or whose group has no id, cannot be paginated and
                // are ignored.
                val id = intent.tileGroupPanelSection.tileGroup?.id ?: return
                val job = jobHashMap[id]

                // jobHashMap comes from the base executor. Only one pagination per tile group runs
                // at a time, and extra scroll events during a fetch are dropped.
                if (job?.isActive == true) {
                    return
                }
                // Launched in scope's own context. The switch to ioContext happens inside
                // paginatePanelSectionForward, and state() is read when the coroutine runs.
                jobHashMap[id] = scope.launch {
                    val paginatePanelSectionForward =
                        paginatePanelSectionForward(
                            intent.tileGroupPanelSection,
                            intent.lastVisibleTileIndex,
                            state()
                        )

                    when (paginatePanelSectionForward) {
                        is TilesRepositoryResponse.Error -> {
                            dispatch(PresentationDetailMessage.TileGroupPaginationApiErrorMessage(id))
                        }
                        is TilesRepositoryResponse.Success -> {
                            dispatch(
                                PresentationDetailMessage.TileGroupPaginatedForwardMessage(
                                    intent.tileGroupPanelSection,
                                    paginatePanelSectionForward
                                )
                            )
                        }
                        // Null means no fetch was needed or possible, so no message is dispatched.
                        null -> {}
                    }
                }
            }

            is PresentationDetailPanelIntent.TurnOnShowNotifications -> {
                // Only a state message and analytics are produced for the toggle. No repository
                // call is made here.
                dispatch(PresentationDetailMessage.ShowNotificationsToggledMessage(true))
                tileAnalytics.trackTurnOnShowNotificationsClick(state().tilePage?.entryPoint)
            }

            is PresentationDetailPanelIntent.TurnOffShowNotifications -> {
                dispatch(PresentationDetailMessage.ShowNotificationsToggledMessage(false))
                tileAnalytics.trackTurnOffShowNotificationsClick(state().tilePage?.entryPoint)
            }

            else -> super.executeIntent(intent)
        }
    }

    /**
     * Returns null when the group cannot be found, is not near its end, or has no next page.
     * Otherwise it returns the repository's response for up to 9 more tiles. Example: with 20
     * tiles loaded, index 10 gives 20 - 10 = 10, which is more than 9, so null is returned. Index
     * 11 gives 9, so a fetch follows if hasNextPage is true.
     */
    private suspend fun paginatePanelSectionForward(
        tileGroupPanelSection: TileGroupPanelSection,
        index: Int,
        state: TilePageState
    ): TilesRepositoryResponse? {
        val id = tileGroupPanelSection.tileGroup?.id ?: return null
        val tileGroups = state.tilePage?.tileGroups ?: return null
        // The group is looked up in current state rather than taken from the intent, so the tile
        // count and cursor reflect pages already appended.
        val tileGroup = tileGroups.find { t -> t.id == id } ?: return null

        // Only load more once the last visible tile is within 9 tiles of the end of the loaded group
        if (tileGroup.tiles.count() - index > 9 || !tileGroup.paginationInfo.hasNextPage) {
            return null
        }

        // Sent before the fetch so the UI can show loading. If there is no end cursor below, null
        // follows and no result message is sent after this one.
        dispatch(PresentationDetailMessage.TileGroupIsPaginatingForwardMessage(tileGroupPanelSection))

        return withContext(ioContext) {
            val nextPage = tileGroup.paginationInfo.endCursor ?: return@withContext null
            // Requests 9 tiles after the cursor, the same number used in the threshold check
            // above.
            tilePageRepository.fetchTilesAfter(id, nextPage, 9)
        }
    }
}
