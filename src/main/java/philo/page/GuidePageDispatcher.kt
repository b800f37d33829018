/*
 * Connects a guide page store to the UI callbacks passed to the constructor. It builds the store
 * and forwards the store's labels to a LabelsCollector. It renders every emitted state through two
 * renderers into the guide-page and tile-group handlers. UI actions come back in through
 * dispatchAction, which checks visible-range indices, turns ScrollTilePageForward into an error,
 * and routes favorite toggles and foreground reloads. Every other action goes to the base class.
 * All collection runs on one MainScope, which destroy cancels before the store is disposed.
 */
package philo.page

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.favorite.repository.FavoriteRepository
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.page.renderer.GuidePageRenderer
import com.valsanor.clientcommon.page.renderer.TileGroupsUiRenderer
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.SparseTileGroupPageIntent
import com.valsanor.clientcommon.page.store.guide.GuidePageStore
import com.valsanor.clientcommon.page.store.guide.GuidePageStoreFactory
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
import com.valsanor.clientcommon.shared.mvi.acceptSafe
import com.valsanor.clientcommon.shared.mvi.labelsSafe
import com.valsanor.clientcommon.shared.mvi.statesSafe
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import philo.analytics.TileAnalytics
import philo.shared.AppConfig
import philo.shared.SegmentScreen
import philo.shared.SegmentTrack
import philo.tilesdomain.ClientPageDispatcherError
import philo.tilesdomain.GuideEntryPoint
import philo.tilesdomain.GuidePageUiState
import philo.tilesdomain.PageEvent
import philo.tilesdomain.ScrollTilePageForward
import philo.tilesdomain.TileGroupsUiState
import philo.tilesdomain.TilePageOnForeground
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.ToggleFavoriteAction
import philo.tilesdomain.VisibleSparseTileGroupsChanged

class GuidePageDispatcher(
  entryPoint: GuideEntryPoint,
  appConfig: AppConfig,
  config: PageConfig,
  guidePageUiStateHandler: (GuidePageUiState) -> Unit,
  tileGroupsUiStateHandler: (TileGroupsUiState) -> Unit,
  pageEventHandler: (PageEvent) -> Unit,
  clientPageDispatcherErrorHandler: (ClientPageDispatcherError) -> Unit,
  segmentTrackActionEventHandler: (SegmentTrack) -> Unit,
  segmentScreenEventHandler: (SegmentScreen) -> Unit,
  fatalExceptionHandler: (Throwable) -> Unit,
  storeFactory: StoreFactory,
  sideEffectStoreFactory: SideEffectStoreFactory,
  mainContext: CoroutineContext,
  ioContext: CoroutineContext,
  activeShowRepository: ActiveShowRepository,
  tilePageRepository: TilePageRepository,
  applicationCache: ApplicationCache,
  displayTimeRepository: DisplayTimeRepository,
  followRepository: FollowRepository,
  tileAnalytics: TileAnalytics,
  favoriteRepository: FavoriteRepository,
  userSubscriptionRepository: UserSubscriptionRepository,
  userRepository: UserRepository,
  initialNumGroups: Int,
) : PageDispatcher<
  GuidePageUiState,
  GuideEntryPoint
  >(
  entryPoint = entryPoint,
  config = config,
  pageEventHandler = pageEventHandler,
  clientPageDispatcherErrorHandler = clientPageDispatcherErrorHandler,
  segmentTrackActionEventHandler = segmentTrackActionEventHandler,
  segmentScreenEventHandler = segmentScreenEventHandler,
  fatalExceptionHandler = fatalExceptionHandler,
  storeFactory = storeFactory,
  sideEffectStoreFactory = sideEffectStoreFactory,
  mainContext = mainContext,
  ioContext = ioContext,
  activeShowRepository = activeShowRepository,
  tilePageRepository = tilePageRepository,
  applicationCache = applicationCache,
  displayTimeRepository = displayTimeRepository,
  followRepository = followRepository,
  favoriteRepository = favoriteRepository,
  userRepository = userRepository,
  tileAnalytics = tileAnalytics,
  screenName = "guide",
) {
  // Owns the coroutines of both renderers and both store collectors, so cancelling it in destroy
  // stops all rendering and label handling together.
  private val scope = MainScope()

  // Passing ::dispatchAction lets actions raised by the rendered guide UI loop back into this
  // dispatcher's validation and routing.
  internal val pageUiStateRenderer = GuidePageRenderer(
    scope,
    ioContext,
    entryPoint,
    ::dispatchAction,
    guidePageUiStateHandler,
  )

  internal val tileGroupsUiStateRenderer = TileGroupsUiRenderer(
    scope,
    ioContext,
    appConfig,
  ) { state: TileGroupsUiState -> tileGroupsUiStateHandler(state) }

  // Built with the same repositories and contexts as the base class, plus initialNumGroups, which
  // the store factory receives directly.
  private val guidePageStore = GuidePageStoreFactory(
    storeFactory,
    mainContext,
    ioContext,
  ).create(
    entryPoint,
    config,
    tilePageRepository,
    displayTimeRepository,
    favoriteStore,
    tileAnalytics,
    applicationCache,
    userSubscriptionRepository,
    initialNumGroups,
  )

  init {
    // The store is initialized before any coroutine subscribes to its labels or states.
    guidePageStore.init()

    scope.launch {
      guidePageStore.labelsSafe
        .collect(LabelsCollector(this@GuidePageDispatcher))
    }

    // Each state is rendered twice, first as the guide page and then as tile groups, so both
    // handlers see the same snapshot.
    scope.launch {
      guidePageStore.statesSafe
        .collect {
          pageUiStateRenderer.render(it)
          tileGroupsUiStateRenderer.render(it)
        }
    }
  }

  // The base teardown runs first. The scope is cancelled next, so no collector renders a state
  // from a store that is being disposed.
  override fun destroy() {
    super.destroy()
    scope.cancel()
    guidePageStore.dispose()
  }

  override fun dispatchAction(action: TilePageUiAction) {
    when (action) {
      is VisibleSparseTileGroupsChanged -> {
        // Zero is allowed, but any negative index is reported as a client error and nothing
        // reaches the store, e.g. startIndex -1 with endIndex 4.
        if (action.endIndex < 0 || action.startIndex < 0) {
          clientPageDispatcherErrorHandler(ClientPageDispatcherError("Invalid indices for VisibleSparseTileGroupsChanged action. Indices must be positive."))
        } else if (action.endIndex < action.startIndex) {
          clientPageDispatcherErrorHandler(ClientPageDispatcherError("Invalid indices for VisibleSparseTileGroupsChanged action. End index must be greater than start index."))
        } else {
          // Only a range that passed both checks becomes a store intent, with start and end kept
          // in order.
          guidePageStore.acceptSafe(
            SparseTileGroupPageIntent.VisibleSparseTileGroupsChanged(
              action.startIndex,
              action.endIndex,
            )
          )
        }
      }

      is ScrollTilePageForward -> clientPageDispatcherErrorHandler(ClientPageDispatcherError("USE VisibleSparseTileGroupsChanged ACTION INSTEAD OF ScrollTilePageForward"))

      is ToggleFavoriteAction -> handleToggleFavorite(action)

      is TilePageOnForeground -> {
        // Returning to the foreground reloads the tile page, passing the action's liteRefresh flag
        // through unchanged.
        guidePageStore.acceptSafe(SparseTileGroupPageIntent.ReloadTilePage(action.liteRefresh))
      }

      else -> handleDispatchAction(guidePageStore, action)
    }
  }
}
