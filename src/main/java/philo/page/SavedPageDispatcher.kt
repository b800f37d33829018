/*
 * Binds the saved page's store to the client's UI callbacks, building on the shared page
 * dispatcher with the screen name "saved". Construction creates two renderers and the store, then
 * starts collecting the store's labels and states on one coroutine scope. Each state is rendered
 * into the saved page UI state first and into the tile groups UI state second. Actions come back
 * through dispatchAction and go to the store. After destroy, the cancelled scope can launch no new
 * work.
 */
package philo.page

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.favorite.repository.FavoriteRepository
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.page.renderer.SavedPageRenderer
import com.valsanor.clientcommon.page.renderer.TileGroupsUiRenderer
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.saved.SavedPageStoreFactory
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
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
import philo.tilesdomain.PageEvent
import philo.tilesdomain.SavedEntryPoint
import philo.tilesdomain.SavedPageUiState
import philo.tilesdomain.TileGroupsUiState
import philo.tilesdomain.TilePageUiAction

class SavedPageDispatcher(
  entryPoint: SavedEntryPoint,
  appConfig: AppConfig,
  config: PageConfig,
  savedPageUiStateHandler: (SavedPageUiState) -> Unit,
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
  userSubscriptionRepository: UserSubscriptionRepository,
  userRepository: UserRepository,
  favoriteRepository: FavoriteRepository,
  tileAnalytics: TileAnalytics
) : PageDispatcher<SavedPageUiState, SavedEntryPoint>(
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
  screenName = "saved"
) {

  // MainScope pairs a SupervisorJob with the main dispatcher, so a failure in one launched
  // collector does not cancel the other. Both renderers and both collectors share this scope, so
  // cancelling it stops all of them together.
  private val scope = MainScope()

  // This is declared before the init block because Kotlin runs initializers in source order, and
  // PageStateCollector reads this property. The renderer gets a bound reference to dispatchAction,
  // so actions raised while rendering reach the store.
  internal val uiStateRenderer = SavedPageRenderer(scope, ioContext, entryPoint,
    this::dispatchAction, savedPageUiStateHandler)

  internal val tileGroupsUiStateRenderer = TileGroupsUiRenderer(
    scope = scope,
    ioContext = ioContext,
    appConfig = appConfig,
    stateHandler = tileGroupsUiStateHandler
  )

  // Its labels and states feed the two collectors started in init. Actions passed to
  // dispatchAction are handed on together with this store.
  private val savedPageStore =
    SavedPageStoreFactory(storeFactory, mainContext, ioContext).create(
      entryPoint = entryPoint,
      config = config,
      tilePageRepository = tilePageRepository,
      displayTimeRepository = displayTimeRepository,
      userSubscriptionRepository = userSubscriptionRepository,
      tileAnalytics = tileAnalytics
    )

  init {
    // Labels go to LabelsCollector, which receives this dispatcher as its only argument.
    scope.launch {
      savedPageStore.labelsSafe.collect(LabelsCollector(this@SavedPageDispatcher))
    }
    // Each emitted state is rendered twice, page state first and tile groups second, inside one
    // sequential collect.
    scope.launch {
      savedPageStore.statesSafe.collect(PageStateCollector(this@SavedPageDispatcher))
    }
  }

  override fun destroy() {
    super.destroy()
    // Cancelling the scope ends both collectors and any renderer work before the store is
    // disposed, so no collector stays subscribed to a disposed store.
    scope.cancel()
    savedPageStore.dispose()
  }

  override fun dispatchAction(action: TilePageUiAction) {
    handleDispatchAction(savedPageStore, action)
  }
}
