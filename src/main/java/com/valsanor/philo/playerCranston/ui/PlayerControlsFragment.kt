/*
 * Draws the player's overlay controls from view-model state and sends user input back to the view
 * model as actions. Four state flows from the activity-scoped PlayerActivityViewModel each feed
 * one handler, which sets visibility, text, images and seek visuals. Clicks, seekbar touches and
 * thumbnail events go the other way, as dispatch calls on that same view model, so the fragment
 * holds no playback state of its own. Collection runs only while the view is at least STARTED.
 * Thumbstream callbacks are set in onViewCreated and cleared in onDestroyView.
 */
package com.valsanor.philo.playerCranston.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valsanor.core.analytics.events.AnalyticsScreenEvent
import com.valsanor.core.image.GlideApp
import com.valsanor.core.nav.PlayerScreen
import com.valsanor.core.util.GlideBlurTransformation
import com.valsanor.core.util.viewById
import com.valsanor.philo.R
import com.valsanor.philo.page.fragment.BaseFragment
import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel
import com.valsanor.philo.playerCranston.viewModel.PlayerControlsState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import philo.player.overlay.actions.ControlsOverlayAction
import philo.player.overlay.actions.SeekOverlayAction
import philo.player.overlay.state.ControlsOverlayState
import philo.player.overlay.state.SeekBarState
import philo.player.overlay.state.SeekOverlayState
import philo.player.overlay.state.ThumbnailState

@AndroidEntryPoint(BaseFragment::class)
class PlayerControlsFragment : Hilt_PlayerControlsFragment() {

    /**
     * Views typed as nullable are always reached with ?. in this class, so a layout without them
     * still binds and its updates are simply skipped.
     */
    private val backgroundImage: ImageView? by viewById(R.id.background_image)
    private val configButton: View by viewById(R.id.player_controls_config_button)
    private val playerPickerIcon: View? by viewById(R.id.player_picker_host)
    private val currentPresentation: CurrentPresentationView by viewById(R.id.player_controls_current_presentation)
    private val currentTime: PlayerTimeTextView by viewById(R.id.current_time)
    private val exitButton: View? by viewById(R.id.close_icon)
    private val jumpToLive: TextView by viewById(R.id.jump_to_live)
    private val jumpToStart: TextView by viewById(R.id.jump_to_start)
    private val nextPresentation: AutoPlayView by viewById(R.id.next_presentation)
    private val playerLoading: ProgressBar? by viewById(R.id.player_loading_loader)
    private val playPauseButton: ImageView by viewById(R.id.play_pause_button)
    private val remainingTime: PlayerTimeTextView by viewById(R.id.remaining_time)
    private val seekbar: SeekBar2 by viewById(R.id.seekbar)
    private val thumbstream: ThumbStreamView by viewById(R.id.thumbstream)
    /**
     * Through activityViewModels, the fragment shares one instance with its host activity and with
     * any other fragment there that uses activityViewModels, such as PlayerErrorFragment.
     */
    private val viewModel: PlayerActivityViewModel by activityViewModels()

    /**
     * It is lazy because requireContext only works once the fragment is attached. The first
     * blurred load creates it, and each later blurred request reuses it.
     */
    private val glideBlurTransformation: GlideBlurTransformation by lazy {
        GlideBlurTransformation(requireContext())
    }

