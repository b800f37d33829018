/*
 * Wraps the injected singleton ExoPlayer and listens to it. setState is the input: an active state
 * with a new session id sets the DRM license, loads a DASH manifest and prepares the player. Any
 * active state then applies play-when-ready and caption tracks. The inactive state resets the
 * session and empties the player. Player callbacks go to PlaybackSessionManager, and its engine
 * actions are re-emitted on playerEngineActionFlo from a main-thread scope.
 */
package com.valsanor.philo.playerCranston.ui

import android.content.res.Resources
import android.view.SurfaceView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.valsanor.core.playerCranston.PlayerState
import com.valsanor.core.playerCranston.exoplayer.CastlabsWidevineHttpMediaDrmCallback
import com.valsanor.philo.playerCranston.kextension.toPlaybackState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import philo.player.engine.actions.PlayerEngineAction

/**
 * Runs the app's ExoPlayer for the shared player: plays what each active engine state asks for,
 * stops on an inactive one, and reports the player's state, errors and in-band events back as
 * engine actions, each tagged with its playback session.
 */
@UnstableApi
@Singleton
class PlayerManager @Inject constructor(
    private val exoPlayer: ExoPlayer,
    private val drmCallback: CastlabsWidevineHttpMediaDrmCallback,
    resources: Resources,
) : Player.Listener {

    /**
     * Tracks which session is prepared (isSessionIdChanged, prepare, reset) and turns player
     * callbacks into engine actions and analytics.
     */
    private val playbackSessionManager = PlaybackSessionManager(resources)
    /**
     * With SupervisorJob, a failing child does not cancel the scope or its other children.
     * Dispatchers.Main keeps the relay on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Default MutableSharedFlow settings apply: no replay and no buffer. emit suspends until every
     * subscriber has taken the action, and with no subscribers the action is dropped.
     */
    val playerEngineActionFlo = MutableSharedFlow<PlayerEngineAction?>()
    val playerAnalyticsFlo = playbackSessionManager.playerAnalyticsFlo

    init {
        exoPlayer.addListener(this)
        scope.launch {
            playbackSessionManager.playerEngineActionFlo.collect { playerEngineActionFlo.emit(it) }
        }
    }

    fun setState(state: PlayerState) {
        when (state) {
            is PlayerState.ActiveState -> play(state)
            PlayerState.InactiveState -> {
                playbackSessionManager.reset()
                exoPlayer.stop()
                exoPlayer.clearMediaItems()
            }
        }
    }

    private fun play(state: PlayerState.ActiveState) {
        // Repeated active states for the same session skip reloading, so changing play-when-ready
        // or captions does not restart playback. Only a new session id loads the manifest again.
        if (playbackSessionManager.isSessionIdChanged(state.sessionId)) {
            playbackSessionManager.prepare(state.sessionId)
            // An empty license URL leaves the DRM callback's earlier license in place.
            if (state.drmLicenseUrl.isNotEmpty()) {
                drmCallback.setLicense(state.drmLicenseUrl, state.drmToken)
            }
            val mediaItem = MediaItem.Builder()
                .setUri(state.manifestUrl)
                .setMimeType(MimeTypes.APPLICATION_MPD)
                .build()
            val initialPositionMs = state.initialPositionMs
            // startPlaybackAtLive overrides any initial position. For example, 120000 with
            // startPlaybackAtLive false starts at two minutes. With true, or with no initial
            // position, the item starts at its default position.
            if (initialPositionMs != null && !state.startPlaybackAtLive) {
                exoPlayer.setMediaItem(mediaItem, initialPositionMs.toLong())
            } else {
                exoPlayer.setMediaItem(mediaItem)
            }
            exoPlayer.prepare()
        }
        exoPlayer.playWhenReady = state.playWhenReady
        // Reapplied on every active state: text tracks are disabled exactly when captions are off.
        exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !state.captionsEnabled)
            .build()
    }

    fun seekTo(positionMs: Double) {
        exoPlayer.seekTo(positionMs.toLong())
    }

    fun updatePlaybackState() {
        playbackSessionManager.updatePlaybackState(exoPlayer)
    }

    fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        if (surfaceView == null) exoPlayer.clearVideoSurface() else exoPlayer.setVideoSurfaceView(surfaceView)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        playbackSessionManager.onPlayerEvents(player, events)
    }

    override fun onPlayerError(error: PlaybackException) {
        playbackSessionManager.onPlayerError(error, exoPlayer.toPlaybackState())
    }

    override fun onMetadata(metadata: Metadata) {
        playbackSessionManager.onPlayerMetadata(metadata)
    }
}

/** A new manifest can bring new DASH event streams. */
internal fun isDashEventStreamUpdated(events: Player.Events): Boolean =
    events.contains(Player.EVENT_TIMELINE_CHANGED)

/** The changes that the shared player's playback state reflects. */
internal fun isPlaybackStateUpdated(events: Player.Events): Boolean =
    events.containsAny(
        Player.EVENT_PLAYBACK_STATE_CHANGED,
        Player.EVENT_PLAY_WHEN_READY_CHANGED,
        Player.EVENT_IS_PLAYING_CHANGED,
        Player.EVENT_POSITION_DISCONTINUITY,
    )
