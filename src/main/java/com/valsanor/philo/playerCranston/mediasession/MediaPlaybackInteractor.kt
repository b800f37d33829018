/*
 * Bridges the player to the Android media session and related services. initialize creates and
 * activates a session whose callback turns transport commands into SystemPlaybackAction
 * dispatches, and release deactivates and drops that session. Playback status reaches the session
 * through handleSystemPlaybackState and notificationFlo. Both push a PlaybackStateCompat through
 * updateMediaSessionState, which reuses one builder and falls back to the session's last state and
 * position for any missing value. notificationFlo also sets metadata, album art fetched
 * synchronously, and a content intent built from activityExtras before it builds each
 * notification. The remaining methods forward analytics, captions, player-open and player-creation
 * calls to injected collaborators.
 */
package com.valsanor.philo.playerCranston.mediasession

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PAUSE
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PLAY
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PLAY_PAUSE
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SEEK_TO
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_NEXT
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
import android.util.TypedValue

import androidx.media3.exoplayer.drm.UnsupportedDrmException
import androidx.media.VolumeProviderCompat
import androidx.media.session.MediaButtonReceiver
import androidx.media3.extractor.metadata.emsg.EventMessage

import com.valsanor.core.analytics.nielsen.NielsenAnalyticsListener
import com.valsanor.core.data.repository.ApplicationLifecycleRepository
import com.valsanor.core.error.model.DisplayableError
import com.valsanor.core.image.GlideRequests
import com.valsanor.core.playerCranston.ContentRecommendationPlaybackTracker
import com.valsanor.core.playerCranston.PlayerState
import com.valsanor.core.playerCranston.exoplayer.FrameworkMediaCryptoProvider
import com.valsanor.core.playerCranston.exoplayer.LoadErrorHandlingPolicy
import com.valsanor.core.playerCranston.repository.CaptionsRepository
import com.valsanor.core.playerPicker.repository.RemotePlayerVolumeProvider
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.philo.R
import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo
import com.valsanor.philo.playerCranston.ui.PlayerActivity
import com.valsanor.philo.playerCranston.ui.PlayerManager

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

import philo.player.engine.actions.PlayerEngineAction
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate.PlaybackState
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate.PlaybackState.PlayerStatus
import philo.player.enhanced.PlayerControls
import philo.player.enhanced.PlayerControlsV2
import philo.player.enhanced.PlayerEnhancedDispatcher
import philo.player.enhanced.PlayerHandler
import philo.player.enhanced.PlayerHandlerV2
import philo.player.system.actions.SystemPlaybackAction
import philo.player.system.state.SystemPlaybackState
import philo.player.system.state.SystemPlaybackState.SystemPlayerStatus
import philo.shared.AssetMetadata

/**
 * Wraps an unsupported-DRM failure as a PlaybackError with an all-zero playback state and ERRORED
 * status. The message falls back to "DRM Error" when localizedMessage is null.
 */
fun UnsupportedDrmException.toPlaybackError(): PlayerEngineAction.PlaybackError {
    val displayableError: DisplayableError.PlayerDrmUnsupportedError = DisplayableError.PlayerDrmUnsupportedError()

    return PlayerEngineAction.PlaybackError(
        displayableError.codeNameWithShortSessionId(),
        displayableError.codeName(),
        localizedMessage ?: "DRM Error",
        "Playback Error",
        "",
        PlaybackState(
            0.0,
            0.0,
            0.0,
            PlayerStatus.ERRORED,
            false,
            0.0
        ),
        ""
    )
}

