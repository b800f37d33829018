package com.valsanor.philo.page.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hadilq.liveevent.LiveEvent
import com.valsanor.core.analytics.events.AnalyticsScreenEvent
import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.philo.app.fragment.ScreenAnalyticsDelegate
import com.valsanor.philo.gen.apollo.type.PageType
import com.valsanor.philo.page.interactor.BigTileArgs
import javax.inject.Inject

/**
 * The state a big tile page and its inner page share: which big tile is on screen, and the bottom
 * sheet that holds the inner page (its state, peek height and half-expanded ratio), with the
 * requests the big tile's buttons make of the page (close all big tiles, open the season picker).
 */
class BigTileViewModel @Inject constructor(
    private val screenAnalyticsDelegate: ScreenAnalyticsDelegate
) : ViewModel() {

    var bigTileArgs: BigTileArgs? = null
        private set

    /** The row type of the big tiles shown. */
    val type: TilePageRow.Type?
        get() = bigTileArgs?.tileGroupType

    private val _firstVisiblePresentation = MutableLiveData<Presentation?>()

    /** Each big tile that comes on screen. */
    val firstVisiblePresentationLiveData: LiveData<Presentation?> = _firstVisiblePresentation

    /** The big tile on screen, whose page the inner page shows. */
    var firstVisiblePresentation: Presentation?
        get() = _firstVisiblePresentation.value
        set(value) {
            if (_firstVisiblePresentation.value != value) _firstVisiblePresentation.value = value
        }

    private val _bottomSheetState = MutableLiveData(BottomSheetBehavior.STATE_COLLAPSED)
    val bottomSheetStateLiveData: LiveData<Int> = _bottomSheetState

    private val _isBottomSheetCollapsed = MutableLiveData(true)
    val isBottomSheetCollapsedLiveData: LiveData<Boolean> = _isBottomSheetCollapsed

    private val peekHeight = MutableLiveData<Int>()
    private val bottomSheetHalfExpanded = MutableLiveData<Float?>(HALF_EXPANDED_RATIO)

    private val _dismissAllBigTilesRequests = LiveEvent<Unit>()
    val dismissAllBigTilesRequests: LiveData<Unit> = _dismissAllBigTilesRequests

    private val _seasonPickerRequests = LiveEvent<Unit>()
    /** Each click on the season picker button of a show's big tile. */
    val seasonPickerRequests: LiveData<Unit> = _seasonPickerRequests

    /** Focus on a row of the inner page at or past this index expands the sheet. */
    var rowIndexThresholdForExpandingInnerTile: Int = 1
        private set

    private var focusedInnerRow = 0

    fun setBigTileArgs(bigTileArgs: BigTileArgs?) {
        this.bigTileArgs = bigTileArgs
    }

    fun getPeekHeight(): LiveData<Int> = peekHeight

    fun setPeekHeight(height: Int) {
        if (peekHeight.value != height) peekHeight.value = height
    }

    fun getBottomSheetHalfExpandedLiveData(): LiveData<Float?> = bottomSheetHalfExpanded

    /** The sheet is about to collapse ([isCollapsing]) or expand, before its state changes. */
    fun onPrepareBottomSheetStateChange(isCollapsing: Boolean) {
        if (_isBottomSheetCollapsed.value != isCollapsing) _isBottomSheetCollapsed.value = isCollapsing
    }

    fun onBottomSheetStateChanged(newState: Int) {
        _bottomSheetState.value = newState
        val isCollapsed = newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN
        if (newState != BottomSheetBehavior.STATE_DRAGGING && newState != BottomSheetBehavior.STATE_SETTLING) {
            onPrepareBottomSheetStateChange(isCollapsed)
        }
    }

    fun onInnerTileRowFocusChanged(position: Int) {
        focusedInnerRow = position
    }

    /**
     * The inner page loaded [rowCount] rows. A page of a single row is shown whole once the sheet
     * expands a third of the way, and focus on its only row expands it; a longer page expands from
     * its second row, to half the screen first.
     */
    fun onInnerBigTilePageLoaded(rowCount: Int) {
        rowIndexThresholdForExpandingInnerTile = if (rowCount <= 1) 0 else 1
        bottomSheetHalfExpanded.value = if (rowCount <= 1) SINGLE_ROW_HALF_EXPANDED_RATIO else HALF_EXPANDED_RATIO
    }

    fun onDismissAllBigTilesRequested() {
        _dismissAllBigTilesRequests.setValue(Unit)
    }

    fun onSeasonPickerClickAckRequested() {
        _seasonPickerRequests.setValue(Unit)
    }

    /**
     * The title of the inner page: for a channel, the channel's name; else the tile's title. Without
     * either, [backText].
     */
    fun getInnerBigTileTitle(presentation: Presentation, type: TilePageRow.Type?, backText: String): String =
        when (type) {
            TilePageRow.Type.CHANNEL, TilePageRow.Type.CHANNEL_HERO -> presentation.channelDisplayName ?: presentation.title
            else -> presentation.title
        } ?: backText

    /** Reports the detail screen of the big tile's page. */
    fun bigTileScreenEvent(pageLink: PageLink, analyticsId: String?) {
        val name = when (pageLink.type) {
            PageType.CHANNEL -> AnalyticsScreenEvent.CHANNEL_DETAIL
            PageType.SHOW -> AnalyticsScreenEvent.SHOW_DETAIL
            PageType.COLLECTION_GROUP -> AnalyticsScreenEvent.HUB_DETAIL
            PageType.EPISODE, PageType.PRESENTATION -> AnalyticsScreenEvent.PRESENTATION_DETAIL
            else -> return
        }
        screenAnalyticsDelegate.trackScreenEvent(AnalyticsScreenEvent(name, analyticsId).name)
    }

    private companion object {
        const val HALF_EXPANDED_RATIO = 0.5f
        const val SINGLE_ROW_HALF_EXPANDED_RATIO = 0.35f
    }
}
