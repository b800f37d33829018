/*
 * Holds the player screen's UI state as shared flows and sends user input from the screen to a
 * CombinedPlayerDispatcherIo. Once initPlayerDispatcherIo hands over a dispatcher, coroutines in
 * viewModelScope copy the dispatcher's streams into the flows declared here. Derived flows map,
 * combine and dedupe those streams into values the views use directly. Input goes the other way:
 * key events, seek bar touches and overlay actions are translated and passed to the dispatcher.
 * Until a dispatcher is set, every dispatch call does nothing. Flows with replay = 1 give their
 * latest value to late collectors, while the others reach only collectors present when a value is
 * emitted.
 */
package com.valsanor.philo.playerCranston.viewModel

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.util.Rational
import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_CAPTIONS
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.KeyEvent.KEYCODE_DPAD_UP
import android.view.KeyEvent.KEYCODE_ENTER
import android.view.KeyEvent.KEYCODE_ESCAPE
import android.view.KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
import android.view.KeyEvent.KEYCODE_MEDIA_REWIND
import android.view.KeyEvent.KEYCODE_MEDIA_STOP
import android.view.KeyEvent.KEYCODE_SPACE
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.media3.common.text.Cue
import androidx.media3.ui.CaptionStyleCompat
import com.valsanor.core.playerCranston.PlayerState
import com.valsanor.core.playerCranston.repository.CaptionsRepository
import com.valsanor.core.playerCranston.repository.VideoDimensionsRepository
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.getFloatDimen
import com.valsanor.philo.R
import com.valsanor.philo.playerCranston.CombinedPlayerDispatcherIo
import com.valsanor.philo.playerCranston.ThumbstreamPreloader
import com.valsanor.philo.playerCranston.model.AdStartHint
import com.valsanor.philo.playerCranston.model.AdsOverlayUiState
import com.valsanor.philo.playerCranston.model.toAdsOverlayUiStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import philo.connect.PhiloConnectUiState
import philo.player.events.PlayerEvent
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.navigation.actions.PlayerNavigationAction.Key.CC
import philo.player.navigation.actions.PlayerNavigationAction.Key.DPAD_CENTER
import philo.player.navigation.actions.PlayerNavigationAction.Key.DPAD_DOWN
import philo.player.navigation.actions.PlayerNavigationAction.Key.DPAD_LEFT
import philo.player.navigation.actions.PlayerNavigationAction.Key.DPAD_RIGHT
import philo.player.navigation.actions.PlayerNavigationAction.Key.DPAD_UP
import philo.player.navigation.actions.PlayerNavigationAction.Key.ESCAPE
import philo.player.navigation.actions.PlayerNavigationAction.Key.FF
import philo.player.navigation.actions.PlayerNavigationAction.Key.RW
import philo.player.navigation.actions.PlayerNavigationAction.Key.SPACE
import philo.player.navigation.actions.PlayerNavigationAction.Key.STOP
import philo.player.navigation.state.PlayerNavigationState
import philo.player.navigation.state.PlayerNavigationState.PlayerOverlayVisibility.CONTROLS_OVERLAY
import philo.player.navigation.state.PlayerNavigationState.PlayerOverlayVisibility.SEEK_OVERLAY
import philo.player.navigation.state.PlayerNavigationStateV2
import philo.player.overlay.actions.ConfigOverlayAction
import philo.player.overlay.actions.ConfigPanelAction
import philo.player.overlay.actions.ControlsOverlayAction
import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.player.overlay.actions.SeekBarAction
import philo.player.overlay.actions.SeekBarAction.SeekBarDragged
import philo.player.overlay.actions.SeekBarAction.SeekBarReleased
import philo.player.overlay.actions.SeekBarAction.SeekBarTapped
import philo.player.overlay.actions.SeekOverlayAction
import philo.player.overlay.state.AdsOverlayState
import philo.player.overlay.state.AutoPlayOverlayState
import philo.player.overlay.state.ConfigOverlayState
import philo.player.overlay.state.ConfigPanelState
import philo.player.overlay.state.ControlsOverlayState
import philo.player.overlay.state.ControlsOverlayStateV2
import philo.player.overlay.state.ErrorOverlayState
import philo.player.overlay.state.LoadingOverlayState
import philo.player.overlay.state.MoreInfoPanelState
import philo.player.overlay.state.PlayPauseEvent
import philo.player.overlay.state.SeekBarState
import philo.player.overlay.state.SeekBarStateV2
import philo.player.overlay.state.SeekOverlayState
import philo.player.overlay.state.SeekThumbStreamState
import philo.player.overlay.state.ThumbnailState
import philo.player.system.state.SystemPlaybackState
import philo.shared.ControlsOverlayComponent
import philo.shared.ControlsOverlayComponent.SEEK_BAR
import javax.inject.Inject

