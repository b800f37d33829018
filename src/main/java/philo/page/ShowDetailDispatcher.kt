/*
 * Runs a show-detail page by building a ShowDetailPageStore, turning UI actions into store
 * intents, and passing each store state to a UI renderer and then to a follow-analytics renderer.
 * Construction happens in a set order: when web sockets are enabled, the follow store and active
 * show are set up first; then the store is created and initialised; then two coroutines on a
 * MainScope begin collecting the store's labels and states. destroy undoes this by calling the
 * parent's teardown, cancelling the scope and disposing the store. Any action not matched in
 * dispatchAction goes to the parent's handleDispatchAction.
 */
package philo.page

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.favorite.repository.FavoriteRepository
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.page.renderer.ShowDetailFollowAnalyticsRenderer
import com.valsanor.clientcommon.page.renderer.ShowDetailRenderer
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.ShowDetailPageIntent
import com.valsanor.clientcommon.page.store.TilePageIntent
import com.valsanor.clientcommon.page.store.showdetail.ShowDetailPageStore
import com.valsanor.clientcommon.page.store.showdetail.ShowDetailPageStoreFactory
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
import com.valsanor.clientcommon.shared.mvi.acceptSafe
import com.valsanor.clientcommon.shared.mvi.getLabelsSafe
import com.valsanor.clientcommon.shared.mvi.getStatesSafe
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
import philo.tilesdomain.DismissDvrUpsellPromptAction
import philo.tilesdomain.DisplayChannelPageAction
import philo.tilesdomain.DoNotDisplayDvrUpsellPromptAction
import philo.tilesdomain.PageEvent
import philo.tilesdomain.PageSectionSelectedAction
import philo.tilesdomain.PageSectionSelectorChangedAction
import philo.tilesdomain.PageSectionTileGroupScrolledBackward
import philo.tilesdomain.PageSectionTileGroupScrolledForward
import philo.tilesdomain.PlayAction
import philo.tilesdomain.SelectFilterAction
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.ShowDetailPageUiState
import philo.tilesdomain.TileClicked
import philo.tilesdomain.TileGroupUiAction
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.ToggleSaveAction

/**
 * Most dependencies go straight to PageDispatcher with screenName "show_detail". Only appConfig,
 * showDetailUiStateHandler and userSubscriptionRepository stay here, for the renderer and the
 * store factory.
 */
