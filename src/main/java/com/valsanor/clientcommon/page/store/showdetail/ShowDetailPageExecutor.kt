/*
 * Handles show detail page actions and intents on top of the shared tile page executor:
 * follow-state updates, season filtering, tile group pagination, analytics and a DVR upsell
 * prompt. Work is launched on the store scope, and repository calls switch to the IO context.
 * Results return to the main context and are dispatched as messages for the reducer. Tab
 * selections pass through a shared flow that is debounced before analytics run. Pagination jobs
 * are kept by tile group id, so a scroll is ignored while that group already has an active load. A
 * season filter change cancels any earlier filter fetch.
 */
package com.valsanor.clientcommon.page.store.showdetail

import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.page.kextensions.trackChannelButtonClick
import com.valsanor.clientcommon.page.kextensions.trackShowDetailSeasonSelect
import com.valsanor.clientcommon.page.kextensions.trackShowDetailSelectorChanged
import com.valsanor.clientcommon.page.kextensions.trackShowDetailTabSelect
import com.valsanor.clientcommon.page.renderer.canDvrUpsell
import com.valsanor.clientcommon.page.renderer.toSaveState
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.repository.response.TilesRepositoryResponse
import com.valsanor.clientcommon.page.store.Action
import com.valsanor.clientcommon.page.store.BaseExecutor
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.ShowDetailPageIntent
import com.valsanor.clientcommon.page.store.ShowDetailPageLabel
import com.valsanor.clientcommon.page.store.ShowDetailPageMessage
import com.valsanor.clientcommon.page.store.TilePageIntent
import com.valsanor.clientcommon.page.store.TilePageLabel
import com.valsanor.clientcommon.page.store.TilePageMessage
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.shared.calculateInitialNumOfGroups
import com.valsanor.clientcommon.page.utils.ContentAccessLevel
import com.valsanor.clientcommon.page.utils.isPhoneOrTablet
import com.valsanor.clientcommon.page.utils.toContentLevelAccess
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import philo.analytics.TileAnalytics
import philo.page.PageConfig
import philo.shared.AppConfig
import philo.shared.DeviceType
import philo.tilesdomain.ChannelPageEntryPoint
import philo.tilesdomain.DismissDvrUpsellPromptAction
import philo.tilesdomain.DismissDvrUpsellPromptButton
import philo.tilesdomain.DoNotDisplayDvrUpsellPromptAction
import philo.tilesdomain.DoNotShowDvrUpsellPromptButton
import philo.tilesdomain.DvrUpsellAction
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.UpgradeButton

const val UPGRADE_YOUR_DVR = "Upgrade your DVR"
const val UPSELL_PROMPT_MESSAGE =
  "Switch to the Paid Plan to save this title and thousands of movies and shows for up to a year."
private const val DISMISS_BUTTON_LABEL = "Dismiss"
private const val DO_NO_SHOW_UPGRADE_BUTTON_LABEL = "Don’t Show Again"
const val DO_NOT_SHOW_AGAIN = "Don’t Show Again"

private const val TAB_SELECTED_ANALYTICS_DEBOUNCE_TIME_MS = 1000L

