/*
 * Drives the TV player overlay by copying the activity-scoped player view model's state onto
 * views: the thumbstream, seek bar, ad start hint, cross-device icon and a Compose action bar.
 * onViewCreated starts one coroutine per view model flow. Each coroutine collects only while the
 * view lifecycle is at least STARTED and passes every value to a matching handle method that sets
 * visibility or pushes state into a view. Input goes back the other way: seek bar focus changes
 * and thumbnail centering or hero taps become view model dispatches. The thumbstream listeners set
 * in onViewCreated are cleared again in onDestroyView.
 */
package com.valsanor.philo.playerCranston.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import com.valsanor.core.analytics.events.AnalyticsScreenEvent
import com.valsanor.core.nav.PlayerScreen
import com.valsanor.core.util.viewById
import com.valsanor.philo.R
import com.valsanor.philo.page.fragment.BaseFragment
import com.valsanor.philo.playerCranston.model.AdStartHint
import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel
import com.valsanor.philo.ui.composable.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import philo.player.overlay.actions.SeekOverlayAction
import philo.player.overlay.state.SeekBarStateV2
import philo.player.overlay.state.SeekThumbStreamState
import philo.player.overlay.state.ThumbnailState

@AndroidEntryPoint(BaseFragment::class)
class TvPlayerControlsFragment : Hilt_TvPlayerControlsFragment() {

    /**
     * Scoped to the hosting activity, so this fragment shares the instance with the activity and
     * with any other fragment that asks for it the same way.
     */
    internal val activityViewModel: PlayerActivityViewModel by activityViewModels()

    private val thumbstream: TvThumbStreamView by viewById(R.id.thumbstream)
    private val seekbar: TvSeekBarView by viewById(R.id.seekbar)
    private val crossDeviceIcon: View by viewById(R.id.playerControls_crossDeviceIcon)
    private val adHint: TextView by viewById(R.id.playerControls_adHint)
    private val composeView: ComposeView by viewById(R.id.player_controls_compose_view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_player_controls, container, false)

        return view
    }

    override fun getAnalyticsScreenEventName(): String {
        return AnalyticsScreenEvent.screenName(PlayerScreen.PLAYER_OVERLAY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(composeView) {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition is
            // released when the fragment's view is destroyed rather than when the fragment itself
            // is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Builds the controls content with this fragment and invokes the result inside
                    // the app theme.
                    TvPlayerControlsContent(this@TvPlayerControlsFragment)()
                }
            }

            // Replaces the compose view's layout id with one generated at runtime.
            id = View.generateViewId()
        }

        // Each flow gets its own launch because collect suspends until it is cancelled, so a
        // second collect in the same coroutine would never start. repeatOnLifecycle cancels
        // collection on stop and restarts it on start, so views are not updated while the fragment
        // is stopped.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityViewModel.actionBarVisibilityFlo.collect { handleActionBarVisibility(it) }
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityViewModel.adStartHintFlo.collect { handleAdStartHint(it) }
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityViewModel.thumbnailStateFlo.collect { handleThumbnailState(it) }
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityViewModel.seekThumbStreamStateFlo.collect { handleSeekThumbStreamState(it) }
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityViewModel.crossDeviceVisibilityFlo.collect { handleCrossDeviceVisibility(it) }
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityViewModel.seekBarStateV2Flo.collect { handleSeekBarState(it) }
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityViewModel.seekBarVisibilityFlo.collect { handleSeekBarVisibility(it) }
            }
        }

        // The focus callback is not suspending, so it launches a coroutine, and withStarted holds
        // the dispatch until the view lifecycle reaches STARTED.
        seekbar.setOnFocusChangeListener { _, hasFocus ->
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                viewLifecycleOwner.withStarted {
                    dispatchSeekBarFocusChanged(hasFocus)
                }
            }
        }

        // Reports the thumbnail that ends up centered in the thumbstream as a ThumbnailCentered
        // seek overlay action.
        thumbstream.onCenterThumbnailChangedListener = {
            activityViewModel.dispatchSeekOverlayAction(SeekOverlayAction.ThumbnailCentered(it))
        }

        thumbstream.onThumbnailHeroTapped = {
            activityViewModel.dispatchSeekOverlayAction(SeekOverlayAction.ThumbnailHeroTapped(it))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the lambdas, which capture this fragment and its view model, once the view they
        // were set on is torn down.
        thumbstream.onCenterThumbnailChangedListener = null
        thumbstream.onThumbnailHeroTapped = null
    }

    internal fun handleSeekThumbStreamState(state: SeekThumbStreamState?) {
        // A null state hides the thumbstream and skips the update, so the view keeps its last
        // content while it is hidden.
        thumbstream.isVisible = state?.isThumbstreamVisible ?: false

        if (state != null) {
            thumbstream.updateSeekThumbStreamState(state)
        }
    }

    internal fun handleAdStartHint(state: AdStartHint) {
        with(adHint) {
            text = state.text
            // INVISIBLE keeps the hint's layout space, so nearby views do not shift when it
            // toggles, unlike the cross-device icon, which uses GONE.
            visibility = if (state.isVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    internal fun handleCrossDeviceVisibility(visible: Boolean) {
        crossDeviceIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    internal fun handleSeekBarState(state: SeekBarStateV2) {
        seekbar.updateState(state)
    }

    internal fun handleActionBarVisibility(isVisible: Boolean) {
        composeView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    internal fun handleSeekBarVisibility(isVisible: Boolean) {
        with(seekbar) {
            visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            // Focus is requested only when the bar is shown, and hiding it does not clear focus.
            // Gaining focus fires the listener set in onViewCreated, which dispatches the focus
            // change.
            if (isVisible) requestFocus()
        }
    }

    internal fun handleThumbnailState(state: ThumbnailState) {
        thumbstream.updateThumbnailState(state)
    }
}
