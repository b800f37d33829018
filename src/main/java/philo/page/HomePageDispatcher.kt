/*
 * Drives the home page by building a home page store from the repositories and wiring its output
 * to the host callbacks. Each store state goes to two renderers, one yielding HomePageUiState and
 * one yielding TileGroupsUiState. Store labels go to a LabelsCollector bound to this dispatcher.
 * UI actions, including those the page renderer raises, enter through dispatchAction and reach the
 * store via the base class. All collection runs in one MainScope, which destroy cancels before
 * disposing the store.
 */
package philo.page

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.favorite.repository.FavoriteRepository
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.page.renderer.HomePageRenderer
import com.valsanor.clientcommon.page.renderer.TileGroupsUiRenderer
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.home.HomePageStoreFactory
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
import com.valsanor.clientcommon.shared.mvi.labelsSafe
import com.valsanor.clientcommon.shared.mvi.statesSafe
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import com.valsanor.gql.type.TileGroupType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import philo.analytics.TileAnalytics
import philo.shared.AppConfig
import philo.shared.SegmentScreen
import philo.shared.SegmentTrack
import philo.tilesdomain.ClientPageDispatcherError
import philo.tilesdomain.HomeEntryPoint
import philo.tilesdomain.HomePageUiState
import philo.tilesdomain.PageEvent
import philo.tilesdomain.TileGroupsUiState
import philo.tilesdomain.TilePageUiAction
import kotlin.coroutines.CoroutineContext

/**
 * Passes "home" as the base class's final argument, while appConfig, userSubscriptionRepository
 * and the two UI-state handlers stay here for the renderers and the store.
 */
class HomePageDispatcher(
    entryPoint: HomeEntryPoint,
    appConfig: AppConfig,
    config: PageConfig,
    homePageUiStateHandler: (HomePageUiState) -> Unit,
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
) : PageDispatcher<HomePageUiState, HomeEntryPoint>(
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
    "home"
) {

    // Main-thread scope owned by this dispatcher, shared by both renderers and both collectors and
    // cancelled in destroy. It must be declared before the renderers because property initializers
    // run in declaration order.
    private val scope = MainScope()

    // Receives ::dispatchAction, so actions raised from the rendered home page loop back into
    // homePageStore.
    private val pageUiStateRenderer = HomePageRenderer(
        scope,
        ioContext,
        appConfig,
        entryPoint,
        ::dispatchAction,
        homePageUiStateHandler,
    )
    // The lambda returns true for any tile group input whose type is not HERO.
    private val tileGroupsUiStateRenderer = TileGroupsUiRenderer(
        scope,
        ioContext,
        appConfig,
        { tileGroupInput -> tileGroupInput.tileGroupType != TileGroupType.HERO },
        tileGroupsUiStateHandler,
    )
    // Created during property initialization, so it already exists when the init block below
    // starts it.
    private val homePageStore = HomePageStoreFactory(
        storeFactory,
        mainContext,
        ioContext,
        followStore
    ).create(
        entryPoint,
        config,
        tilePageRepository,
        displayTimeRepository,
        userSubscriptionRepository,
        tileAnalytics
    )

    init {
        // Started before the collectors below subscribe to its labels and states.
        homePageStore.init()

        scope.launch {
            homePageStore
                .labelsSafe
                .collect(LabelsCollector(this@HomePageDispatcher))
        }
        // Each emitted state is rendered into both outputs, the page state first and then the tile
        // groups, in the order the store emits them.
        scope.launch {
            homePageStore
                .statesSafe
                .collect { state ->
                    pageUiStateRenderer.render(state)
                    tileGroupsUiStateRenderer.render(state)
                }
        }
    }

    // Base teardown runs first, and cancelling scope then stops the label and state collectors
    // before homePageStore is disposed.
    override fun destroy() {
        super.destroy()

        scope.cancel()
        homePageStore.dispose()
    }

    // Called by the host and by HomePageRenderer, and the base's handleDispatchAction applies the
    // action to homePageStore.
    override fun dispatchAction(action: TilePageUiAction) {
        handleDispatchAction(homePageStore, action)
    }
}
