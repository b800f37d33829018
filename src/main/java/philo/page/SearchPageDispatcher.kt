/*
 * Builds a search page from its repositories and wires it in both directions: states from a
 * search-page store go to two renderers, and the store's labels go to one-time event handling. UI
 * actions flow back into that store. The init block creates both renderers first, then the store,
 * then launches two collectors on a main-thread scope owned by this dispatcher. destroy tears down
 * the parent, cancels that scope and finally disposes the store. Search-term changes become store
 * intents directly, while every other action goes through handleDispatchAction with this store.
 */
package philo.page

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.favorite.repository.FavoriteRepository
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.page.renderer.SearchPageRenderer
import com.valsanor.clientcommon.page.renderer.TileGroupsUiRenderer
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.SearchPageIntent
import com.valsanor.clientcommon.page.store.search.SearchPageStore
import com.valsanor.clientcommon.page.store.search.SearchPageStoreFactory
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
import philo.tilesdomain.SearchEntryPoint
import philo.tilesdomain.SearchPageUiState
import philo.tilesdomain.SearchTermChanged
import philo.tilesdomain.TileGroupsUiState
import philo.tilesdomain.TilePageUiAction

/**
 * Most dependencies go straight to PageDispatcher under the screen name "search". appConfig, the
 * two UI-state handlers and userSubscriptionRepository are used only by this class's own renderers
 * and store.
 */
class SearchPageDispatcher(
    entryPoint: SearchEntryPoint,
    appConfig: AppConfig,
    config: PageConfig,
    searchPageUiStateHandler: (SearchPageUiState) -> Unit,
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
) : PageDispatcher<SearchPageUiState, SearchEntryPoint>(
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
    screenName = "search"
) {

    // Both renderers and both collectors run in this scope, so cancelling it in destroy stops all
    // of them together.
    private val scope = MainScope()
    internal val uiStateRenderer: SearchPageRenderer
    internal val tileGroupsUiStateRenderer: TileGroupsUiRenderer
    private val searchPageStore: SearchPageStore

    init {
        // Actions raised by the rendered search page are sent back through this dispatcher's own
        // dispatchAction, so they follow the same routing as actions from outside.
        uiStateRenderer = SearchPageRenderer(
            scope = scope,
            ioContext = ioContext,
            pageEntryPoint = entryPoint,
            dispatchActionHandler = { action -> this.dispatchAction(action) },
            stateHandler = searchPageUiStateHandler
        )

        // This renderer is fed from the same store states as the search renderer. It only turns
        // them into tile-group UI state for its handler.
        tileGroupsUiStateRenderer = TileGroupsUiRenderer(
            scope = scope,
            ioContext = ioContext,
            appConfig = appConfig,
            stateHandler = { uiState -> tileGroupsUiStateHandler(uiState) }
        )

        val searchPageStoreFactory = SearchPageStoreFactory(
            storeFactory = storeFactory,
            mainContext = mainContext,
            ioContext = ioContext
        )
        // The store is built only after both renderers exist, because the collectors launched
        // below render its states as soon as they arrive.
        searchPageStore = searchPageStoreFactory.create(
            entryPoint = entryPoint,
            config = config,
            tilePageRepository = tilePageRepository,
            displayTimeRepository = displayTimeRepository,
            userSubscriptionRepository = userSubscriptionRepository,
            tileAnalytics = tileAnalytics
        )

        // Each label from the store is a one-time event and is handed to handleOneTimeEvent as it
        // is emitted.
        scope.launch {
            searchPageStore.labelsSafe
                .collect { label -> handleOneTimeEvent(label) }
        }

        scope.launch {
            // Every state is rendered twice, first as search-page UI state and then as tile-group
            // UI state, in that order on the main scope.
            searchPageStore.statesSafe
                .collect { state ->
                    uiStateRenderer.render(state)
                    tileGroupsUiStateRenderer.render(state)
                }
        }
    }

    // The parent is torn down first. Then this scope is cancelled so neither collector is still
    // reading when the store is disposed last.
    override fun destroy() {
        super.destroy()
        scope.cancel()
        searchPageStore.dispose()
    }

    override fun dispatchAction(action: TilePageUiAction) {
        // A SearchTermChanged action is mapped to a store intent carrying the same searchTerm.
        // Every other action is left to handleDispatchAction against this store.
        when (action) {
            is SearchTermChanged -> searchPageStore.acceptSafe(SearchPageIntent.SearchTermChanged(action.searchTerm))
            else -> handleDispatchAction(searchPageStore, action)
        }
    }
}
