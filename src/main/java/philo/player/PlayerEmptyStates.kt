package philo.player

import philo.player.engine.state.DrmSystemType
import philo.player.engine.state.PlayerEngineState
import philo.player.navigation.state.PlayerNavigationState
import philo.player.navigation.state.PlayerNavigationStateV2
import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.player.overlay.actions.ErrorOverlayAction
import philo.player.overlay.state.AdsOverlayState
import philo.player.overlay.state.AutoPlayAssetMetadata
import philo.player.overlay.state.AutoPlayOverlayState
import philo.player.overlay.state.ConfigOverlayState
import philo.player.overlay.state.ConfigPanelState
import philo.player.overlay.state.ControlsOverlayState
import philo.player.overlay.state.ControlsOverlayStateV2
import philo.player.overlay.state.DisplayToastEvent
import philo.player.overlay.state.ErrorOverlayDetailedState
import philo.player.overlay.state.ErrorOverlayState
import philo.player.overlay.state.LoadingOverlayState
import philo.player.overlay.state.MoreInfoPanelState
import philo.player.overlay.state.PlayPauseEvent
import philo.player.overlay.state.SeekBarState
import philo.player.overlay.state.SeekBarStateV2
import philo.player.overlay.state.SeekOverlayState
import philo.player.overlay.state.ThumbnailState

/**
 * Every optional control is off or null, but the play button starts as PAUSE and the save button
 * as LOADING.
 */
val ControlsOverlayStateEmpty =
    ControlsOverlayState(
        playButtonState = ControlsOverlayState.PlayButtonState.PAUSE,
        description = "",
        airplayEnabled = false,
        thumbnailUrl = null,
        castEnabled = false,
        previousEntityPosterUrl = null,
        nextEntityPosterUrl = null,
        skipIntroVisible = false,
        skipOutroVisible = false,
        skipNextEntityVisible = false,
        pictureInPictureEnabled = false,
        seekBarEnabled = false,
        seekBarMarkers = null,
        showMoreVisible = null,
        showSave = ControlsOverlayState.SaveButtonState.LOADING,
        drawerState = null,
        hoverFocusId = null,
        dvrEnabled = false,
        dvrProgramAtPlayerTime = null,
        liveIndicatorProgressEpoch = 0.0
    )

val AutoPlayOverlayStateEmpty =
    AutoPlayOverlayState(
        autoPlayAssetMetadata = AutoPlayAssetMetadata(
            totalDurationMs = null,
            currentTimeInMs = null,
            genre = "",
            correctedReleaseYear = null,
            ageRating = ""
        )
    )

/**
 * The type is ADS_SKIPPABLE even though no ad name, icon or duration is set.
 */
val AdsOverlayStateEmpty =
    AdsOverlayState(
        adsOverlayType = AdsOverlayState.AdsOverlayType.ADS_SKIPPABLE,
        iconImageUrl = null,
        adDuration = null,
        adName = ""
    )

/**
 * No thumbnails: the interval lambda returns null for every argument, matching the empty list.
 */
val ThumbnailStateEmpty =
    ThumbnailState(
        thumbnailList = emptyArray(),
        intervalForThumbnailMs = { null }
    )

val ConfigOverlayStateEmpty =
    ConfigOverlayState(
        subtitlesOverlayVisibility = false,
        subtitlesLanguages = null
    )

/**
 * Even the empty error state carries a primary button, bound to ErrorOverlayAction.ClosePlayer;
 * only the more-information button is optional.
 */
val ErrorOverlayStateEmpty =
    ErrorOverlayState(
        backgroundImageUrl = "",
        errorMessage = "",
        primaryActionButton = ErrorOverlayState.ActionButton("", ErrorOverlayAction.ClosePlayer),
        moreInformationButton = null,
    )

/**
 * The return button also maps to ClosePlayer; only the secondary button is absent.
 */
val ErrorOverlayDetailedStateEmpty =
    ErrorOverlayDetailedState(
        mainMessage = "",
        errorCodeState = ErrorOverlayDetailedState.ErrorCodeState("", ""),
        troubleshootState = ErrorOverlayDetailedState.TroubleshootState(emptyArray()),
        footer = ErrorOverlayDetailedState.FooterState("", "", "", ""),
        returnButton = ErrorOverlayDetailedState.ActionButton("", ErrorOverlayAction.ClosePlayer, ""),
        secondaryButton = null
    )