/**
 * The dispatcher is not a constructor argument; it arrives later through initPlayerDispatcherIo,
 * so flows fed from it stay silent until then.
 */
class PlayerActivityViewModel @Inject constructor(
    private val captionsRepository: CaptionsRepository,
    internal val thumbstreamPreloader: ThumbstreamPreloader,
    videoDimensionsRepository: VideoDimensionsRepository,
    private val resources: Resources,
    private val deviceInfo: DeviceInfo,
    philoConnectStateFlo: MutableSharedFlow<PhiloConnectUiState>,
) : ViewModel() {

    /**
     * Written by pictureModeChanged and read by launchToMain to decide whether leaving the player
     * should route back to the main screen.
     */
    var isInPictureInPicture = false

    val crossDeviceVisibilityFlo: Flow<Boolean> = ReceiverConnectedFlow(philoConnectStateFlo)
    /**
     * Has no replay or buffer, so a signal from onUserLeaveHint emitted while nobody collects is
     * dropped rather than kept for a later collector.
     */
    val pictureInPictureFlo = MutableSharedFlow<Unit>()
    /**
     * A cold flow: each collector starts its own collection of the dimensions LiveData, passed
     * through the filter and collector objects into this flow.
     */
    val aspectRatioFlo: Flow<Float> =
        flow { videoDimensionsRepository.dimensionsLiveData.asFlow().collect(VideoDimensionsFilter(AspectRatioCollector(this))) }
    /**
     * Private and fed only from the dispatcher in initPlayerDispatcherIo; views see it only
     * through the mapped UI-state flow below, and the replay of 1 lets that mapping start from the
     * latest ad state.
     */
    private val adOverlayStateFlo = MutableSharedFlow<AdsOverlayState>(replay = 1)
    val adOverlayUiStateFlo: Flow<AdsOverlayUiState> = adOverlayStateFlo.toAdsOverlayUiStateFlow()
    val autoPlayOverlayStateFlo = MutableSharedFlow<AutoPlayOverlayState>(replay = 1)
    val configOverlayStateFlo = MutableSharedFlow<ConfigOverlayState>(1)
    val configOverlayStateFloV2 = MutableSharedFlow<ConfigPanelState>(1)
    /**
     * Has no replay, so values emitted before any collector exists are lost; the eager combine in
     * playerControlsStateFlo subscribes when the view model is built, so the dispatcher's
     * emissions reach it.
     */
    internal val controlsOverlayStateFlo = MutableSharedFlow<ControlsOverlayState>()
    /**
     * Replays its latest value, so each derived flow built from it (action row, thumb stream,
     * action bar, ad hint, seek bar visibility) gets the current state as soon as it is collected.
     */
    internal val controlsOverlayStateV2Flo = MutableSharedFlow<ControlsOverlayStateV2>(replay = 1)
    val controlsOverlayActionRowFlo: Flow<ControlsOverlayActionRow> =
        ControlsActionRowFlow(controlsOverlayStateV2Flo).distinctUntilChanged()
    val seekThumbStreamStateFlo: Flow<SeekThumbStreamState?> =
        SeekThumbStreamFlow(controlsOverlayStateV2Flo).distinctUntilChanged()
    val dismissOverlayFlo = MutableSharedFlow<Unit>()
    val errorOverlayStateFlo = MutableSharedFlow<ErrorOverlayState>(replay = 1)
    internal val isCaptionsEnabledStateFlo = MutableSharedFlow<Boolean>(replay = 1)
    val launchOverlayFlo = MutableSharedFlow<Class<out Fragment>>()
    val loadingOverlayStateFlo = MutableSharedFlow<LoadingOverlayState>(replay = 1)
    val moreInfoPanelStateFlo = MutableSharedFlow<MoreInfoPanelState>(replay = 1)
    val playPauseEventFlo = MutableSharedFlow<PlayPauseEvent>()
    val playPauseIndicatorEventFlo: Flow<PlayPauseIndicatorEvent> =
        PlayPauseIndicatorEventFlow(playPauseEventFlo)
    val playbackStateUpdateRequestEventFlo = MutableSharedFlow<Unit>()
    /**
     * Private input to playerControlsStateFlo, copied from the dispatcher; it has no replay, so
     * only emissions after the combine subscribes count.
     */
    private val playerNavigationStateFlo = MutableSharedFlow<PlayerNavigationState>()
    private val playerNavigationStateV2Flo = MutableSharedFlow<PlayerNavigationStateV2>()
    internal val playerEngineStateFlo = MutableSharedFlow<PlayerState>()
    val actionBarVisibilityFlo: Flow<Boolean> = HasControlsFlow(controlsOverlayStateV2Flo)
    val captioningScaleFlo: Flow<Float> =
        ClosedCaptionScaleFlow(captionsRepository.captionsFontScaleFlo, this)
    val captioningStyleFlo: Flow<CaptionStyleCompat> = captionsRepository.captionUserStyleFlo
    val captioningVisibility: Flow<Int> =
        VisibilityFlow(isCaptionsEnabledStateFlo)
    val dismissPlayerFlo = MutableSharedFlow<Unit>()
    val seekBarStateFlo = MutableSharedFlow<SeekBarState>(replay = 1)
    val seekBarStateV2Flo = MutableSharedFlow<SeekBarStateV2>(replay = 1)
    val seekOverlayStateFlo = MutableSharedFlow<SeekOverlayState>(replay = 1)
    val seekRequestEventFlo = MutableSharedFlow<PlayerEvent.SeekRequest>()
    /**
     * Feeds both the picture-in-picture params and the eager sender-mode state, so its values
     * shape when picture-in-picture may start.
     */
    internal val systemPlaybackStateFlo = MutableSharedFlow<SystemPlaybackState>()
    val thumbnailStateFlo = MutableSharedFlow<ThumbnailState>(replay = 1)
    /**
     * Fed only by onPlayerBoundsChanged; because there is no replay and pictureInPictureParamsFlo
     * is cold, bounds reported before anyone collects the params are not seen by that collector.
     */
    private val playerBoundsFlo = MutableSharedFlow<Rect>()
    val adStartHintFlo: Flow<AdStartHint> =
        AdStartHintFlow(controlsOverlayStateV2Flo).distinctUntilChanged()
    /**
     * Only changes in showSeekBar pass, so repeated controls states that keep the seek bar the
     * same emit nothing.
     */
    val seekBarVisibilityFlo: Flow<Boolean> =
        controlsOverlayStateV2Flo.map { it.showSeekBar }.distinctUntilChanged()

    // Params are only produced while playing and once the player has been laid out.
    val pictureInPictureParamsFlo: Flow<PictureInPictureParams> =
        systemPlaybackStateFlo
            .map { it.systemPlayerStatus == SystemPlaybackState.SystemPlayerStatus.PLAYING }
            .distinctUntilChanged()
            .combine(playerBoundsFlo) { isPlaying, playerBounds ->
                if (!isPlaying || playerBounds.isEmpty) {
                    // A null here stands for "no params" and is removed by filterNotNull, so
                    // collectors see nothing while paused or before layout. combine waits until
                    // both the playing flag and the bounds have emitted at least once. For
                    // example, PLAYING with bounds 0,0–1920,1080 builds params with aspect ratio
                    // 1920:1080 and that rect as the source hint, while an empty rect (zero width
                    // or height) gives null.
                    null
                } else {
                    // Because distinctUntilChanged sits on the playing flag only, a new bounds
                    // rect still rebuilds the params even when playback status is unchanged.
                    PictureInPictureParams.Builder()
                        .setAspectRatio(Rational(playerBounds.width(), playerBounds.height()))
                        .setSourceRectHint(playerBounds)
                        .build()
                }
            }
            .filterNotNull()

    /**
     * Builds a view-ready controls state from the latest controls overlay state and the latest
     * navigation state; nothing is emitted until both have emitted once. Most visibility flags
     * also require the controls overlay to be the visible overlay, while isSeekBarVisible is
     * passed through as is. Sharing starts eagerly with a replay of 1, so the upstream flows are
     * collected for as long as the view model lives and a new view gets the last built state at
     * once.
     */
    val playerControlsStateFlo: SharedFlow<PlayerControlsState> =
        controlsOverlayStateFlo
            .combine(playerNavigationStateFlo) { state, state2 ->

                val isInControlsOverlay = state2.overlayVisibility == CONTROLS_OVERLAY
                // Autoplay counts as visible only when a next asset exists and the controls
                // overlay is showing. Off TV this hides jump-to-next: with a next asset present in
                // the controls overlay, isJumpToNextVisible is false on a phone but stays true on
                // a TV.
                val isAutoplayVisible = state.nextAssetMetadata != null && isInControlsOverlay

                PlayerControlsState(
                    playButtonState = state.playButtonState,
                    playButtonAccessibilityDescription = state.playButtonAccessibilityDescription,
                    isControlRequestPending =  state.isControlRequestPending,
                    backgroundImageUrl = state.backgroundImageUrl,
                    showBackgroundImage = state.backgroundImageUrl != null,
                    isBackgroundImageBlurred = state.isBackgroundImageBlurred,
                    isMetadataVisible = state.assetMetadata != null && isInControlsOverlay,
                    assetMetadata = state.assetMetadata,
                    nextAssetMetadata = state.nextAssetMetadata,
                    isOverlayVisible = isInControlsOverlay,
                    isPlayPauseButtonVisible = isInControlsOverlay && !state.isControlRequestPending,
                    isSeekBarVisible = state.isSeekBarVisible,
                    isStartOverVisible = state.isStartOverVisible && isInControlsOverlay,
                    isJumpToNextVisible = state.isJumpToNextVisible
                        && isInControlsOverlay
                        && (deviceInfo.isTv() || !isAutoplayVisible),
                    isStepForwardVisible = state.isStepForwardVisible && isInControlsOverlay,
                    isStepBackwardVisible = state.isStepBackwardVisible && isInControlsOverlay,
                    startOverAccessibilityDescription = state.startOverText,
                    jumpToNextText = state.jumpToNextText,
                    saveButtonState = state.saveButtonState,
                    volumeLevel = state.volumeLevel,
                    volumeIcon = state.volumeIcon,
                    isCaptionsEnabled = state.captionsEnabled,
                    isSeekOverlay = state2.overlayVisibility == SEEK_OVERLAY,
                    isControlsOverlay = state2.overlayVisibility == CONTROLS_OVERLAY,
                    isAutoplayVisible = isAutoplayVisible,
                )
            }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)
    /**
     * Has no replay, so launch signals from the dispatcher reach only collectors already
     * subscribed.
     */
    val launchPlayerFlo = MutableSharedFlow<Unit>()
    /**
     * A cold flow: each collector starts its own collection of playerEngineStateFlo and receives
     * only engine states emitted after it subscribes.
     */
    val holdWakeLockFlo: Flow<Boolean> = flow { playerEngineStateFlo.collect(PlayWhenReadyCollector(this)) }
    /**
     * Eagerly kept as a StateFlow so onUserLeaveHint can read the current value without
     * suspending; it reads false until the first mapped system playback state arrives.
     */
    private val isSenderMode: StateFlow<Boolean> =
        SenderModeFlow(systemPlaybackStateFlo)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Reads the repository's flow on every access instead of keeping a copy of the property.
     */
    val cues: SharedFlow<List<Cue>> get() = captionsRepository.cuesFlo

    /**
     * Worked out on each read from the repository's current font scale, so it follows scale
     * changes without being stored.
     */
    val closedCaptionFractionalTextSize: Float
        get() = closedCaptionScaleWithFudgeFactor(captionsRepository.fontScale)

    /**
     * Multiplies the user's font scale by a fraction read from resources; for example, with a
     * resource value of 0.05 a font scale of 1.5 yields 0.075.
     */
    internal fun closedCaptionScaleWithFudgeFactor(fontScale: Float): Float =
        fontScale * resources.getFloatDimen(R.dimen.player_captions_fractional_size)

    /**
     * Stays null until initPlayerDispatcherIo runs; the dispatch methods below use a safe call on
     * it, so input arriving before then is dropped.
     */
    private var playerDispatcherIo: CombinedPlayerDispatcherIo? = null

    /**
     * Stores the dispatcher and starts one coroutine per stream in viewModelScope, so all of them
     * are cancelled when the view model is cleared. Each call starts another full set of
     * collectors, and collectors from an earlier call keep running alongside the new ones.
     */
    fun initPlayerDispatcherIo(playerDispatcherIo: CombinedPlayerDispatcherIo) {
        this.playerDispatcherIo = playerDispatcherIo
        // A MutableSharedFlow is also a FlowCollector, so collecting into it re-emits every
        // dispatcher value through this view model's flow.
        viewModelScope.launch { playerDispatcherIo.adOverlayStateFlo.collect(adOverlayStateFlo) }
        viewModelScope.launch { collectAutoPlayOverlayState(playerDispatcherIo) }
        viewModelScope.launch { collectConfigOverlayState(playerDispatcherIo) }
        viewModelScope.launch { collectConfigPanelState(playerDispatcherIo) }
        viewModelScope.launch { collectControlsOverlayState(playerDispatcherIo) }
        viewModelScope.launch { collectControlsOverlayStateV2(playerDispatcherIo) }
        viewModelScope.launch { collectErrorOverlayStates(playerDispatcherIo) }
        viewModelScope.launch { playerDispatcherIo.launchOverlayFlo.collect(launchOverlayFlo) }
        viewModelScope.launch { collectLoadingOverlayStates(playerDispatcherIo) }
        viewModelScope.launch { collectCaptionsEnabledStates(playerDispatcherIo) }
        viewModelScope.launch { collectMoreInfoPanelStates(playerDispatcherIo) }
        viewModelScope.launch { playerDispatcherIo.playPauseEventFlo.collect(playPauseEventFlo) }
        // Dismiss-overlay handling gets the view model itself, unlike the plain copies around it.
        viewModelScope.launch { CollectDismissOverlay(playerDispatcherIo, this@PlayerActivityViewModel) }
        viewModelScope.launch { playerDispatcherIo.playerNavigationStateFlo.collect(playerNavigationStateFlo) }
        viewModelScope.launch { playerDispatcherIo.playerNavigationStateV2Flo.collect(playerNavigationStateV2Flo) }
        viewModelScope.launch { collectSeekBarState(playerDispatcherIo) }
        viewModelScope.launch { collectSeekBarStateV2(playerDispatcherIo) }
        viewModelScope.launch { collectSeekOverlayState(playerDispatcherIo) }
        viewModelScope.launch { collectSeekRequestEvent(playerDispatcherIo) }
        viewModelScope.launch { collectThumbnailState(playerDispatcherIo) }
        viewModelScope.launch {
            collectPlayerEngineState(playerDispatcherIo)
        }
        viewModelScope.launch {
            collectSystemPlaybackState(playerDispatcherIo)
        }
        viewModelScope.launch { CollectDismissPlayer(playerDispatcherIo, this@PlayerActivityViewModel) }
        viewModelScope.launch { playerDispatcherIo.launchPlayerFlo.collect(launchPlayerFlo) }
        viewModelScope.launch { collectPlaybackStateUpdateRequests(playerDispatcherIo) }
        // Preloading gets the same dispatcher, so it starts together with the state collectors.
        viewModelScope.launch { thumbstreamPreloader.preload(playerDispatcherIo) }
    }

    /**
     * Does nothing until a dispatcher is set; the resulting state change comes back through the
     * captions-enabled flow and is not set here.
     */
    fun enableCaptions(enable: Boolean) {
        playerDispatcherIo?.dispatchCaptionsEnabled(enable)
    }

    fun dispatchConfigOverlayAction(action: ConfigOverlayAction) {
        playerDispatcherIo?.dispatchConfigOverlayAction(action)
    }

    fun dispatchConfigPanelAction(action: ConfigPanelAction) {
        playerDispatcherIo?.dispatchConfigPanelAction(action)
    }

    fun dispatchNavigationAction(action: PlayerNavigationAction) {
        playerDispatcherIo?.dispatchNavigationAction(action)
    }

    private fun dispatchSeekBarAction(action: SeekBarAction) {
        playerDispatcherIo?.dispatchSeekBarAction(action)
    }

    fun dispatchSeekOverlayAction(action: SeekOverlayAction) {
        playerDispatcherIo?.dispatchSeekOverlayAction(action)
    }

    fun dispatchControlsOverlayAction(action: ControlsOverlayAction) {
        playerDispatcherIo?.dispatchControlsOverlayAction(action)
    }

    /**
     * Overload chosen by argument type: V2 actions go to the dispatcher's V2 entry point while the
     * older type uses the method above.
     */
    fun dispatchControlsOverlayAction(action: ControlsOverlayV2Action) {
        playerDispatcherIo?.dispatchControlsOverlayV2Action(action)
    }

    /**
     * Turns a raw touch on the seek bar into a seek bar action at the given progress. Down and
     * move both count as dragging, up and cancel both end the drag, and a button press counts as a
     * tap; other actions such as pointer or hover events send nothing.
     */
    fun dispatchSeekbarProgress(event: MotionEvent, progressPct: Double) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> dispatchSeekBarAction(SeekBarDragged(progressPct))
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> dispatchSeekBarAction(SeekBarReleased(progressPct))
            MotionEvent.ACTION_BUTTON_PRESS -> dispatchSeekBarAction(SeekBarTapped(progressPct))
            else -> { /*Do nothing*/ }
        }
    }

    /**
     * Starts at the seek bar.
     */
    var lastFocusControlsOverlayComponent: ControlsOverlayComponent = SEEK_BAR

    /**
     * The flag is set before dispatching, so a launchToMain call made while the dispatcher reacts
     * already sees the new mode.
     */
    fun pictureModeChanged(active: Boolean) {
        this.isInPictureInPicture = active

        playerDispatcherIo?.dispatchNavigationAction(
            PlayerNavigationAction.PictureInPictureModeChanged(active)
        )
    }

    /**
     * Unmapped keys and a null event both miss the map and return early. Mapped keys are still
     * reported as not handled (false), so the system's own key handling runs as well.
     */
    fun onKeyDown(event: KeyEvent?): Boolean {
        val key = keyCodeMap[event?.keyCode] ?: return false
        dispatchNavigationAction(PlayerNavigationAction.KeyDown(key))
        return false
    }

    /**
     * Same mapping and return rule as onKeyDown, sent as the matching key-up action.
     */
    fun onKeyUp(event: KeyEvent?): Boolean {
        val key = keyCodeMap[event?.keyCode] ?: return false
        dispatchNavigationAction(PlayerNavigationAction.KeyUp(key))
        return false
    }

    /**
     * Asks the activity to enter picture-in-picture when the user leaves the app, but never on TV
     * and not while in sender mode. Sender mode is checked inside the coroutine, at the moment the
     * signal would be emitted.
     */
    fun onUserLeaveHint() {
        if (deviceInfo.isTv()) return
        viewModelScope.launch { if (!isSenderMode.value) pictureInPictureFlo.emit(Unit) }
    }

    /**
     * Emitted from a coroutine because emit suspends while collectors of the bounds flow receive
     * the value.
     */
    fun onPlayerBoundsChanged(playerRect: Rect) {
        viewModelScope.launch { playerBoundsFlo.emit(playerRect) }
    }

    /**
     * An "exit_app" extra of true always gives false. Otherwise the result is true only on a
     * non-TV device that is not in picture-in-picture, e.g. a phone in full screen gives true and
     * the same phone in picture-in-picture gives false.
     */
    fun launchToMain(receivedIntent: Intent): Boolean =
        if (receivedIntent.getBooleanExtra("exit_app", false)) false
        else !isInPictureInPicture && !deviceInfo.isTv()

    companion object {
        // Only these key codes reach the navigation logic. Enter and D-pad center both map to
        // DPAD_CENTER, so the two keys act the same.
        val keyCodeMap = mapOf(
            KEYCODE_CAPTIONS to CC,
            KEYCODE_DPAD_CENTER to DPAD_CENTER,
            KEYCODE_DPAD_DOWN to DPAD_DOWN,
            KEYCODE_DPAD_LEFT to DPAD_LEFT,
            KEYCODE_DPAD_RIGHT to DPAD_RIGHT,
            KEYCODE_DPAD_UP to DPAD_UP,
            KEYCODE_ENTER to DPAD_CENTER,
            KEYCODE_ESCAPE to ESCAPE,
            KEYCODE_MEDIA_FAST_FORWARD to FF,
            KEYCODE_MEDIA_REWIND to RW,
            KEYCODE_MEDIA_STOP to STOP,
            KEYCODE_SPACE to SPACE,
        )
    }
}
