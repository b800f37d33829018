/*
 * Drives the channel page. The constructor builds a channel page store and two renderers that
 * share one main-dispatcher scope, then starts the store and launches two collectors on that
 * scope. Store states go through StateRenderCollector to both renderers, which hand results to the
 * UI state handlers, and labels go to LabelsCollector. UI actions come back through
 * dispatchAction. destroy must be called to cancel the scope and dispose of the store.
 */
package philo.page

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.favorite.repository.FavoriteRepository
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.page.renderer.ChannelPageRenderer
import com.valsanor.clientcommon.page.renderer.TileGroupsUiRenderer
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.channel.ChannelPageStore
import com.valsanor.clientcommon.page.store.channel.ChannelPageStoreFactory
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
import com.valsanor.clientcommon.shared.mvi.getLabelsSafe
import com.valsanor.clientcommon.shared.mvi.getStatesSafe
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
import philo.tilesdomain.ChannelPageEntryPoint
import philo.tilesdomain.ChannelPageUiState
import philo.tilesdomain.ClientPageDispatcherError
import philo.tilesdomain.PageEvent
import philo.tilesdomain.TileGroupsUiState
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.ToggleFavoriteAction

/**
 * Most arguments pass unchanged to PageDispatcher. appConfig, the two UI state handlers and
 * userSubscriptionRepository are used only here, and the screen name is fixed as "channel".
 */
class ChannelDetailDispatcher(
    entryPoint: ChannelPageEntryPoint,
    appConfig: AppConfig,
    config: PageConfig,
    channelPageUiStateHandler: (state: ChannelPageUiState) -> Unit,
    tileGroupsUiStateHandler: (state: TileGroupsUiState) -> Unit,
    pageEventHandler: (event: PageEvent) -> Unit,
    clientPageDispatcherErrorHandler: (error: ClientPageDispatcherError) -> Unit,
    segmentTrackActionEventHandler: (track: SegmentTrack) -> Unit,
    segmentScreenEventHandler: (screen: SegmentScreen) -> Unit,
    fatalExceptionHandler: (throwable: Throwable) -> Unit,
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
) : PageDispatcher<ChannelPageUiState, ChannelPageEntryPoint>(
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
    screenName = "channel"
) {
    // Holds both renderers and the store collectors, so cancelling it in destroy stops them all
    // together.
    private val scope = MainScope()

    // Its dispatchActionHandler is this class's dispatchAction, so actions raised from the
    // rendered page come back through the routing below. It is internal so StateRenderCollector
    // can call it.
    internal val uiStateRenderer = ChannelPageRenderer(
        scope = scope,
        ioContext = ioContext,
        appConfig = appConfig,
        pageEntryPoint = entryPoint,
        dispatchActionHandler = ::dispatchAction,
        stateHandler = channelPageUiStateHandler
    )

    // Second renderer fed the same states, with no entry point or action handler; it only forwards
    // each result to tileGroupsUiStateHandler.
    internal val tileGroupsUiStateRenderer = TileGroupsUiRenderer(
        scope = scope,
        ioContext = ioContext,
        appConfig = appConfig,
        stateHandler = {
            tileGroupsUiStateHandler(it)
        }
    )

    // Kotlin runs property initializers and the init block in source order, so this store must
    // stay declared above init, which uses it.
    private val channelPageStore = ChannelPageStoreFactory(storeFactory, mainContext, ioContext, favoriteStore).create(
        entryPoint = entryPoint,
        config = config,
        tilePageRepository = tilePageRepository,
        displayTimeRepository = displayTimeRepository,
        userSubscriptionRepository = userSubscriptionRepository,
        tileAnalytics = tileAnalytics
    )

    init {
        // Started before either collector is launched.
        channelPageStore.init()

        // Labels, the store's one-off outputs, go to LabelsCollector, which receives this
        // dispatcher.
        scope.launch {
            channelPageStore.getLabelsSafe().collect(LabelsCollector(this@ChannelDetailDispatcher))
        }

        // Each TilePageState emitted here is rendered by both renderers in turn.
        scope.launch {
            channelPageStore.getStatesSafe().collect(StateRenderCollector(this@ChannelDetailDispatcher))
        }
    }

    // Base cleanup runs first. Cancelling the scope then stops both collectors before the store is
    // disposed, so nothing is still collecting from a disposed store.
    override fun destroy() {
        super.destroy()
        scope.cancel()
        channelPageStore.dispose()
    }

    // A ToggleFavoriteAction goes to the base class's handleToggleFavorite. Any other action is
    // passed, together with channelPageStore, to handleDispatchAction.
    override fun dispatchAction(action: TilePageUiAction) {
        when (action) {
            is ToggleFavoriteAction -> handleToggleFavorite(action)
            else -> handleDispatchAction(channelPageStore, action)
        }
    }

}
