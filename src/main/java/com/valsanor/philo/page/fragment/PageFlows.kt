package com.valsanor.philo.page.fragment

import android.os.Bundle
import android.widget.Toast
import com.valsanor.core.nav.Page
import com.valsanor.philo.page.interactor.NavigationAction
import com.valsanor.philo.page.interactor.TilePageAction
import com.valsanor.philo.ui.fragment.FragmentArgs
import com.valsanor.philo.ui.fragment.FragmentHost
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valsanor.philo.page.viewModel.BigTileViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.map

/*
 * What a tile page fragment follows while its view is started. Each function suspends, collecting,
 * until the view stops.
 */

/**
 * The page's states, the rows it asks to scroll to and the toasts it shows, its display time and
 * its long scrolls.
 */
suspend fun setupForTilePageFragment(fragment: NestedScrollFragment<*>) {
    val viewModel = fragment.viewModel
    coroutineScope {
        launch { viewModel.viewStateFlow.collect { fragment.handleViewStateChanged(it) } }
        launch {
            viewModel.tilePageActions.filterIsInstance<TilePageAction.ScrollToRow>().collect { fragment.scrollToRow(it.rowIndex) }
        }
        launch {
            viewModel.toastMessageFlo.collect { Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show() }
        }
        // Rows that must hold playable tiles lose those that stop playing as the display time goes on.
        launch { viewModel.displayTimeRepository.displayTimeFlo.collect { viewModel.trimUnplayableTileGroups(it) } }
        // Images wait while the user scrolls a long way, and load where the scroll stops.
        launch {
            viewModel.isLongScroll.collect { isLongScroll ->
                val glideRequests = fragment.viewAdapter.glideRequests
                if (isLongScroll) glideRequests.pauseRequests() else glideRequests.resumeRequests()
            }
        }
    }
}

/** The navigations the page's links lead to, carried out by the activity. */
suspend fun setupForLinkActionHandling(fragment: NestedScrollFragment<*>) {
    val listener = fragment.navigationListener
    fragment.viewModel.tilePageActions
        .filterIsInstance<TilePageAction.Navigate>()
        .map { it.navigationAction }
        .collect { action ->
            when (action) {
                is NavigationAction.OpenShow -> listener.onClickShowProfile(action.showId)
                is NavigationAction.OpenChannel -> listener.onClickChannel(action.channelId)
                is NavigationAction.OpenPlayer -> listener.onClickPlay(action.uiAction)
                is NavigationAction.OpenBigTile ->
                    listener.onClickBigTile(action.tilePageLink, action.bigTileTileGroup, action.bigTileItemId, action.collectionName)
                is NavigationAction.OpenHubPage -> listener.onClickHubTile(action.pageLink)
                is NavigationAction.OpenGridPage -> listener.onExpandToGridView(action.pageLink)
                is NavigationAction.DisplayUpsellPaywall -> listener.onDisplayUpsellPaywall()
                is NavigationAction.DismissAllBigTiles -> listener.dismissAllBigTiles()
                is NavigationAction.DisplayFastDVRUpsell, is NavigationAction.ToggleNotifyMe -> Unit
            }
        }
}

/**
 * The actions that wait on something else before they run: notify-me waits on the user allowing
 * notifications, and saving a show without DVR on the user's answer to the DVR upsell.
 */
suspend fun setupForFragmentWithPendingActionHandling(fragment: NestedScrollFragment<*>) {
    val viewModel = fragment.viewModel
    viewModel.tilePageActions
        .filterIsInstance<TilePageAction.Navigate>()
        .map { it.navigationAction }
        .collect { action ->
            when (action) {
                is NavigationAction.ToggleNotifyMe ->
                    fragment.navigationListener.handleToggleNotifyMe(action.showId) { viewModel.toggleNotifyMe(action.showId) }
                is NavigationAction.DisplayFastDVRUpsell ->
                    fragment.appNavViewModel.launchFragment(
                        Page.FAST_DVR_UPSELL_DIALOG.tag,
                        FragmentArgs(Bundle(), Page.FAST_DVR_UPSELL_DIALOG.tag),
                        FragmentHost.DialogModalHost()
                    )
                else -> Unit
            }
        }
}

/**
 * The big tile page's own requests: closing all big tiles, and showing the inner page of each big
 * tile that comes on screen.
 */
suspend fun setupForBigTileFragment(fragment: BigTileNestedScrollFragment) {
    val bigTileViewModel = ViewModelProvider(fragment)[BigTileViewModel::class.java]
    val owner = fragment.viewLifecycleOwner
    coroutineScope {
        launch { bigTileViewModel.dismissAllBigTilesRequests.observeUntilCancelled(owner) { fragment.dismissAllBigTiles() } }
        launch {
            bigTileViewModel.firstVisiblePresentationLiveData.observeUntilCancelled(owner) { fragment.showInnerNestedScrollFragment(it) }
        }
    }
}

/** Observes the live data for [owner] until the calling coroutine is cancelled. */
private suspend fun <T> LiveData<T>.observeUntilCancelled(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    suspendCancellableCoroutine<Unit> { continuation ->
        val observer = Observer<T> { onChanged(it) }
        observe(owner, observer)
        continuation.invokeOnCancellation { removeObserver(observer) }
    }
}