class ShowDetailDispatcher(
    entryPoint: ShowDetailEntryPoint,
    appConfig: AppConfig,
    config: PageConfig,
    showDetailUiStateHandler: (ShowDetailPageUiState) -> Unit,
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
) : PageDispatcher<ShowDetailPageUiState, ShowDetailEntryPoint>(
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
    screenName = "show_detail"
) {
    // This scope runs the label and state collectors and is also handed to ShowDetailRenderer.
    // Cancelling it in destroy stops all of that work together.
    private val scope = MainScope()

    // Receives every store state, always after uiStateRenderer has rendered that same state.
    internal val showDetailsFollowAnalytics =
        ShowDetailFollowAnalyticsRenderer(tileAnalytics)
    // dispatchActionHandler is a reference to this instance's dispatchAction. Actions raised from
    // the rendered UI therefore come back through the when below and reach the store.
    internal val uiStateRenderer =
        ShowDetailRenderer(
            scope = scope,
            ioContext = ioContext,
            appConfig = appConfig,
            pageEntryPoint = entryPoint,
            dispatchActionHandler = ::dispatchAction,
            stateHandler = showDetailUiStateHandler
        )

    // Has no initializer, so the init block must assign it before anything reads it. It is
    // assigned only after the optional follow-store setup.
    private val showDetailPageStore: ShowDetailPageStore

    init {
        // followStore comes from the parent and can be null, hence the safe call. Only when
        // enableWebSocket(config) is true is it initialised and the active show repository given
        // the entry point's show id.
        if (enableWebSocket(config)) {
            followStore?.init()
            activeShowRepository.updateShowId(entryPoint.showId)
        }
        // The factory gets the same followStore reference. When web sockets are off, that
        // reference is either null or a store whose init was not called above.
        showDetailPageStore =
            ShowDetailPageStoreFactory(
                storeFactory = storeFactory,
                mainContext = mainContext,
                ioContext = ioContext,
                followStore = followStore
            ).create(
                entryPoint = entryPoint,
                appConfig = appConfig,
                config = config,
                tilePageRepository = tilePageRepository,
                displayTimeRepository = displayTimeRepository,
                userSubscriptionRepository = userSubscriptionRepository,
                activeShowRepository = activeShowRepository,
                tileAnalytics = tileAnalytics
            )
        // The store is initialised here, before either collector is launched.
        showDetailPageStore.init()
        scope.launch {
            // Labels are one-off outputs of the store. They go to a LabelsCollector bound to this
            // dispatcher, not to the renderers.
            showDetailPageStore.getLabelsSafe().collect(LabelsCollector(this@ShowDetailDispatcher))
        }
        scope.launch {
            // For each state, the UI render runs first and the follow-analytics render second.
            // Both run on the main scope, so they happen one after the other.
            showDetailPageStore.getStatesSafe().collect { state ->
                uiStateRenderer.render(state)
                showDetailsFollowAnalytics.render(state)
            }
        }
    }

    override fun destroy() {
        // The parent is torn down first. Then the scope is cancelled so neither collector runs
        // against the store while it is being disposed.
        super.destroy()
        scope.cancel()
        showDetailPageStore.dispose()
    }

    override fun dispatchAction(action: TilePageUiAction) {
        // Branches are tested from top to bottom and the first type that matches wins. If a new
        // action type is a subtype of one listed here, it must be placed above that parent type's
        // branch to get its own handling.
        when (action) {
            is DoNotDisplayDvrUpsellPromptAction -> {
                // The two DVR upsell actions map to separate intents. Declining the prompt for
                // good is DoNotShowUpgradePrompt; closing it is UpgradePromptDismissed.
                showDetailPageStore.acceptSafe(ShowDetailPageIntent.DoNotShowUpgradePrompt)
            }

            is DismissDvrUpsellPromptAction -> {
                showDetailPageStore.acceptSafe(ShowDetailPageIntent.UpgradePromptDismissed)
            }

            is SelectFilterAction -> {
                // The filter id and filter value are forwarded unchanged as a season filter
                // selection.
                showDetailPageStore.acceptSafe(
                    ShowDetailPageIntent.SeasonFilterSelected(
                        action.filterId,
                        action.filter
                    )
                )
            }

            is PageSectionSelectedAction -> {
                showDetailPageStore.acceptSafe(
                    ShowDetailPageIntent.PageSectionSelected(
                        action.typeDetailed,
                        action.isTabContentVisible
                    )
                )
            }

            is PageSectionSelectorChangedAction -> {
                showDetailPageStore.acceptSafe(
                    ShowDetailPageIntent.PageSectionSelectorChanged(
                        action.pageSectionTitle,
                        action.tileGroupTitle
                    )
                )
            }

            is TileClicked -> {
                // Tile clicks and playback use the shared TilePageIntent types, not
                // ShowDetailPageIntent. The store accepts both kinds of intent.
                showDetailPageStore.acceptSafe(
                    TilePageIntent.TileClicked(
                        action.tileGroupId,
                        action.tileId,
                        action.showType
                    )
                )
            }

            is PlayAction -> {
                showDetailPageStore.acceptSafe(
                    TilePageIntent.Play(
                        action.playableAssetId,
                        action.tileGroupId,
                        action.assetMetadata,
                        action.playUrl
                    )
                )
            }

            is TileGroupUiAction -> {
                // Tile-group actions are only logged. Nothing reaches the store for them.
                println("ShowDetailDispatcher - TileGroupUiAction ignored")
            }

            is PageSectionTileGroupScrolledForward -> {
                // Forward scrolling sends the last visible tile index, while the backward branch
                // below sends the first visible index. The store receives whichever edge of the
                // visible range is relevant to the scroll direction.
                showDetailPageStore.acceptSafe(
                    ShowDetailPageIntent.TileGroupScrolledForward(
                        action.tileGroupPageSection,
                        action.lastVisibleTileIndex
                    )
                )
            }

            is PageSectionTileGroupScrolledBackward -> {
                showDetailPageStore.acceptSafe(
                    ShowDetailPageIntent.TileGroupScrolledBackward(
                        action.tileGroupPageSection,
                        action.firstVisibleTileIndex
                    )
                )
            }

            is ToggleSaveAction -> {
                // Save toggling is delegated to handleToggleSave rather than being sent to this
                // page store as an intent.
                handleToggleSave(action)
            }

            is DisplayChannelPageAction -> {
                showDetailPageStore.acceptSafe(
                    ShowDetailPageIntent.DisplayChannelPage(
                        action.channelId
                    )
                )
            }

            else -> {
                // Every other action goes to the parent's generic handler together with this
                // page's store.
                handleDispatchAction(showDetailPageStore, action)
            }
        }
    }
}
