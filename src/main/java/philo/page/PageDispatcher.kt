/*
 * Base class for tile-page dispatchers that sit between a page's MVI store and the host UI,
 * working in two directions. handleDispatchAction turns UI actions into TilePageIntents for a
 * store that the subclass passes in. handleOneTimeEvent turns store labels into PageEvent objects
 * for pageEventHandler, or into errors for clientPageDispatcherErrorHandler. The constructor
 * builds a follow store and a favorite store only when enableWebSocket(config) is true, then
 * reports a SegmentScreen. Those stores stay null otherwise, so the toggle handlers do nothing in
 * that case. destroy cancels the coroutine scope and disposes whichever stores exist.
 */
package philo.page

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.cache.CacheInvalidationEvent
import com.valsanor.clientcommon.favorite.repository.FavoriteRepository
import com.valsanor.clientcommon.favorite.store.FavoriteStore
import com.valsanor.clientcommon.favorite.store.FavoriteStoreFactory
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.follow.store.FollowStoreFactory
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.PresentationDetailLabel
import com.valsanor.clientcommon.page.store.ShowDetailPageLabel
import com.valsanor.clientcommon.page.store.TilePageIntent
import com.valsanor.clientcommon.page.store.TilePageLabel
import com.valsanor.clientcommon.page.store.channel.ChannelPageStore
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
import com.valsanor.clientcommon.shared.mvi.acceptSafe
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import philo.analytics.TileAnalytics
import philo.shared.SegmentScreen
import philo.shared.SegmentTrack
import philo.tilesdomain.AnchorTileClicked
import philo.tilesdomain.ChannelPageEntryPoint
import philo.tilesdomain.ClientPageDispatcherError
import philo.tilesdomain.CollectionGroupPageEntryPoint
import philo.tilesdomain.CopyLinkButtonClickedAction
import philo.tilesdomain.DisplayToastEvent
import philo.tilesdomain.DisplayUpsellPromptEvent
import philo.tilesdomain.DvrUpsellAction
import philo.tilesdomain.DvrUpsellEvent
import philo.tilesdomain.ErrorPageTilePageReloadAction
import philo.tilesdomain.GuideEntryPoint
import philo.tilesdomain.HeaderTileClicked
import philo.tilesdomain.HomeEntryPoint
import philo.tilesdomain.LaunchCredentialCaptureEvent
import philo.tilesdomain.NavigationToUrlAction
import philo.tilesdomain.OpenPageEvent
import philo.tilesdomain.OpenPanelSectionEvent
import philo.tilesdomain.OpenPlayerEvent
import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.PageEntryType
import philo.tilesdomain.PageEvent
import philo.tilesdomain.PageEventType
import philo.tilesdomain.PlanUpsellAction
import philo.tilesdomain.PlanUpsellEvent
import philo.tilesdomain.PlayAction
import philo.tilesdomain.PresentationDetailEntryPoint
import philo.tilesdomain.RefreshUserCredentialState
import philo.tilesdomain.SavedEntryPoint
import philo.tilesdomain.ScrollTileGroupBackward
import philo.tilesdomain.ScrollTileGroupForward
import philo.tilesdomain.ScrollTilePageForward
import philo.tilesdomain.SearchEntryPoint
import philo.tilesdomain.SelectFilterAction
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.SortAction
import philo.tilesdomain.TileClicked
import philo.tilesdomain.TileGroupEntryPoint
import philo.tilesdomain.TilePageOnForeground
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilePageUiState
import philo.tilesdomain.ToggleFavoriteAction
import philo.tilesdomain.ToggleSaveAction
import philo.tilesdomain.TopEntryPoint
import philo.tilesdomain.TurnOffShowNotifications
import philo.tilesdomain.TurnOnShowNotifications
import philo.tilesdomain.toUrlPath

/**
 * The subclass picks the concrete UI state and entry-point types. pageEventHandler receives every
 * navigation, toast, upsell, player and panel event built from labels. fatalExceptionHandler
 * receives only uncaught coroutine failures from the follow and favorite store contexts set up in
 * init.
 */
