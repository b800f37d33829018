/*
 * Connects the presentation detail panel to an MVI store. UI actions arrive through dispatchAction
 * and are turned into store intents, and any that are not matched here go to the base class. Two
 * coroutines in a private MainScope collect the store: labels go to one-time event handling, and
 * states go to the renderer, which pushes UI state out through the supplied handler. The renderer
 * gets dispatchAction back as a callback, so actions raised while rendering re-enter the same
 * routing. Calling destroy ends the collectors and disposes the store.
 */
package philo.page

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.favorite.repository.FavoriteRepository
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.page.renderer.presentation.PresentationDetailPanelUiRenderer
import com.valsanor.clientcommon.page.repository.RemoveFromRecentPresentationRepository
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.PresentationDetailPanelIntent
import com.valsanor.clientcommon.page.store.presentation.PresentationDetailStore
import com.valsanor.clientcommon.page.store.presentation.PresentationDetailStoreFactory
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
import com.valsanor.clientcommon.shared.mvi.acceptSafe
import com.valsanor.clientcommon.shared.mvi.labelsSafe
import com.valsanor.clientcommon.shared.mvi.statesSafe
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import philo.analytics.TileAnalytics
import philo.shared.AppConfig
import philo.shared.SegmentScreen
import philo.shared.SegmentTrack
import philo.tilesdomain.ClientPageDispatcherError
import philo.tilesdomain.DisplayChannelPageAction
import philo.tilesdomain.GoToShowButtonClickedAction
import philo.tilesdomain.PageEvent
import philo.tilesdomain.PanelSectionSelectedAction
import philo.tilesdomain.PanelSectionTileGroupScrolledForward
import philo.tilesdomain.PresentationDetailEntryPoint
import philo.tilesdomain.PresentationDetailPanelUiState
import philo.tilesdomain.RemoveFromListClickedAction
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.ToggleSaveAction
import philo.tilesdomain.TurnOffShowNotifications
import philo.tilesdomain.TurnOnShowNotifications

/**
 * Most dependencies go straight to PageDispatcher along with the "presentation" key. appConfig,
 * the UI-state handler, userSubscriptionRepository and removeFromRecentPresentationRepository are
 * not passed up and are only used by the renderer and store built below.
 */
class PresentationDetailPanelDispatcher(
    entryPoint: PresentationDetailEntryPoint,
    appConfig: AppConfig,
    config: PageConfig,
    presentationDetailPanelUiStateHandler: (PresentationDetailPanelUiState) -> Unit,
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
    removeFromRecentPresentationRepository: RemoveFromRecentPresentationRepository,
    userSubscriptionRepository: UserSubscriptionRepository,
    userRepository: UserRepository,
    favoriteRepository: FavoriteRepository,
    tileAnalytics: TileAnalytics,
) : PageDispatcher<PresentationDetailPanelUiState, PresentationDetailEntryPoint>(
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
    "presentation",
) {
    // The scope is created per instance on the main dispatcher, not from mainContext. It owns both
    // store collectors and is also handed to the renderer, and cancelling it in destroy ends that
    // work.
    private val scope: CoroutineScope = MainScope()

    // Assigned once in init. It is internal rather than private, so other code in the same module
    // can reach it.
    internal val uiStateRenderer: PresentationDetailPanelUiRenderer
    private val presentationDetailStore: PresentationDetailStore

    init {
        // This must be assigned before the state collector below is launched, because that
        // collector calls render on it.
        uiStateRenderer = PresentationDetailPanelUiRenderer(
            scope,
            ioContext,
            appConfig,
            entryPoint,
            ::dispatchAction,
            presentationDetailPanelUiStateHandler,
        )
        // The factory takes the threading contexts and followStore. create then receives the entry
        // point, the config and the repositories this panel needs.
        presentationDetailStore = PresentationDetailStoreFactory(
            storeFactory,
            mainContext,
            ioContext,
            followStore,
        ).create(
            entryPoint,
            config,
            tilePageRepository,
            displayTimeRepository,
            userSubscriptionRepository,
            removeFromRecentPresentationRepository,
            tileAnalytics,
        )

        // Each collect suspends for as long as the flow runs. That is why labels and states each
        // get their own launch; in one coroutine the second collect would never start.
        scope.launch {
            presentationDetailStore.labelsSafe.collect {
                handleOneTimeEvent(it)
            }
        }
        scope.launch {
            presentationDetailStore.statesSafe.collect {
                uiStateRenderer.render(it)
            }
        }
    }

    // super.destroy runs first. Cancelling the scope then stops both collectors before the store
    // is disposed, so nothing is still collecting a disposed store.
    override fun destroy() {
        super.destroy()
        scope.cancel()
        presentationDetailStore.dispose()
    }

    // Each panel-specific action maps one-to-one onto a store intent, copying its ids or indexes
    // across unchanged. Any other action falls through to the shared base handling.
    override fun dispatchAction(action: TilePageUiAction) {
        when (action) {
            is ToggleSaveAction -> {
                // Save toggling bypasses the presentation store and is handled by the base class.
                handleToggleSave(action)
            }
            is DisplayChannelPageAction -> {
                presentationDetailStore.acceptSafe(
                    PresentationDetailPanelIntent.DisplayChannelPage(action.channelId),
                )
            }
            is RemoveFromListClickedAction -> {
                presentationDetailStore.acceptSafe(
                    PresentationDetailPanelIntent.RemoveFromPresentationListClicked(action.showId),
                )
            }
            is PanelSectionSelectedAction -> {
                presentationDetailStore.acceptSafe(
                    PresentationDetailPanelIntent.PanelSectionSelected(action.id),
                )
            }
            is GoToShowButtonClickedAction -> {
                presentationDetailStore.acceptSafe(
                    PresentationDetailPanelIntent.GoToShowClicked(action.showId),
                )
            }
            is PanelSectionTileGroupScrolledForward -> {
                // Both the section and the last visible index go to the store. For example, a
                // section scrolled until tile 7 is the last one visible becomes
                // TileGroupScrolledForward(section, 7).
                presentationDetailStore.acceptSafe(
                    PresentationDetailPanelIntent.TileGroupScrolledForward(
                        action.tileGroupPanelSection,
                        action.lastVisibleTileIndex,
                    ),
                )
            }
            is TurnOnShowNotifications -> {
                // These notification intents are objects and carry no show id, so the store must
                // resolve which show they apply to.
                presentationDetailStore.acceptSafe(PresentationDetailPanelIntent.TurnOnShowNotifications)
            }
            is TurnOffShowNotifications -> {
                presentationDetailStore.acceptSafe(PresentationDetailPanelIntent.TurnOffShowNotifications)
            }
            else -> handleDispatchAction(presentationDetailStore, action)
        }
    }
}
