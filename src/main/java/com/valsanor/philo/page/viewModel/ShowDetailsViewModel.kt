package com.valsanor.philo.page.viewModel

import androidx.lifecycle.SavedStateHandle
import com.valsanor.composeuicomponents.focus.DefaultFocusSaverImpl
import philo.tilesdomain.PageSection
import philo.tilesdomain.PageSectionTypeDetailed
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsanor.composeuicomponents.focus.FocusSaver
import com.valsanor.core.playerPicker.interactor.ClientCommonCoreManager
import com.valsanor.core.util.TAG
import com.valsanor.core.util.logd
import com.valsanor.philo.page.repository.ShowDetailsStateRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import philo.createShowDetailDispatcher
import philo.page.IPageDispatcher
import philo.page.PageConfig
import philo.tilesdomain.PageEvent
import philo.tilesdomain.PageSectionSelectedAction
import philo.tilesdomain.RefreshUserCredentialState
import philo.tilesdomain.SelectFilterAction
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.ShowDetailPageUiState
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilesUiStateStatus

private fun SavedStateHandle.toInitialState(): ShowPageState {
    val initialFilterId = get<String>("FILTER_ID")

    // A saved FILTER_ID opens the episode tabs with that filter preselected; without it the
    // details view opens. Both start with an empty focus record.
    return if (initialFilterId != null) {
        ShowPageState.TabsExpanded(
            pageSectionTypeDetailed = PageSectionTypeDetailed.TILE_GROUP_EPISODES,
            focusTabContent = true,
            selectedFilterId = initialFilterId,
            focusSaver = DefaultFocusSaverImpl()
        )
    } else {
        ShowPageState.DetailsExpanded(
            pageSectionTypeDetailed = PageSectionTypeDetailed.TILE_GROUP_EPISODES,
            focusSaver = DefaultFocusSaverImpl()
        )
    }
}

fun ShowPageState.activeTabIndex(pageSections: Array<PageSection>): Int {
    // Falls back to the first tab when no section matches; an empty array also yields 0, which is
    // not a valid index there.
    return pageSections.indexOfFirst { pageSectionTypeDetailed == it.pageSectionTypeDetailed }.takeIf {
        it != -1
    } ?: 0
}

/**
 * This class drives the show details page through a page dispatcher, keeps the shared
 * [ShowPageState] and provides the [uiShowDetail] flow for the UI to collect the data
 * related to an individual show.
 */
