/*
 * Builds the video view in code: a black frame holding an AspectRatioFrameLayout around the
 * SurfaceView, with a full-size SubtitleView on top. Once the view exists, it hands the surface to
 * the singleton PlayerManager. While started, it pipes the activity view model's flows into the
 * frame, the captions, keep-screen-on, and the player's seek and state-report calls. When the view
 * goes, the player's surface is cleared and the view references are dropped.
 */
package com.valsanor.philo.playerCranston.ui

import android.app.PictureInPictureParams
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.SubtitleView
import com.valsanor.core.analytics.events.AnalyticsScreenEvent
import com.valsanor.core.nav.PlayerScreen
import com.valsanor.philo.page.fragment.BaseFragment
import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The video itself: the player's surface at the video's aspect ratio, with the captions over it.
 * It carries out the seeks and state reports the shared player asks of the player, keeps the
 * screen on while playing and enters picture-in-picture when asked.
 */
@AndroidEntryPoint(BaseFragment::class)
class PlayerFragment : Hilt_PlayerFragment() {

    /**
     * A singleton that outlives this fragment, so the surface handed to it here is cleared again
     * in onDestroyView.
     */
    @Inject lateinit var playerManager: PlayerManager

    private val viewModel: PlayerActivityViewModel by activityViewModels()

    private var surfaceView: SurfaceView? = null
    private var aspectRatioFrame: AspectRatioFrameLayout? = null
    private var subtitleView: SubtitleView? = null

    override fun getAnalyticsScreenEventName() = AnalyticsScreenEvent.screenName(PlayerScreen.PLAYER_OVERLAY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val surface = SurfaceView(context).also { surfaceView = it }
        val frame = AspectRatioFrameLayout(context).also { aspectRatioFrame = it }
        frame.addView(surface, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        val subtitles = SubtitleView(context).also { subtitleView = it }
        // Set once at creation so captions start at the view model's size before the scale flow
        // emits.
        subtitles.setFractionalTextSize(viewModel.closedCaptionFractionalTextSize)
        return FrameLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            // Centered, so the aspect-ratio frame sits in the middle of the black background when
            // the video's ratio differs from the screen's.
            addView(frame, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, Gravity.CENTER))
            addView(subtitles, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playerManager.setVideoSurfaceView(surfaceView)

        // Runs after every layout pass. It reports the part of the view visible on screen, in
        // global coordinates.
        view.addOnLayoutChangeListener { layoutView, _, _, _, _, _, _, _, _ ->
            val bounds = Rect()
            layoutView.getGlobalVisibleRect(bounds)
            viewModel.onPlayerBoundsChanged(bounds)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each flow gets its own child coroutine, so a collector that suspends does not hold
            // up the others. All of them are cancelled together when the view stops.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.aspectRatioFlo.collect { aspectRatioFrame?.setAspectRatio(it) } }
                launch { viewModel.cues.collect { subtitleView?.setCues(it) } }
                launch { viewModel.captioningStyleFlo.collect { subtitleView?.setStyle(it) } }
                launch { viewModel.captioningScaleFlo.collect { subtitleView?.setFractionalTextSize(it) } }
                launch { viewModel.captioningVisibility.collect { subtitleView?.visibility = it } }
                launch { viewModel.holdWakeLockFlo.collect { view.keepScreenOn = it } }
                // Positions arrive as Double milliseconds and are truncated to Long inside
                // PlayerManager.seekTo.
                launch { viewModel.seekRequestEventFlo.collect { playerManager.seekTo(it.positionMs) } }
                launch { viewModel.playbackStateUpdateRequestEventFlo.collect { playerManager.updatePlaybackState() } }
                launch { viewModel.pictureInPictureFlo.collect { enterPictureInPicture() } }
            }
        }
    }

    private fun enterPictureInPicture() {
        val activity = requireActivity()
        // All three checks must pass: the device feature, API 26 or higher for the params builder,
        // and the user's app-op permission. Otherwise the request is ignored without error.
        if (deviceSupportsPictureInPictureMode(activity) && apiSupportsPictureInPictureMode() &&
            hasPictureInPicturePermission(activity)
        ) {
            activity.enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        viewModel.pictureModeChanged(isInPictureInPictureMode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the player from the surface before the fragment drops its reference to it.
        playerManager.setVideoSurfaceView(null)
        surfaceView = null
        aspectRatioFrame = null
        subtitleView = null
    }

    private companion object {
        const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