abstract class PageDispatcher<State : TilePageUiState, EntryPoint : PageEntryPoint> constructor(
    val entryPoint: EntryPoint,
    config: PageConfig,
    val pageEventHandler: (PageEvent) -> Unit,
    val clientPageDispatcherErrorHandler: (ClientPageDispatcherError) -> Unit,
    segmentTrackActionEventHandler: (SegmentTrack) -> Unit,
    segmentScreenEventHandler: (SegmentScreen) -> Unit,
    fatalExceptionHandler: (Throwable) -> Unit,
    storeFactory: StoreFactory,
    sideEffectStoreFactory: SideEffectStoreFactory,
    mainContext: CoroutineContext,
    ioContext: CoroutineContext,
    activeShowRepository: ActiveShowRepository,
    private val tilePageRepository: TilePageRepository,
    protected val applicationCache: ApplicationCache,
    displayTimeRepository: DisplayTimeRepository,
    followRepository: FollowRepository,
    favoriteRepository: FavoriteRepository,
    private val userRepository: UserRepository,
    tileAnalytics: TileAnalytics,
    screenName: String
) : IPageDispatcher<State, EntryPoint> {
    /**
     * MainScope pairs a SupervisorJob with Dispatchers.Main, so a failing child coroutine does not
     * cancel its siblings. destroy cancels the whole scope, and coroutines launched in it stop
     * with the dispatcher.
     */
    internal val coroutineScope: CoroutineScope = MainScope()
    /**
     * Stays null unless web sockets are enabled for this config. Every use of this field, and of
     * favoriteStore, goes through a safe call.
     */
    internal var followStore: FollowStore? = null
    internal var favoriteStore: FavoriteStore? = null

    init {
        // This handler is added to both the main and the io context of each store. An uncaught
        // throwable in their coroutines is then passed to fatalExceptionHandler instead of the
        // default handling.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            fatalExceptionHandler(throwable)
        }

        // Follow and favorite stores only exist when web sockets are enabled.
        if (enableWebSocket(config)) {
            // The follow store is given the follow and active-show repositories plus the user
            // repository and application cache. Its coroutines run in the handler-wrapped
            // contexts, so its failures reach fatalExceptionHandler.
            followStore = FollowStoreFactory(
                sideEffectStoreFactory,
                followRepository,
                activeShowRepository,
                userRepository,
                mainContext + exceptionHandler,
                ioContext + exceptionHandler,
                applicationCache
            ).create()
            // The favorite store gets the same contexts and cache as the follow store but no
            // active-show repository.
            favoriteStore = FavoriteStoreFactory(
                sideEffectStoreFactory,
                favoriteRepository,
                userRepository,
                mainContext + exceptionHandler,
                ioContext + exceptionHandler,
                applicationCache
            ).create()
        }

        // The screen event is sent once per dispatcher instance, at construction, after any stores
        // have been created.
        segmentScreenEventHandler.invoke(SegmentScreen(screenName))
    }

    /**
     * Each matched label becomes at most one callback to the host. Most labels go to
     * pageEventHandler as a PageEvent whose pageEventType names the one optional payload that is
     * filled in. HandleClientError goes to clientPageDispatcherErrorHandler instead.
     */
    internal fun handleOneTimeEvent(label: Label) {
        when (label) {
            is TilePageLabel.NavigateToPage -> {
                // Despite its name, this holds the page entry type. The credential-capture branch
                // below treats this lookup as nullable, but here the result is passed into
                // OpenPageEvent even when it is null, and the event is still sent.
                val pageEventType = PageEntryType.getPageEntryType(label.pageEntryPoint)
                // Each typed field is filled only if the entry point is an instance of that type.
                // For a ShowDetailEntryPoint, showDetailEntryPoint holds it, and the other five
                // fields are null unless it also implements their types. Guide, top, saved and
                // search entry points have no field here.
                pageEventHandler.invoke(
                    PageEvent(
                        pageEventType = PageEventType.OPEN_PAGE_EVENT,
                        openPageEvent = OpenPageEvent(
                            pageEntryType = pageEventType,
                            urlPath = label.pageEntryPoint.toUrlPath(),
                            homePageEntryPoint = label.pageEntryPoint as? HomeEntryPoint,
                            showDetailEntryPoint = label.pageEntryPoint as? ShowDetailEntryPoint,
                            channelPageEntryPoint = label.pageEntryPoint as? ChannelPageEntryPoint,
                            tileGroupEntryPoint = label.pageEntryPoint as? TileGroupEntryPoint,
                            presentationDetailEntryPoint = label.pageEntryPoint as? PresentationDetailEntryPoint,
                            collectionGroupPageEntryPoint = label.pageEntryPoint as? CollectionGroupPageEntryPoint
                        )
                    )
                )
            }
            is TilePageLabel.DisplayToastLabel -> {
                // The toast's optional action is forwarded unchanged with its message.
                pageEventHandler.invoke(
                    PageEvent(
                        pageEventType = PageEventType.DISPLAY_TOAST_EVENT,
                        displayToastEvent = DisplayToastEvent(
                            label = label.message,
                            action = label.action
                        )
                    )
                )
            }
            is ShowDetailPageLabel.DisplayUpsellPrompt -> {
                // All five prompt fields are copied one-to-one from the label into the event.
                pageEventHandler.invoke(
                    PageEvent(
                        pageEventType = PageEventType.DISPLAY_UPSELL_PROMPT,
                        displayUpsellPromptEvent = DisplayUpsellPromptEvent(
                            caption = label.caption,
                            message = label.message,
                            upgradeButton = label.upgradeButton,
                            doNotShowDvrUpsellPromptButton = label.doNotShowDvrUpsellPromptButton,
                            dismissDvrUpsellPromptButton = label.dismissDvrUpsellPromptButton
                        )
                    )
                )
            }
            is ShowDetailPageLabel.CloseUpsellPrompt -> {
                // Closing carries no payload; only the event type tells the host to dismiss the
                // prompt.
                pageEventHandler.invoke(PageEvent(pageEventType = PageEventType.CLOSE_UPSELL_PROMPT))
            }
            is TilePageLabel.OpenPlayer -> {
                // The repository is told that playback started before the host opens the player.
                // Any cache invalidation it performs is therefore in place before control moves to
                // the player.
                tilePageRepository.processInvalidationEvent(CacheInvalidationEvent.PlaybackStarted)
                pageEventHandler.invoke(
                    PageEvent(
                        pageEventType = PageEventType.OPEN_PLAYER_EVENT,
                        openPlayerEvent = OpenPlayerEvent(
                            assetId = label.playableAssetId,
                            tileGroupId = label.tileGroupId,
                            assetMetadata = label.assetMetadata,
                            playUrl = label.playUrl
                        )
                    )
                )
            }
            is TilePageLabel.PlanUpsell -> {
                // The spread in arrayOf(*...) builds a new array. Later writes to the label's
                // notInPlanProducts array do not show up in the event.
                pageEventHandler.invoke(
                    PageEvent(
                        pageEventType = PageEventType.PLAN_UPSELL_EVENT,
                        planUpsellEvent = PlanUpsellEvent(
                            notInPlanProducts = arrayOf(*label.notInPlanProducts),
                            postUpsellPlayAction = label.postUpsellPlayAction
                        )
                    )
                )
            }
            is TilePageLabel.DvrUpsell -> {
                // DvrUpsellEvent is referenced as a single object, so every DVR upsell event
                // carries the same payload.
                pageEventHandler.invoke(
                    PageEvent(
                        pageEventType = PageEventType.DVR_UPSELL_EVENT,
                        dvrUpsellEvent = DvrUpsellEvent
                    )
                )
            }
            is PresentationDetailLabel.OpenPanelLabel -> {
                // The label's id becomes the panel section id the host should open.
                pageEventHandler.invoke(
                    PageEvent(
                        pageEventType = PageEventType.OPEN_PANEL_EVENT,
                        openPanelSectionEvent = OpenPanelSectionEvent(
                            panelSectionId = label.id
                        )
                    )

                )
            }
            is TilePageLabel.HandleClientError -> {
                // Client errors bypass pageEventHandler entirely and go to the dedicated error
                // callback.
                clientPageDispatcherErrorHandler.invoke(label.error)
            }
            is TilePageLabel.LaunchCredentialCapture -> {
                // If no entry type can be derived, nothing is sent and the label is dropped. When
                // a type is found, the completion entry point covers four more entry-point kinds
                // than NavigateToPage does, so capture can return to guide, top, saved or search
                // pages.
                PageEntryType.getPageEntryType(label.pageEntryPoint)?.let { pageEntryType ->
                    pageEventHandler.invoke(
                        PageEvent(
                            pageEventType = PageEventType.LAUNCH_CREDENTIAL_CAPTURE,
                            credentialCaptureEvent = LaunchCredentialCaptureEvent(
                                LaunchCredentialCaptureEvent.CaptureCompleteEntryPoint(
                                    pageEntryType = pageEntryType,
                                    homePageEntryPoint = label.pageEntryPoint as? HomeEntryPoint,
                                    showDetailEntryPoint = label.pageEntryPoint as? ShowDetailEntryPoint,
                                    channelPageEntryPoint = label.pageEntryPoint as? ChannelPageEntryPoint,
                                    tileGroupEntryPoint = label.pageEntryPoint as? TileGroupEntryPoint,
                                    presentationDetailEntryPoint = label.pageEntryPoint as? PresentationDetailEntryPoint,
                                    collectionGroupPageEntryPoint = label.pageEntryPoint as? CollectionGroupPageEntryPoint,
                                    guideEntryPoint = label.pageEntryPoint as? GuideEntryPoint,
                                    topEntryPoint = label.pageEntryPoint as? TopEntryPoint,
                                    savedEntryPoint = label.pageEntryPoint as? SavedEntryPoint,
                                    searchEntryPoint = label.pageEntryPoint as? SearchEntryPoint
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The coroutine scope is cancelled and the follow and favorite stores are disposed here.
     */
    override fun destroy() {
        // The scope is cancelled first, then each store is disposed. The safe calls make destroy
        // work the same when web sockets were off and no stores exist.
        coroutineScope.cancel()
        followStore?.dispose()
        favoriteStore?.dispose()
    }

    protected fun handleToggleSave(action: ToggleSaveAction) {
        // Does nothing when web sockets are off. The current followed state is sent with the show
        // id so the store can decide the toggle direction.
        followStore?.acceptSafe(FollowStore.Intent.ToggleShowFollow(action.showId, action.isFollowed))
    }

    protected fun handleToggleFavorite(action: ToggleFavoriteAction) {
        // Does nothing when web sockets are off. The current favorite state travels with the
        // channel id.
        favoriteStore?.acceptSafe(FavoriteStore.Intent.ToggleFavorite(action.channelId, action.isFavorite))
    }

    protected fun handleRefreshUserCredentialState(action: RefreshUserCredentialState) {
        // The refresh is delegated straight to the user repository; no store is involved.
        userRepository.refreshUserCredentialedState()
    }

    /**
     * The store parameter accepts any store whose intent type is TilePageIntent or a supertype, so
     * every page store can share this mapping. Each branch copies the action's fields, in order,
     * into the matching intent. Toggle save and favorite actions are not mapped here; subclasses
     * route them to handleToggleSave and handleToggleFavorite.
     */
    protected fun handleDispatchAction(
        store: Store<in TilePageIntent, *, *>,
        action: TilePageUiAction
    ) {
        when (action) {
            is PlayAction -> {
                // The asset id, tile group id, metadata and play url pass through unchanged. The
                // store's resulting OpenPlayer label comes back through handleOneTimeEvent.
                store.acceptSafe(
                    TilePageIntent.Play(
                        action.playableAssetId,
                        action.tileGroupId,
                        action.assetMetadata,
                        action.playUrl
                    )
                )
            }

            is PlanUpsellAction -> store.acceptSafe(
                TilePageIntent.PlanUpsell(
                    action.notInPlanProducts,
                    action.postUpsellPlayAction
                )
            )

            is DvrUpsellAction -> store.acceptSafe(TilePageIntent.DvrUpsell)

            is TileClicked -> {
                // The show type goes with the ids so the store can choose where a tile click
                // leads.
                store.acceptSafe(
                    TilePageIntent.TileClicked(
                        action.tileGroupId,
                        action.tileId,
                        action.showType
                    )
                )
            }

            is NavigationToUrlAction -> {
                store.acceptSafe(
                    TilePageIntent.NavigationToUrlIntent(
                        action.url,
                        action.tileGroupId
                    )
                )
            }

            is ScrollTileGroupForward -> {
                // The index is passed as given. If tiles 0 to 7 are visible, lastVisibleTileIndex
                // is 7 and the store gets 7.
                store.acceptSafe(
                    TilePageIntent.ScrollTileGroupForward(
                        action.tileGroupId,
                        action.lastVisibleTileIndex
                    )
                )
            }

            is ErrorPageTilePageReloadAction -> {
                // A reload from the error page is always a hard reload.
                store.acceptSafe(TilePageIntent.ReloadTilePage(hardReload = true))
            }

            is TilePageOnForeground -> {
                // Returning to the foreground always asks for a soft reload (hardReload = false),
                // unlike the error-page reload above.
                store.acceptSafe(TilePageIntent.ReloadTilePage(hardReload = false))
            }

            is ScrollTileGroupBackward -> {
                // Backward scrolling reaches only channel page stores. For any other store type
                // this action is dropped without a callback.
                if (store is ChannelPageStore) {
                    store.acceptSafe(
                        TilePageIntent.ScrollTileGroupBackward(
                            action.tileGroupId,
                            action.firstVisibleTileIndex,
                            action.focusedItemId
                        )
                    )
                }
            }

            is ScrollTilePageForward -> {
                // Only the page-level index of the last visible tile group is forwarded; no group
                // id is needed.
                store.acceptSafe(
                    TilePageIntent.ScrollTilePageForward(
                        action.lastVisibleTileGroupIndex
                    )
                )
            }

            is HeaderTileClicked -> {
                // Header and anchor tile clicks both forward only the universal url, each as its
                // own intent type.
                store.acceptSafe(
                    TilePageIntent.HeaderTileClicked(
                        action.universalUrl
                    )
                )
            }

            is AnchorTileClicked -> {
                store.acceptSafe(
                    TilePageIntent.AnchorTileClicked(
                        action.universalUrl
                    )
                )
            }

            is SortAction -> {
                // Only the sort id is sent; the store resolves what it means.
                store.acceptSafe(TilePageIntent.ApplySort(action.sortId))
            }

            is SelectFilterAction -> {
                // Both the filter id and the chosen filter are forwarded together.
                store.acceptSafe(
                    TilePageIntent.ApplyFilter(
                        action.filterId,
                        action.filter
                    )
                )
            }

            is RefreshUserCredentialState -> {
                // Unlike every other branch, this one never touches the store.
                handleRefreshUserCredentialState(action)
            }

            is TurnOnShowNotifications -> {
                // The notification intents carry no show id, so the store must already know which
                // show the page is for.
                store.acceptSafe(TilePageIntent.TurnOnShowNotifications)
            }

            is TurnOffShowNotifications -> {
                store.acceptSafe(TilePageIntent.TurnOffShowNotifications)
            }

            is CopyLinkButtonClickedAction -> {
                // Carries no data; the store decides what link to copy.
                store.acceptSafe(TilePageIntent.CopyLinkButtonClicked)
            }

            // Page-specific actions are handled by the page dispatchers before they get here.
            else -> {}
        }
    }
}