@Singleton
class MediaPlaybackInteractor @Inject constructor(
    val applicationLifecycleRepository: ApplicationLifecycleRepository,
    private val context: Context,
    private val mediaSessionFactory: MediaSessionFactory,
    private val captionsRepository: CaptionsRepository,
    private val enhancedDispatcherProvider: Provider<PlayerEnhancedDispatcher>,
    private val playerManager: PlayerManager,
    private val remotePlayerVolumeProvider: RemotePlayerVolumeProvider,
    internal val mediaNotificationManager: MediaNotificationManager,
    frameworkMediaCryptoProvider: FrameworkMediaCryptoProvider,
    internal val deviceInfo: DeviceInfo,
    private val nielsenAnalytics: NielsenAnalyticsListener?,
    private val glideRequests: GlideRequests,
    private val resources: Resources,
    private val contentRecommendationPlaybackTracker: ContentRecommendationPlaybackTracker,
    private val loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    @Named("isPlayerOpenFlo") private val isPlayerOpenFlo: MutableStateFlow<Boolean>
) {
    /**
     * Re-exposes collaborator flows so callers can reach the caption, DRM-error, volume and
     * analytics streams through this one object.
     */
    val isEnabledAppFlo = captionsRepository.isEnabledAppFlo
    val isEnabledSystemCachedFlo = captionsRepository.isEnabledSystemCachedFlo
    val isEnabledSystemChangedFlo = captionsRepository.isEnabledSystemChangedFlo
    val drmErrorFlo = frameworkMediaCryptoProvider.drmErrorFlo
    var volumeFlo = remotePlayerVolumeProvider.volumeFlo
    /**
     * These extras are copied into the intent that reopens PlayerActivity. While they are null,
     * createContentIntent returns null, so the session activity is set to null.
     */
    var activityExtras: Bundle? = null
    /**
     * This is null before initialize and after release. Most uses go through safe calls, so they
     * do nothing while it is null.
     */
    var mediaSession: MediaSessionCompat? = null
    val exoPlayerAnalyticsFlo = playerManager.playerAnalyticsFlo
    var playerEngineActionFlo: MutableSharedFlow<PlayerEngineAction?> = playerManager.playerEngineActionFlo
    /**
     * One builder is shared by every updateMediaSessionState call, so its values carry over
     * between calls unless they are overwritten.
     */
    private val playstateBuilder = PlaybackStateCompat.Builder()

    /**
     * The dispatcher is resolved from the provider on each access rather than stored.
     */
    private val enhancedDispatcher: PlayerEnhancedDispatcher
        get() = enhancedDispatcherProvider.get()

    /**
     * The callback is attached before the session is stored and the state is set. Passing
     * STATE_CONNECTING with a null position makes updateMediaSessionState keep the session's last
     * position, or PLAYBACK_POSITION_UNKNOWN on a fresh session.
     */
    fun initialize(playerDispatcher: CombinedPlayerDispatcherIo) {
        mediaSessionFactory.create().let { session ->
            session.isActive = true
            session.setCallback(MediaSessionCallback(playerDispatcher))
            mediaSession = session
        }
        updateMediaSessionState(PlaybackStateCompat.STATE_CONNECTING, null, null)
    }

    fun notificationFlo(playerDispatcherIo: CombinedPlayerDispatcherIo): Flow<Notification> {
        // Emissions are dropped until a session exists. States that differ only in positionMs
        // count as equal, so position ticks do not rebuild the notification. For example, an
        // otherwise identical state at 2000 ms after one at 1000 ms is skipped, while a PLAYING to
        // PAUSED change passes. The work runs on IO because toMediaSessionCompat blocks on the
        // album-art download.
        return playerDispatcherIo.systemPlaybackStateFlo.filter { mediaSession != null }.distinctUntilChanged { old, new ->
            old.copy(positionMs = new.positionMs) == new
        }.mapNotNull { state -> state.toMediaSessionCompat()?.let { mediaNotificationManager.buildNotification(state, it) } }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Ends any previous Nielsen session before starting a new one. Going from "A" to "B" ends and
     * then starts; null to "B" only starts; "A" to null only ends. Every call does nothing when no
     * Nielsen listener was injected.
     */
    fun handleCallSignChangedAnalytics(
        callSign: String?,
        previousCallSign: String?,
    ) {
        if (previousCallSign != null) {
            nielsenAnalytics?.onEndPlaybackSession()
        }
        if (callSign != null) {
            nielsenAnalytics?.onStartPlaybackSession(callSign)
        }
    }

    fun handlePlayerAnalytics(eventMessage: EventMessage) {
        nielsenAnalytics?.onEmsgBox(eventMessage)
    }

    fun handleIsPlayingChangedAnalytics(isPlaying: Boolean) {
        nielsenAnalytics?.onIsPlayingChanged(isPlaying)
    }

    fun handleSenderModeChanged(isSender: Boolean) {
        // In sender mode, volume is routed to the remote provider, which the cast requires to be a
        // VolumeProviderCompat. Otherwise the session goes back to local playback on STREAM_MUSIC.
        if (isSender) {
            mediaSession?.setPlaybackToRemote(remotePlayerVolumeProvider as VolumeProviderCompat)
        } else {
            mediaSession?.setPlaybackToLocal(AudioManager.STREAM_MUSIC)
        }
    }

    fun handleSystemPlayerStatus(systemPlayerStatus: SystemPlayerStatus) {
        // Only PLAYING counts as playing; buffering, paused, stopped and error all pass false.
        loadErrorHandlingPolicy.setPlaying(systemPlayerStatus == SystemPlayerStatus.PLAYING)
    }

    fun handleSystemPlaybackState(playbackState: SystemPlaybackState) {
        val progressMs = playbackState.positionMs.toLong()
        Log.d(TAG, "handleSystemPlaybackState called with status: ${playbackState.systemPlayerStatus} and progressMs: $progressMs")
        // The when lists every status with no else branch, mapping each to the matching session
        // state. Only ERRED forwards the error message.
        when (playbackState.systemPlayerStatus) {
            SystemPlayerStatus.PLAYING -> updateMediaSessionState(PlaybackStateCompat.STATE_PLAYING, progressMs, null)
            SystemPlayerStatus.PAUSED -> updateMediaSessionState(PlaybackStateCompat.STATE_PAUSED, progressMs, null)
            SystemPlayerStatus.BUFFERING -> updateMediaSessionState(PlaybackStateCompat.STATE_BUFFERING, progressMs, null)
            SystemPlayerStatus.ERRED -> updateMediaSessionState(
                PlaybackStateCompat.STATE_ERROR,
                progressMs,
                playbackState.errorMessage
            )
            SystemPlayerStatus.STOPPED -> updateMediaSessionState(PlaybackStateCompat.STATE_STOPPED, progressMs, null)
        }
    }

    /**
     * The session is deactivated before it is released and then nulled, so later calls that go
     * through mediaSession become no-ops.
     */
    fun release() {
        activityExtras = null
        mediaSession?.isActive = false
        mediaSession?.release()
        mediaSession = null
    }

    /**
     * With COMPLEX_UNIT_PX, applyDimension returns the value from getDimension, which is already
     * in pixels, and the result is truncated to an Int.
     */
    private fun getAlbumArtBitmapSizePx(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.media_session_bitmap_size),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Metadata is set only when asset metadata exists, and the album-art step blocks the calling
     * thread. PLAYING maps to STATE_PLAYING and every other status, including buffering, stopped
     * and erred, is reported as STATE_PAUSED. The return value is the session, or null when none
     * exists, and notificationFlo's mapNotNull drops that null.
     */
    internal fun SystemPlaybackState.toMediaSessionCompat(): MediaSessionCompat? {
        val assetMetadata: AssetMetadata? = assetMetadata

        val metaData = MediaMetadataCompat.Builder()
        if (assetMetadata != null) {
            val artBitmap = assetMetadata.imageUrl?.let { downloadAlbumArt(it) }
            val mediaMetadata: MediaMetadataCompat = metaData.putString(MediaMetadataCompat.METADATA_KEY_TITLE, assetMetadata.title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, assetMetadata.subtitle)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, assetMetadata.title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, assetMetadata.description)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, durationMs.toLong())
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, artBitmap)
                .build()
            mediaSession?.setMetadata(mediaMetadata)
        }
        updateMediaSessionState(
            if (systemPlayerStatus == SystemPlayerStatus.PLAYING)
                PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED,
            positionMs.toLong(),
            null
        )
        mediaSession?.setSessionActivity(createContentIntent())
        return mediaSession
    }

    // might be a blocking call change to asynch
    private fun downloadAlbumArt(uri: String): Bitmap? {
        // The image is requested as a square of the configured pixel size. submit().get() waits
        // for the result, and any exception is logged and turned into null, so the metadata then
        // carries no album art.
        val bitmapSize = getAlbumArtBitmapSizePx()
        return try {
            glideRequests.asBitmap()
                .override(bitmapSize, bitmapSize)
                .load(uri)
                .submit()
                .get()
        } catch (exception: Exception) {
            val message = "Failed to download album art from $uri $exception"
            Log.d(TAG, message)
            null
        }
    }

    private fun updateMediaSessionState(incomingState: Int? = null, incomingPosition: Long? = null, errorMessage: String? = null) {
        val mediaSession = mediaSession
        // An existing but inactive session is left untouched. With no session, the fallbacks are
        // STATE_NONE and PLAYBACK_POSITION_UNKNOWN, and the final setPlaybackState call does
        // nothing.
        if (mediaSession != null && !mediaSession.isActive) return
        val mediaController = mediaSession?.controller
        val lastPlaybackState = if (mediaSession == null || mediaController == null) null else mediaController.playbackState
        val lastState = lastPlaybackState?.state ?: PlaybackStateCompat.STATE_NONE
        val lastPosition = lastPlaybackState?.position ?: PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN
        // Null arguments take the session's last values. For example, incomingState PAUSED with a
        // null position keeps the last reported position. The speed is always 1.0 and the action
        // mask is always availableActions.
        val updatePlaybackState = playstateBuilder.setActions(availableActions)
            .setState(incomingState ?: lastState, incomingPosition ?: lastPosition, DEFAULT_PLAYBACK_SPEED)
        // The builder is shared across calls, so the error message is set on every call and is
        // null when none is supplied.
        updatePlaybackState.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, errorMessage)
        mediaSession?.setPlaybackState(updatePlaybackState.build())
    }

    private fun createContentIntent(): PendingIntent? {
        // Without stored extras, no intent is built and null is returned.
        val arg = activityExtras ?: return null
        val openUI = Intent(context, PlayerActivity::class.java).apply {
            putExtras(arg)
            // SINGLE_TOP reuses a PlayerActivity that is already at the top of the stack instead
            // of stacking a new one.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // FLAG_IMMUTABLE is added only from API 23 on. FLAG_UPDATE_CURRENT together with the fixed
        // REQUEST_CODE makes each call refresh the extras of the same pending intent.
        val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getActivity(context, REQUEST_CODE, openUI, pendingFlags)
    }

    /**
     * Forwards to the dispatcher that the provider resolves at the time of the call.
     */
    fun onPlayerReady(playerHandler: PlayerHandler): PlayerControls {
        return enhancedDispatcher.onReadyToCreatePlayer(playerHandler)
    }

    fun onPlayerReadyV2(
        playerHandler: PlayerHandlerV2
    ): PlayerControlsV2 {
        return enhancedDispatcher.onReadyToCreatePlayerV2(playerHandler)
    }

    fun setState(state: PlayerState) {
        playerManager.setState(state)
    }

    suspend fun updateCaptioningEnabledByApp(captionsEnabled: Boolean) {
        return captionsRepository.updateCaptioningEnabledByApp(captionsEnabled)
    }

    /**
     * Emits the inverse of isClosed as the open flag. Only on close is the recommendation tracker
     * told that playback ended; for example, true emits false and then calls onPlaybackEnd.
     */
    suspend fun handleIsPlayerClosed(isClosed: Boolean) {
        isPlayerOpenFlo.emit(!isClosed)
        if (!isClosed) {
            return
        }
        contentRecommendationPlaybackTracker.onPlaybackEnd()
    }

    suspend fun respectSystemCaptioningEnabled() {
        return captionsRepository.respectSystemCaptioningEnabled()
    }

    fun handleMediaButtonIntent(intent: Intent?) {
        // Passes the current session, which may be null before initialize or after release.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
    }

    /**
     * Each transport command becomes one SystemPlaybackAction. Skip next and previous jump
     * JUMP_MS, which is 30000 ms, forward or back rather than changing items, and seek positions
     * are passed on as Double milliseconds.
     */
    @Suppress("MagicNumber")
    class MediaSessionCallback(private val playerDispatcherIo: CombinedPlayerDispatcherIo) : MediaSessionCompat.Callback() {
        override fun onPlay() = playerDispatcherIo.dispatchSystemPlaybackAction(SystemPlaybackAction.SetPlayWhenReady(true))
        override fun onPause() = playerDispatcherIo.dispatchSystemPlaybackAction(SystemPlaybackAction.SetPlayWhenReady(false))
        override fun onSkipToNext() = playerDispatcherIo.dispatchSystemPlaybackAction(SystemPlaybackAction.JumpForward(JUMP_MS))
        override fun onSkipToPrevious() = playerDispatcherIo.dispatchSystemPlaybackAction(SystemPlaybackAction.JumpBackward(JUMP_MS))
        override fun onStop() = playerDispatcherIo.dispatchSystemPlaybackAction(SystemPlaybackAction.StopPlayback)
        override fun onSeekTo(position: Long) = playerDispatcherIo.dispatchSystemPlaybackAction(SystemPlaybackAction.SeekToPosition(position.toDouble()))
    }

    companion object {
        /**
         * The request code is fixed, so createContentIntent always targets the same pending
         * intent.
         */
        private const val REQUEST_CODE = 1
        private const val JUMP_MS = 30.0 * 1000
        @Suppress("MagicNumber")
        private val availableActions =
            ACTION_PLAY or ACTION_PLAY_PAUSE or ACTION_PAUSE or
                ACTION_SKIP_TO_NEXT or ACTION_SKIP_TO_PREVIOUS or ACTION_SEEK_TO
        private const val DEFAULT_PLAYBACK_SPEED = 1.0f
    }
}