val SeekOverlayStateEmpty =
    SeekOverlayState(
        seekType = null,
        seekButtonVisibility = false,
        seekOverlayStepIndicatorState = SeekOverlayState.StepIndicatorState.NONE,
        seekOverlayTimeIndicator = null,
        seekOverlayThumbnailId = ""
    )

val LoadingOverlayStateEmpty =
    LoadingOverlayState(
        endGradientVisibility = null,
        loadingLogoVisibility = null
    )

/**
 * Marker, ad and EPG arrays are empty rather than null, so they can be iterated without null
 * checks; baseEpochMs is 0.0.
 */
val SeekBarStateEmpty =
    SeekBarState(
        startTime = "",
        endTime = "",
        seekBarToken = "",
        partiallyDvr = null,
        baseEpochMs = 0.0,
        thumbnailState = null,
        adBreaks = emptyArray(),
        pastEpg = emptyArray(),
        futureEpg = emptyArray(),
        activeEpg = emptyArray(),
        wMarkers = emptyArray(),
        bMarkers = emptyArray(),
        liveLabel = null
    )
/**
 * No content and no neighbours, with the play button disabled.
 */
val ControlsOverlayStateV2Empty =
    ControlsOverlayStateV2(
        currentPlayerContent = null,
        playableContent = emptyArray(),
        previousPlayableContentId = null,
        nextPlayableContentId = null,
        playButtonEnabled = false,
        loading = false
    )

/**
 * onSeek is ControlsOverlayV2Action.NoOp rather than null, so a seek on this state does nothing;
 * it is not live and has no bar time.
 */
val SeekBarStateV2Empty =
    SeekBarStateV2(
        durationLabel = "",
        isLive = false,
        barTimeEpochMs = null,
        baseEpochMs = 0.0,
        thumbnailState = null,
        seekBarToken = "",
        adBreaks = emptyArray(),
        pastEpg = emptyArray(),
        futureEpg = emptyArray(),
        activeEpg = emptyArray(),
        wMarkers = emptyArray(),
        bMarkers = emptyArray(),
        onSeek = ControlsOverlayV2Action.NoOp
    )
val MoreInfoPanelStateEmpty =
    MoreInfoPanelState(
        title = null,
        description = null,
        markers = emptyArray(),
        playerCardImage = null,
        provider = null,
        category = null,
        releaseDate = null,
        hoverFocusId = ""
    )

val ConfigPanelStateEmpty =
    ConfigPanelState(
        initialFocus = "",
        audioTracks = null,
        subtitlesTracks = null
    )

val PlayPauseEventEmpty =
    PlayPauseEvent(
        isPlaying = false,
        eventTimeToken = ""
    )

val DisplayToastEventEmpty =
    DisplayToastEvent(
        toastMessage = "",
        eventTimeToken = ""
    )

/**
 * Overlays hidden, full-player modality, close button as the exit icon.
 */
val PlayerNavigationStateEmpty =
    PlayerNavigationState(
        playerOverlayVisibility = PlayerNavigationState.PlayerOverlayVisibility.NONE,
        playerModality = PlayerNavigationState.PlayerModality.PLAYER_FULL,
        exitIconType = PlayerNavigationState.ExitIconType.CLOSE_BUTTON
    )
/**
 * The V2 state has its own PlayerOverlayVisibility enum but reuses PlayerModality and ExitIconType
 * from PlayerNavigationState, so both empty states open full-player with a close button.
 */
val PlayerNavigationStateV2Empty =
    PlayerNavigationStateV2(
        playerOverlayVisibility = PlayerNavigationStateV2.PlayerOverlayVisibility.NONE,
        playerModality = PlayerNavigationState.PlayerModality.PLAYER_FULL,
        exitIconType = PlayerNavigationState.ExitIconType.CLOSE_BUTTON
    )

/**
 * Empty engine state: playWhenReady is false, the DRM system is UNKNOWN, and there is no initial
 * position, live start or bitrate cap.
 */
val PlayerEngineStateEmpty =
    PlayerEngineState(
        drmToken = "",
        licenseUrl = "",
        certUrl = null,
        drmSystemType = DrmSystemType.UNKNOWN,
        playWhenReady = false,
        manifestUrl = "",
        initialPositionMs = null,
        startPlaybackAtLive = false,
        captionsEnabled = false,
        sessionId = "",
        preferredMaxBitrate = null
    )
