/*
 * Connects a top page's store to the app's UI callbacks: it builds the store and two renderers,
 * collects the store's labels and states, and routes UI actions into the store. Each state the
 * store emits goes through both renderers in turn, which pass their results to the supplied
 * handlers. Labels go to a LabelsCollector bound to this dispatcher. Incoming actions are checked
 * first: a bad visible range or the older scroll action is reported through the error callback,
 * favorite toggles get their own handler, and everything else goes to the base class. destroy
 * cancels the shared scope and disposes the store, so nothing is collected or rendered after it.
 */
package philo.page

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.favorite.repository.FavoriteRepository
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.page.renderer.TileGroupsUiRenderer
import com.valsanor.clientcommon.page.renderer.TopPageRenderer
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.SparseTileGroupPageIntent
import com.valsanor.clientcommon.page.store.top.TopPageStore
import com.valsanor.clientcommon.page.store.top.TopPageStoreFactory
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
import com.valsanor.clientcommon.shared.mvi.acceptSafe
import com.valsanor.clientcommon.shared.mvi.labelsSafe
import com.valsanor.clientcommon.shared.mvi.statesSafe
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import philo.analytics.TileAnalytics
import philo.shared.AppConfig
import philo.shared.SegmentScreen
import philo.shared.SegmentTrack
import philo.tilesdomain.ClientPageDispatcherError
import philo.tilesdomain.PageEvent
import philo.tilesdomain.ScrollTilePageForward
import philo.tilesdomain.TileGroupsUiState
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.ToggleFavoriteAction
import philo.tilesdomain.TopEntryPoint
import philo.tilesdomain.TopPageUiState
import philo.tilesdomain.VisibleSparseTileGroupsChanged

class TopPageDispatcher(
    entryPoint: TopEntryPoint,
    appConfig: AppConfig,
    config: PageConfig,
    topPageUiStateHandler: (TopPageUiState) -> Unit,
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
    initialNumGroups: Int
) : PageDispatcher<TopPageUiState, TopEntryPoint>(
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
    screenName = "top"
) {

    // MainScope runs on the main dispatcher with a supervisor job, and both renderers and both
    // collectors share it, so a single cancel in destroy stops all of them.
    private val scope = MainScope()

    // Passing ::dispatchAction lets actions raised while rendering flow back through the same
    // validation and routing as actions from the UI.
    private val uiStateRenderer =
        TopPageRenderer(
            scope = scope,
            ioContext = ioContext,
            pageEntryPoint = entryPoint,
            dispatchActionHandler = ::dispatchAction,
            stateHandler = topPageUiStateHandler
        )

    private val tileGroupsUiStateRenderer =
        TileGroupsUiRenderer(
            scope = scope,
            ioContext = ioContext,
            appConfig = appConfig,
            stateHandler = {
                tileGroupsUiStateHandler(it)
            }
        )

    // Kotlin runs property initializers in declaration order, so the renderers exist before the
    // store is built, and the init block below runs only after all three are set.
    private val topPageStore =
        TopPageStoreFactory(storeFactory, mainContext, ioContext)
            .create(
                entryPoint = entryPoint,
                config = config,
                tilePageRepository = tilePageRepository,
                displayTimeRepository = displayTimeRepository,
                favoriteStore = favoriteStore,
                tileAnalytics = tileAnalytics,
                applicationCache = applicationCache,
                userSubscriptionRepository = userSubscriptionRepository,
                initialNumGroups = initialNumGroups
            )

    init {
        // Labels are collected in their own coroutine so that one-off events are not held up
        // behind state rendering.
        scope.launch {
            topPageStore.labelsSafe.collect(LabelsCollector(this@TopPageDispatcher))
        }

        scope.launch {
            // Every state goes to both renderers in order, the whole-page renderer first and then
            // the tile-group renderer, so both always work from the same store state.
            topPageStore.statesSafe.collect {
                uiStateRenderer.render(it)
                tileGroupsUiStateRenderer.render(it)
            }
        }
    }

    override fun destroy() {
        // The base class is torn down first; cancelling the scope next stops the collectors before
        // the store is disposed.
        super.destroy()
        scope.cancel()
        topPageStore.dispose()
    }

    override fun dispatchAction(action: TilePageUiAction) {
        when (action) {
            is VisibleSparseTileGroupsChanged -> {
                // Either index below zero is rejected. For example, start -1 with end 4 reports
                // this error and sends nothing to the store.
                if (action.endIndex < 0 || action.startIndex < 0) {
                    clientPageDispatcherErrorHandler(
                        ClientPageDispatcherError(
                            "Invalid indices for VisibleSparseTileGroupsChanged action. Indices must be positive."
                        )
                    )
                } else if (action.endIndex < action.startIndex) {
                    // This branch is reached only when both indices are non-negative. Start 5 with
                    // end 2 lands here, while start 3 with end 3 is a single group and passes on
                    // to the store.
                    clientPageDispatcherErrorHandler(
                        ClientPageDispatcherError(
                            "Invalid indices for VisibleSparseTileGroupsChanged action. End index must be greater than start index."
                        )
                    )
                } else {
                    // Only a range that passes both checks becomes a store intent, carrying the
                    // start and end indices unchanged.
                    topPageStore.acceptSafe(
                        SparseTileGroupPageIntent.VisibleSparseTileGroupsChanged(
                            action.startIndex,
                            action.endIndex
                        )
                    )
                }
            }
            is ScrollTilePageForward -> {
                // This action is never forwarded. It always produces an error that points callers
                // to VisibleSparseTileGroupsChanged.
                clientPageDispatcherErrorHandler(
                    ClientPageDispatcherError("USE VisibleSparseTileGroupsChanged ACTION INSTEAD OF ScrollTilePageForward")
                )
            }
            is ToggleFavoriteAction -> {
                // Favorite toggles skip the top page store here and go to a dedicated handler.
                handleToggleFavorite(action)
            }
            else -> {
                // All other actions are passed with this page's store to the shared base-class
                // handler.
                handleDispatchAction(topPageStore, action)
            }
        }
    }
}
