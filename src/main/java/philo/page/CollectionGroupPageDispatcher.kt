/*
 * Connects a collection-group tile page store to platform callbacks. At construction it builds the
 * page store and two renderers, then starts two coroutines on a main-thread scope: one sends the
 * store's one-time labels to the base class's handleOneTimeEvent, and the other passes each new
 * page state to both renderers, which report UI states through the supplied handlers. UI actions,
 * including those from the page renderer, return through dispatchAction to the same store. After
 * destroy, the scope and store are finished, so the instance cannot be reused.
 */
package philo.page

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.favorite.repository.FavoriteRepository
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.page.renderer.CollectionGroupPageRenderer
import com.valsanor.clientcommon.page.renderer.TileGroupsUiRenderer
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.collectiongroup.CollectionGroupPageStore
import com.valsanor.clientcommon.page.store.collectiongroup.CollectionGroupPageStoreFactory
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
import philo.tilesdomain.CollectionGroupPageEntryPoint
import philo.tilesdomain.CollectionGroupPageUiState
import philo.tilesdomain.PageEvent
import philo.tilesdomain.TileGroupsUiState
import philo.tilesdomain.TilePageUiAction

/**
 * Most dependencies go straight to the PageDispatcher base under the fixed screen name
 * "collection-group". userSubscriptionRepository goes only to the page store, and appConfig goes
 * only to the tile-groups renderer.
 */
class CollectionGroupPageDispatcher(
    entryPoint: CollectionGroupPageEntryPoint,
    appConfig: AppConfig,
    config: PageConfig,
    collectionGroupPageUiStateHandler: (uiState: CollectionGroupPageUiState) -> Unit,
    tileGroupsUiStateHandler: (uiState: TileGroupsUiState) -> Unit,
    pageEventHandler: (pageEvent: PageEvent) -> Unit,
    clientPageDispatcherErrorHandler: (error: ClientPageDispatcherError) -> Unit,
    segmentTrackActionEventHandler: (action: SegmentTrack) -> Unit,
    segmentScreenEventHandler: (screen: SegmentScreen) -> Unit,
    fatalExceptionHandler: (t: Throwable) -> Unit,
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
) : PageDispatcher<CollectionGroupPageUiState, CollectionGroupPageEntryPoint>(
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
    screenName = "collection-group"
) {
    // Both renderers take the same store state; one builds the page-level UI state and the other
    // builds the tile-groups UI state, each sent to its own handler.
    val uiStateRenderer: CollectionGroupPageRenderer
    val tileGroupsUiStateRenderer: TileGroupsUiRenderer
    // This scope is used by both collectors and by both renderers, so one cancel in destroy stops
    // all of them.
    private val scope = MainScope()
    // This is declared after scope and before init, so the store already exists when the init
    // block subscribes to it.
    private val collectionGroupPageStore =
        CollectionGroupPageStoreFactory(
            storeFactory = storeFactory,
            mainContext = mainContext,
            ioContext = ioContext,
        ).create(
            entryPoint = entryPoint,
            config = config,
            tilePageRepository = tilePageRepository,
            displayTimeRepository = displayTimeRepository,
            userSubscriptionRepository = userSubscriptionRepository,
            tileAnalytics = tileAnalytics
        )

    // The renderers are assigned before the collectors are launched because the state collector
    // calls both of them.
    init {
        // dispatchAction is passed as a function reference, so actions raised while rendering go
        // through the same override as outside calls and reach this store.
        uiStateRenderer = CollectionGroupPageRenderer(
            scope = scope,
            ioContext = ioContext,
            pageEntryPoint = entryPoint,
            dispatchActionHandler = ::dispatchAction,
            stateHandler = collectionGroupPageUiStateHandler
        )

        tileGroupsUiStateRenderer = TileGroupsUiRenderer(
            scope = scope,
            ioContext = ioContext,
            appConfig = appConfig,
            stateHandler = tileGroupsUiStateHandler
        )

        // Labels are one-time events such as navigation or errors, not state, so they go to the
        // base class handler and are not rendered.
        scope.launch {
            collectionGroupPageStore.labelsSafe.collect { label: Label ->
                handleOneTimeEvent(label = label)
            }
        }

        scope.launch {
            // On every state emission, the same TilePageState goes to the page renderer first and
            // then to the tile-groups renderer.
            collectionGroupPageStore.statesSafe.collect { state: TilePageState ->
                uiStateRenderer.render(state)
                tileGroupsUiStateRenderer.render(state)
            }
        }
    }

    // The base class is torn down first. Then the scope is cancelled, which stops the label and
    // state collectors before the store they read from is disposed.
    override fun destroy() {
        super.destroy()
        scope.cancel()
        collectionGroupPageStore.dispose()
    }

    // Store handling and error routing stay in the base class. This override only chooses which
    // store gets the action.
    override fun dispatchAction(action: TilePageUiAction) =
        handleDispatchAction(collectionGroupPageStore, action)
}