    override fun getAnalyticsScreenEventName() = AnalyticsScreenEvent.screenName(PlayerScreen.PLAYER_OVERLAY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_player_controls, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each flow gets its own repeatOnLifecycle block on viewLifecycleOwner. Collection is
        // cancelled when the view drops below STARTED, starts again when it returns, and ends for
        // good when the view is destroyed, so no handler touches views that no longer exist.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.playerControlsStateFlo.collect { handlePlayerControlsState(it) } }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.seekBarStateFlo.collect { handleSeekBarState(it) } }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.seekOverlayStateFlo.collect { handleSeekOverlayState(it) } }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.thumbnailStateFlo.collect { handleThumbnailState(it) } }
            }
        }

        configButton.setOnClickListener { viewModel.dispatchControlsOverlayAction(ControlsOverlayAction.ConfigButtonClicked) }
        exitButton?.setOnClickListener { viewModel.dispatchControlsOverlayAction(ControlsOverlayAction.ExitClicked) }
        nextPresentation.setOnClickListener { viewModel.dispatchControlsOverlayAction(ControlsOverlayAction.JumpToNextClicked) }
        jumpToLive.setOnClickListener { viewModel.dispatchControlsOverlayAction(ControlsOverlayAction.JumpToNextClicked) }
        jumpToStart.setOnClickListener { viewModel.dispatchControlsOverlayAction(ControlsOverlayAction.StartOverClicked) }
        playPauseButton.setOnClickListener { viewModel.dispatchControlsOverlayAction(ControlsOverlayAction.PlayPauseClicked) }

        // On each seekbar touch, the thumbstream's user control is cancelled first. The touch
        // event and progress are then passed to the view model.
        seekbar.onTouchProgressListener = { event, progress ->
            thumbstream.cancelUserControl()
            viewModel.dispatchSeekbarProgress(event, progress)
        }

        // Both thumbstream callbacks wrap the thumbnail value in a SeekOverlayAction and make no
        // UI change here; any visible result returns through the state flows.
        thumbstream.onCenterThumbnailChangedListener = {
            viewModel.dispatchSeekOverlayAction(SeekOverlayAction.ThumbnailCentered(it))
        }
        thumbstream.onThumbnailHeroTapped = { viewModel.dispatchSeekOverlayAction(SeekOverlayAction.ThumbnailHeroTapped(it)) }
        view.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing these lambdas means the thumbstream view stops referencing the fragment and
        // view model once the fragment's view is torn down.
        thumbstream.onCenterThumbnailChangedListener = null
        thumbstream.onThumbnailHeroTapped = null
    }

    private fun handleSeekOverlayState(state: SeekOverlayState) {
        thumbstream.updateSeekState(state)
        // When assetMetadata is null, currentPresentation keeps whatever it last showed, which may
        // have come from handlePlayerControlsState.
        state.assetMetadata?.let {
            currentPresentation.update(it)
        }
    }

    private fun handleThumbnailState(state: ThumbnailState) {
        thumbstream.updateThumbnailState(state)
    }

    /**
     * Every emission rewrites all of these properties, so the state object alone decides the
     * overlay's look. INVISIBLE keeps a view's space in the layout, so nearby controls do not
     * shift; GONE removes that space.
     */
    private fun handlePlayerControlsState(overlayState: PlayerControlsState) {
        playPauseButton.visibility = if (overlayState.isPlayPauseButtonVisible) View.VISIBLE else View.INVISIBLE
        jumpToLive.visibility = if (overlayState.isJumpToNextVisible) View.VISIBLE else View.INVISIBLE
        jumpToStart.visibility = if (overlayState.isStartOverVisible) View.VISIBLE else View.INVISIBLE
        playerLoading?.visibility = if (overlayState.isControlRequestPending) View.VISIBLE else View.GONE
        backgroundImage?.visibility = if (overlayState.showBackgroundImage) View.VISIBLE else View.GONE
        configButton.visibility = if (overlayState.isOverlayVisible) View.VISIBLE else View.INVISIBLE
        currentPresentation.visibility = if (overlayState.isMetadataVisible) View.VISIBLE else View.GONE
        nextPresentation.visibility = if (overlayState.isAutoplayVisible) View.VISIBLE else View.GONE
        seekbar.visibility = if (overlayState.isSeekBarVisible) View.VISIBLE else View.GONE
        thumbstream.visibility = if (overlayState.isSeekOverlay) View.VISIBLE else View.INVISIBLE
        // This follows isOverlayVisible, as the config button does, but it collapses with GONE
        // where the config button only turns INVISIBLE.
        playerPickerIcon?.visibility = if (overlayState.isOverlayVisible) View.VISIBLE else View.GONE
        jumpToLive.text = overlayState.jumpToNextText
        jumpToStart.text = overlayState.startOverAccessibilityDescription
        playPauseButton.setImageResource(overlayState.playButtonState.toSourceDrawableId())
        playPauseButton.contentDescription = overlayState.playButtonAccessibilityDescription

        // A new Glide request bound to this fragment is made on every controls emission, even when
        // the URL is unchanged. If isBackgroundImageBlurred is true, the shared blur
        // transformation is applied; otherwise the image loads as is.
        backgroundImage?.let {
            val bgImageRequest = GlideApp.with(this).load(overlayState.backgroundImageUrl)
            val request = if (overlayState.isBackgroundImageBlurred) {
                bgImageRequest.transform(glideBlurTransformation)
            } else {
                bgImageRequest
            }
            request.into(it)
        }

        // currentPresentation is set here with no null check, while handleSeekOverlayState sets it
        // only for non-null metadata. Whichever of the two flows emits last decides what the view
        // shows.
        currentPresentation.update(overlayState.assetMetadata)
        nextPresentation.update(overlayState.nextAssetMetadata)
    }

    private fun handleSeekBarState(seekBarState: SeekBarState) {
        currentTime.text = seekBarState.startTime
        remainingTime.text = seekBarState.endTime
        seekbar.updateState(seekBarState)
    }

}

/**
 * Only PLAY maps to the play selector; every other PlayButtonState value gets the pause selector.
 */
fun ControlsOverlayState.PlayButtonState.toSourceDrawableId() =
    if (this == ControlsOverlayState.PlayButtonState.PLAY) R.drawable.ic_play_selector else R.drawable.ic_pause_selector
