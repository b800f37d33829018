/*
 * Runs the collection page: shared dependencies go to the PageDispatcher base under the
 * "collection" name, and a collection page store is created from the entry point and config. Two
 * coroutines on one main-thread scope forward the store's labels to a LabelsCollector and each
 * state to two renderers. User actions raised by the collection renderer come back through
 * dispatchAction and are handed to the base with the store. destroy tears everything down, and no
 * other method stops the collectors.
 */
package philo.page

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.favorite.repository.FavoriteRepository
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.page.renderer.CollectionPageRenderer
import com.valsanor.clientcommon.page.renderer.TileGroupsUiRenderer
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.collection.CollectionPageStoreFactory
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
import com.valsanor.clientcommon.shared.mvi.labelsSafe
import com.valsanor.clientcommon.shared.mvi.statesSafe
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import philo.analytics.TileAnalytics
import philo.shared.AppConfig
import philo.shared.SegmentScreen
import philo.shared.SegmentTrack
import philo.tilesdomain.ClientPageDispatcherError
import philo.tilesdomain.CollectionPageUiState
import philo.tilesdomain.PageEvent
import philo.tilesdomain.TileGroupEntryPoint
import philo.tilesdomain.TileGroupsUiState
import philo.tilesdomain.TilePageUiAction

class CollectionPageDispatcher(
    entryPoint: TileGroupEntryPoint,
    appConfig: AppConfig,
    config: PageConfig,
    collectionPageUiStateHandler: (CollectionPageUiState) -> Unit,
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
) : PageDispatcher<CollectionPageUiState, TileGroupEntryPoint>(
    entryPoint,
    config,
    pageEventHandler,
    clientPageDispatcherErrorHandler,
    segmentTrackActionEventHandler,
    segmentScreenEventHandler,
    fatalExceptionHandler,
    storeFactory,
    sideEffectStoreFactory,
    mainContext,
    ioContext,
    activeShowRepository,
    tilePageRepository,
    applicationCache,
    displayTimeRepository,
    followRepository,
    favoriteRepository,
    userRepository,
    tileAnalytics,
    "collection"
) {
    // Main-dispatcher scope shared by both renderers and both collectors, so cancelling it in
    // destroy stops all of them together.
    private val scope = MainScope()

    // Gets a bound reference to dispatchAction, so actions this renderer raises are routed back to
    // collectionPageStore through the base class.
    internal val uiStateRenderer = CollectionPageRenderer(
        scope = scope,
        ioContext = ioContext,
        pageEntryPoint = entryPoint,
        dispatchActionHandler = this::dispatchAction,
        stateHandler = collectionPageUiStateHandler
    )

    // Renders tile groups from the same store states, and unlike the page renderer it takes
    // appConfig instead of the entry point or an action handler.
    internal val tileGroupsUiStateRenderer = TileGroupsUiRenderer(
        scope = scope,
        ioContext = ioContext,
        appConfig = appConfig,
        stateHandler = tileGroupsUiStateHandler,
    )

    // Only this store receives userSubscriptionRepository, which is not passed to the base
    // constructor.
    private val collectionPageStore = CollectionPageStoreFactory(
        storeFactory,
        mainContext,
        ioContext
    ).create(
        entryPoint,
        config,
        tilePageRepository,
        displayTimeRepository,
        userSubscriptionRepository,
        tileAnalytics
    )

    init {
        // Labels are the store's one-off outputs; each one is handed to a LabelsCollector tied to
        // this dispatcher.
        scope.launch {
            collectionPageStore.labelsSafe.collect(LabelsCollector(this@CollectionPageDispatcher))
        }

        // Each store state feeds both the collection page and the tile groups renderers.
        scope.launch {
            collectionPageStore.statesSafe.collect { uiState ->
                uiStateRenderer.render(uiState)
                // The tile groups renderer runs after the page renderer, inside the same collector
                // and for the same state.
                tileGroupsUiStateRenderer.render(uiState)
            }
        }
    }

    override fun destroy() {
        // The base teardown runs first, then the collectors stop, then the store is disposed.
        super.destroy()
        // Cancelling the scope ends both collect loops, so no state or label reaches the renderers
        // once the store is disposed on the next line.
        scope.cancel()
        collectionPageStore.dispose()
    }

    override fun dispatchAction(action: TilePageUiAction) {
        // This dispatcher's store is passed along with each action, so the shared handling in the
        // base always works on this page's store.
        handleDispatchAction(collectionPageStore, action)
    }
}