class ShowDetailPageExecutor(
  tilePageRepository: TilePageRepository,
  private val activeShowRepository: ActiveShowRepository,
  config: PageConfig,
  private val appConfig: AppConfig,
  private val tileAnalytics: TileAnalytics,
  private val ioContext: CoroutineContext,
  private val mainContext: CoroutineContext
) : BaseExecutor(tilePageRepository, config, ioContext, mainContext, tileAnalytics) {

  /**
   * Carries tab selection intents from executeIntent to the debounced collector in init; with no
   * replay or extra buffer, each emit waits until the collector takes the value.
   */
  private val pageSectionSelectedIntentFlo = MutableSharedFlow<ShowDetailPageIntent.PageSectionSelected>()

  init {
    // Tab selections are debounced before being tracked
    scope.launch {
      // Debounce keeps only the last selection of a burst: selections at 0 ms, 400 ms and 900 ms
      // produce one tracking call, for the 900 ms selection, about 1000 ms after it.
      pageSectionSelectedIntentFlo
        .asSharedFlow()
        .debounce(1000.milliseconds)
        .collect {
          // State is read when the event is tracked, not when the tab was selected, so the entry
          // point is the one on the page at tracking time.
          val tilePage = state().tilePage
          val entryPoint = tilePage?.entryPoint
          tileAnalytics.trackShowDetailTabSelect(
            entryPoint,
            it.typeDetailed,
            it.isTabContentVisible
          )
        }
    }
  }

  override fun executeAction(action: Action) {
    // State is read once, before any message is dispatched, so the checks below see the follow
    // state held before this update.
    val showDetailPageState = state()
    when (action) {
      is Action.FollowStateUpdated -> {
        processFollowChangeToast(showDetailPageState, action)

        when (action.followState) {
          FollowStore.State.FollowState.RECENTLY_FOLLOWED -> {
            val followStateOfShow = showDetailPageState.followState
            // The upsell is considered only when the update is RECENTLY_FOLLOWED and the stored
            // state was FOLLOWING before it; other follow states only update the stored state.
            if (followStateOfShow == FollowStore.State.FollowState.FOLLOWING) {
              val tile = showDetailPageState.tilePage?.tile
              // Without a tile, the access level falls back to UNKNOWN, and that value is passed
              // on to canDvrUpsell.
              val contentAccessLevel =
                tile?.toContentLevelAccess(
                  appConfig,
                  showDetailPageState.userSubscription,
                  showDetailPageState.tilePage?.fastDvrAccessType
                ) ?: ContentAccessLevel.UNKNOWN

              val showDvrUpsell = showDetailPageState.tilePage?.canDvrUpsell(
                saveState = action.followState.toSaveState(),
                accessLevel = contentAccessLevel
              ) ?: false

              // The prompt is published only on phones and tablets, only when canDvrUpsell allows
              // it, and only while the user has not chosen to hide it; DoNotShowUpgradePrompt sets
              // that preference.
              if (appConfig.formFactor.isPhoneOrTablet() &&
                showDvrUpsell &&
                !config.userPreferences.doNotDisplayUpsellPromptOnSave
              ) {
                // iOS gets the label Upgrade now; every other device type gets Upgrade.
                val btnText =
                  if (appConfig.deviceType ==
                    DeviceType.IOS
                  ) {
                    "Upgrade now"
                  } else {
                    "Upgrade"
                  }
                val pageLabel =
                  ShowDetailPageLabel.DisplayUpsellPrompt(
                    caption = "Upgrade your DVR",
                    message =
                      "Switch to the Paid Plan to save this title and thousands of movies and shows for up to a year.",
                    upgradeButton = UpgradeButton(btnText, DvrUpsellAction),
                    doNotShowDvrUpsellPromptButton =
                      DoNotShowDvrUpsellPromptButton(
                        "Don’t Show Again",
                        DoNotDisplayDvrUpsellPromptAction
                      ),
                    dismissDvrUpsellPromptButton = DismissDvrUpsellPromptButton(
                      "Dismiss",
                      DismissDvrUpsellPromptAction
                    )
                  )
                publish(pageLabel)
              }
            }
          }

          else -> {}
        }
        // Dispatched for every follow update, after any prompt, so the reducer stores the new
        // follow state whichever branch ran above.
        dispatch(TilePageMessage.FollowStateUpdatedMessage(action.showId, action.followState))
      }
      else -> super.executeAction(action)
    }
  }

  override fun executeIntent(intent: Intent) {
    val showDetailPageState = state()
    when (intent) {
      is ShowDetailPageIntent.SeasonFilterSelected -> {
        // Cancelling the previous filter fetch stops a slower, earlier response from replacing the
        // page for the newer filter.
        job?.cancel()
        // Puts the page into its filter loading status before the fetch starts.
        dispatch(ShowDetailPageMessage.SeasonFilterSelectedTilePageMessage(intent.filter, intent.filterId))
        val entryPoint = showDetailPageState.tilePage?.entryPoint
        if (entryPoint is ShowDetailEntryPoint) {
          // The entry point is copied with the chosen filter as its only filter and filter id.
          val adjustedEntryPoint = entryPoint.copy(filters = arrayOf(intent.filter), filterIds = arrayOf(intent.filterId))

          // The fetch runs on the IO context and is stored in job so that the next season
          // selection can cancel it.
          job = scope.launch(ioContext) {
            val tilesRepositoryResponse =
              tilePageRepository.fetchTilePage(
                adjustedEntryPoint,
                calculateInitialNumOfGroups(config),
                config,
                showDetailPageState.displayTime?.philoTimeLong
              )
            withContext(mainContext) {
              dispatch(ShowDetailPageMessage.SeasonFilterAppliedMessage(tilesRepositoryResponse))
            }
          }
        }

        tileAnalytics.trackShowDetailSeasonSelect(showDetailPageState.tilePage?.entryPoint, intent.filter, intent.filterId)
      }

      is ShowDetailPageIntent.PageSectionSelected -> {
        scope.launch {
          // Emitting from a launched coroutine keeps executeIntent from waiting on the shared
          // flow's collector.
          pageSectionSelectedIntentFlo.emit(intent)
        }
      }

      is ShowDetailPageIntent.PageSectionSelectorChanged -> {
        tileAnalytics.trackShowDetailSelectorChanged(
          showDetailPageState.tilePage?.entryPoint,
          intent.pageSectionTitle,
          intent.tileGroupTitle
        )
      }

      is ShowDetailPageIntent.TileGroupScrolledForward -> {
        val tileGroupPageSection = intent.tileGroupPageSection
        // A scroll is ignored when the section has no tile group, or when the group has no id.
        if (tileGroupPageSection.tileGroup == null) return
        val tileGroupId = tileGroupPageSection.tileGroup?.id

        if (tileGroupId == null) return

        // A load already running for this group makes the scroll a no-op; forward and backward
        // scrolls share this map, so a load in one direction also blocks the other.
        val jobFromHashMap = jobHashMap[tileGroupId]
        if (jobFromHashMap?.isActive == true) return
        jobHashMap[tileGroupId] =
          scope.launch {
            // The pagination check uses the state captured when the intent arrived.
            val tilesRepositoryResponse =
              paginateTileGroupPageSectionForward(tileGroupId, intent.lastVisibleTileIndex, showDetailPageState)
            withContext(mainContext) {
              handlePaginateTileGroupPageSectionResponse(tileGroupId, true, tilesRepositoryResponse)
            }
          }
      }

      is ShowDetailPageIntent.TileGroupScrolledBackward -> {
        val tileGroupPageSection = intent.tileGroupPageSection
        if (tileGroupPageSection.tileGroup == null) return
        val tileGroupId = tileGroupPageSection.tileGroup?.id

        if (tileGroupId == null) return

        val jobFromHashMap = jobHashMap[tileGroupId]
        if (jobFromHashMap?.isActive == true) return
        jobHashMap[tileGroupId] =
          scope.launch {
            val tilesRepositoryResponse =
              paginateTileGroupPageSectionBackward(tileGroupId, intent.firstVisibleTileIndex, showDetailPageState)
            withContext(mainContext) {
              handlePaginateTileGroupPageSectionResponse(tileGroupId, false, tilesRepositoryResponse)
            }
          }
      }

      is ShowDetailPageIntent.DoNotShowUpgradePrompt -> {
        // Closes the prompt and stores the preference that the follow-update path checks before
        // showing the prompt again.
        publish(ShowDetailPageLabel.CloseUpsellPrompt)
        config.userPreferences =
          config.userPreferences.copy(doNotDisplayUpsellPromptOnSave = true)
      }

      is ShowDetailPageIntent.UpgradePromptDismissed -> {
        publish(ShowDetailPageLabel.CloseUpsellPrompt)
      }

      is ShowDetailPageIntent.DisplayChannelPage -> {
        val entryPoint = state().tilePage?.entryPoint
        tileAnalytics.trackChannelButtonClick(entryPoint, intent.channelId)
        // The channel button click is tracked first, then a navigation label is published with a
        // channel entry point built from the intent's channel id.
        val channelEntryPoint = ChannelPageEntryPoint(intent.channelId)
        publish(TilePageLabel.NavigateToPage(channelEntryPoint))
      }

      is TilePageIntent.ReloadTilePage -> {
        // Before the base reload, the active show is set to this page's show when the entry point
        // is a show detail one.
        val showDetailEntryPoint = showDetailPageState.tilePage?.entryPoint as? ShowDetailEntryPoint
        if (showDetailEntryPoint != null) {
          activeShowRepository.updateShowId(showDetailEntryPoint.showId)
        }
        super.executeIntent(intent)
      }
      else -> super.executeIntent(intent)
    }
  }

  // Loads the next tiles once the last visible tile is within 9 tiles of the end of the group
  private suspend fun paginateTileGroupPageSectionForward(
    tileGroupId: String,
    lastVisibleTileIndex: Int,
    showDetailPageState: TilePageState,
  ): TilesRepositoryResponse? {
    // Returns null, and so leads to no result message, when the page or the group is missing or
    // when no load is needed.
    val showDetail = showDetailPageState.tilePage ?: return null
    val tileGroup = showDetail.tileGroups?.find { it.id == tileGroupId } ?: return null
    // Example: with 30 tiles, a last visible index of 21 leaves 9 and triggers a load, while 20
    // leaves 10 and does not; hasNextPage must also be true.
    if (tileGroup.tiles.size - lastVisibleTileIndex <= 9 && tileGroup.paginationInfo.hasNextPage) {
      // The group is marked as paginating forward before the IO work, so the reducer sets
      // isPaginatingForward while the request is pending.
      dispatch(ShowDetailPageMessage.TileGroupIsPaginatingForwardMessage(tileGroupId))
      return withContext(ioContext) {
        val endCursor = tileGroup.paginationInfo.endCursor

        return@withContext if (endCursor != null) {
          // Requests 9 tiles after the group's end cursor; when there is no cursor, nothing is
          // fetched.
          tilePageRepository.fetchTilesAfter(tileGroupId, endCursor, 9)
        } else {
          null
        }
      }
    } else {
      return null
    }
  }

  private fun handlePaginateTileGroupPageSectionResponse(
    tileGroupId: String,
    paginatedForward: Boolean,
    tilesRepositoryResponse: TilesRepositoryResponse?
  ) {
    // A null response dispatches nothing; Success merges the tiles in the given direction, and
    // Error clears the group's paginating flags.
    tilesRepositoryResponse?.let {
      when (it) {
        is TilesRepositoryResponse.Success ->
          dispatch(
            ShowDetailPageMessage.TileGroupPaginatedMessage(
              paginatedForward,
              tileGroupId,
              it
            )
          )
        is TilesRepositoryResponse.Error ->
          dispatch(ShowDetailPageMessage.TileGroupPaginationErrorMessage(tileGroupId))
      }
    }
  }

  // Loads the previous tiles once the first visible tile is within the first 9 tiles of the group
  private suspend fun paginateTileGroupPageSectionBackward(
    tileGroupId: String,
    firstVisibleTileIndex: Int,
    showDetailPageState: TilePageState,
  ): TilesRepositoryResponse? {
    val showDetail = showDetailPageState.tilePage ?: return null
    val tileGroup = showDetail.tileGroups?.find { it.id == tileGroupId } ?: return null
    // Example: a first visible index of 9 triggers a load and 10 does not, provided
    // hasPreviousPage is true.
    if (firstVisibleTileIndex <= 9 && tileGroup.paginationInfo.hasPreviousPage) {
      dispatch(ShowDetailPageMessage.TileGroupIsPaginatingBackwardMessage(tileGroupId))
      return withContext(ioContext) {
        val startCursor = tileGroup.paginationInfo.startCursor

        return@withContext if (startCursor != null) {
          // Requests 9 tiles before the group's start cursor; when there is no cursor, nothing is
          // fetched.
          tilePageRepository.fetchTilesBefore(tileGroupId, startCursor, 9)
        } else {
          null
        }
      }
    } else {
      return null
    }
  }
}