class ShowDetailsViewModel @Inject constructor(
    private val clientCommonCoreManager: ClientCommonCoreManager,
    private val pageConfig: PageConfig,
    savedStateHandle: SavedStateHandle,
    private val showDetailsStateRepository: ShowDetailsStateRepository
) : ViewModel() {

    /**
     * Read once at construction, so later changes to the saved state are not seen. The value keys
     * every repository read and write below.
     */
    private val showId = savedStateHandle.getStateFlow("SHOW_ID", "").value

    /**
     * The state comes from the repository for this show, with an initial state built from the
     * saved state passed along. Screens sharing the repository therefore see the same page state.
     */
    private val _showPageState: MutableStateFlow<ShowPageState> =
        MutableStateFlow(showDetailsStateRepository.getPageState(showId, savedStateHandle.toInitialState()))
    val showPageState: StateFlow<ShowPageState> = _showPageState

    private val currentShowPageState get() = _showPageState.value

    private var pageDispatcher: IPageDispatcher<ShowDetailPageUiState, ShowDetailEntryPoint>? = null

    /**
     * Starts as soon as the ViewModel is built. Until the core manager reports ready,
     * pageDispatcher stays null and any dispatchAction call is silently dropped.
     */
    init {
        viewModelScope.launch {
            initializeDispatcher()
        }
    }

    private val _uiShowDetail = MutableStateFlow<ShowDetailPageUiState?>(null)
    val uiShowDetail: StateFlow<ShowDetailPageUiState?> = _uiShowDetail.asStateFlow()

    // used as events/triggers to UI
    private val _pageEventFlow = MutableSharedFlow<PageEvent>()
    val pageEventFlow: SharedFlow<PageEvent> = _pageEventFlow.asSharedFlow()

    private suspend fun initializeDispatcher() {
        val expandedState = currentShowPageState as? ShowPageState.TabsExpanded
        // Only TabsExpanded carries a filter, so this array holds zero or one id.
        val pageFilters = arrayOf(expandedState?.selectedFilterId).filterNotNull().toTypedArray()
        val showDetailsEntryPoint = ShowDetailEntryPoint(
            emptyArray(),
            pageFilters,
            emptyArray(),
            showId,
            initialAction = RefreshUserCredentialState
        )
        initializeDispatcher(showDetailsEntryPoint)
        // A restored filter belongs to the episodes tab, so select it again
        if (pageFilters.isNotEmpty())
            // Sent after the dispatcher is created. Sent earlier, it would be dropped by the null
            // check in dispatchAction.
            dispatchAction(
                PageSectionSelectedAction(
                    typeDetailed = PageSectionTypeDetailed.TILE_GROUP_EPISODES,
                    isTabContentVisible = true
                )
            )
    }

    /**
     * This method is responsible for destroying the previous dispatcher, awaiting the core manager
     * readiness and then creating and setting the page dispatcher.
     * @param showDetailsEntryPoint request parameters for the page
     */
    @SuppressWarnings("TooGenericExceptionCaught")
    suspend fun initializeDispatcher(showDetailsEntryPoint: ShowDetailEntryPoint) {
        // The previous dispatcher is destroyed first so it stops calling the handlers before the
        // new one is created.
        pageDispatcher?.destroy()
        // Suspends until the ready flow emits true. If it never does, no dispatcher is created.
        clientCommonCoreManager.isClientCommonCoreReadyFlo.filter { it }.first()
        pageDispatcher = createShowDetailDispatcher(
            entryPoint = showDetailsEntryPoint,
            config = pageConfig,
            showDetailUiStateHandler = ::stateHandler,
            pageEventHandler = ::pageEventHandler,
            clientPageDispatcherErrorHandler = { },
            fatalExceptionHandler = ::fatalExceptionHandler
        )
    }

    /**
     * This method is responsible for updating the page state that is shared to other screens
     * by the [ShowDetailsStateRepository] and then updates the override state for the current page.
     */
    private fun updatePageState(newState: ShowPageState) {
        TAG.logd("updating page state $newState")
        showDetailsStateRepository.updatePageState(showId, newState)
        // Reads the state back from the repository instead of using newState, so this flow matches
        // what other screens get.
        _showPageState.value = showDetailsStateRepository.getPageState(showId)
    }

    @SuppressWarnings("TooGenericExceptionCaught")
    private fun stateHandler(state: ShowDetailPageUiState) {
        TAG.logd("stateHandler state: $state")
        // READY and ERROR are forwarded only with their payload present. LOADING is always
        // forwarded, and other statuses are ignored.
        when (state.tilesUiStateStatus) {
            TilesUiStateStatus.READY -> {
                state.showDetailUi?.let {
                    viewModelScope.launch {
                        TAG.logd("emitting details ui state: $state")
                        TAG.logd("emitting details ui state: ${state.showDetailUi}")
                        _uiShowDetail.emit(state)
                    }
                }
            }

            TilesUiStateStatus.LOADING -> {
                TAG.logd("stateFlow -> LOADING")
                viewModelScope.launch {
                    _uiShowDetail.emit(state)
                }
            }

            TilesUiStateStatus.ERROR -> {
                TAG.logd(
                    message = "stateFlow -> TilesUiStateStatus.ERROR HTTP_STATUS_CODE ->" +
                        " ${state.pageErrorUi?.philoCode}"
                )
                state.pageErrorUi?.let {
                    viewModelScope.launch {
                        _uiShowDetail.emit(state)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * This method is called when an event is dispatched out of the base page dispatcher
     * and emits those events into the [_pageEventFlow] MutableSharedFlow.
     */
    private fun pageEventHandler(pageEvent: PageEvent) {
        TAG.logd("PageEvent emitted:  $pageEvent")
        viewModelScope.launch {
            // With no replay, an event emitted while nobody collects is lost. The launch keeps a
            // slow collector from blocking the dispatcher callback.
            _pageEventFlow.emit(pageEvent)
        }
    }

    /**
     * This method is responsible updating the selected filter
     * in case if we are on tabs expanded state
     */
    private fun updateSelectedFilter(filterId: String) {
        when (val current = currentShowPageState) {
            is ShowPageState.DescriptionExpanded -> {}
            is ShowPageState.TabsExpanded -> {
                updatePageState(
                    current.copy(
                        selectedFilterId = filterId
                    )
                )
            }
            is ShowPageState.DetailsExpanded -> {}
        }
    }

    /**
     * Dispatch the action to the page dispatcher which internally will be passed
     * down to all the dispatchers, matching the [action] param
     */
    @SuppressWarnings("TooGenericExceptionCaught")
    fun dispatchAction(action: TilePageUiAction) {
        TAG.logd("dispatchAction: $action")
        // The filter is stored first, so a re-created dispatcher restarts with it as a page
        // filter. It is only kept while tabs are expanded.
        if (action is SelectFilterAction) {
            updateSelectedFilter(action.filterId)
        }
        pageDispatcher?.dispatchAction(action)
    }

    /*
    * Clean up resources, important to call out this in the viewModel, in order to
    * destroy the page dispatcher that was started while the page is / was active
    */
    override fun onCleared() {
        super.onCleared()
        // Without this, the dispatcher would keep running and calling the handlers after the
        // ViewModel is gone.
        pageDispatcher?.destroy()
    }

    @SuppressWarnings("EmptyFunctionBlock")
    private fun fatalExceptionHandler(e: Throwable) {
        TAG.logd("fatalExceptionHandler: ${e.stackTraceToString()}")
    }

    /**
     * Read from the current state on each access, not cached.
     */
    val focusSaver: FocusSaver get() = currentShowPageState.focusSaver

    fun tabSelected(sectionType: PageSectionTypeDetailed, forceFocusDown: Boolean = false) {
        // After tab selection, we make the current tab as selected on the TilePage
        dispatchAction(
            PageSectionSelectedAction(
                typeDetailed = sectionType,
                isTabContentVisible = true
            )
        )
        // The focusSaver instance is carried into every new state, so saved focus survives state
        // changes.
        with(currentShowPageState) {
            // If the focused tab is not the one we're currently showing, we should clear last child focused
            if (sectionType != this.pageSectionTypeDetailed) focusSaver.clearLastFocusedChild()

            // If we're showing the episode description or the episode metadata then the tab clicking (even for the current
            // subpage) needs to move the screen focus away from the sub page content to the new selected tab
            if (this is ShowPageState.DescriptionExpanded || this is ShowPageState.DetailsExpanded) {
                // Leaving an expanded view drops any stored filter. The dispatcher gets
                // isTabContentVisible = true regardless of forceFocusDown, which only goes into the
                // page state.
                updatePageState(
                    ShowPageState.TabsExpanded(
                        sectionType,
                        focusTabContent = forceFocusDown,
                        selectedFilterId = null,
                        focusSaver = focusSaver
                    )
                )
            }
            // Else, if we're just on a subpage, then update the subpage to the new selected tab
            else (this as? ShowPageState.TabsExpanded)?.let {
                // Keeps the stored filter and focusSaver, changing only the tab and focus flag.
                updatePageState(this.copy(pageSectionTypeDetailed = sectionType, focusTabContent = forceFocusDown))
            }
        }
    }

    fun expandDetails() {
        // Keep the current tab selected on the tile page without forcing the focus down
        dispatchAction(
            PageSectionSelectedAction(
                typeDetailed = currentShowPageState.pageSectionTypeDetailed,
                isTabContentVisible = false
            )
        )
        // Switching to details keeps the tab and focusSaver but drops any stored filter.
        updatePageState(
            ShowPageState.DetailsExpanded(
                pageSectionTypeDetailed = currentShowPageState.pageSectionTypeDetailed,
                focusSaver = currentShowPageState.focusSaver
            )
        )
    }

    fun expandDescription() {
        updatePageState(
            ShowPageState.DescriptionExpanded(
                pageSectionTypeDetailed = currentShowPageState.pageSectionTypeDetailed,
                focusSaver = currentShowPageState.focusSaver
            )
        )
    }

    fun collapsedTabFocusChange(pageSectionTypeDetailed: PageSectionTypeDetailed) {
        // Only the details view follows tab focus; in the other states, focusing a collapsed tab
        // does nothing.
        when (val current = currentShowPageState) {
            is ShowPageState.DescriptionExpanded -> {
                return
            }
            is ShowPageState.TabsExpanded -> {
                return
            }
            is ShowPageState.DetailsExpanded -> {
                // Focusing the tab already selected changes nothing, which avoids a redundant
                // dispatch and state write.
                if (current.pageSectionTypeDetailed == pageSectionTypeDetailed) return
                // Focussing on collapsed tab should scroll the currently selected tab
                dispatchAction(
                    PageSectionSelectedAction(
                        typeDetailed = pageSectionTypeDetailed,
                        isTabContentVisible = false
                    )
                )
                updatePageState(
                    current.copy(
                        pageSectionTypeDetailed = pageSectionTypeDetailed
                    )
                )
            }
        }
    }
}
