/*
 * Builds one fixed instance of each player overlay, panel, event, navigation and engine state
 * type, where every field is filled but none carries content. Each val is a top-level property
 * computed once, when the file's top-level class is first loaded. The vals share no state and need
 * no call order. Strings are blank, optional fields are null, flags are false, numbers are zero
 * and collections are empty arrays. Where a field takes an enum or an action, a concrete constant
 * is chosen instead of a neutral value, so those fields still show a definite state.
 */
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
 * Not everything here is neutral: the play button shows PAUSE, the save button LOADING, and the
 * volume icon MUTED even though volumeLevel is null. Every visibility flag is false and jumpByMs
 * is 0.0.
 */
val ControlsOverlayStateEmpty =
    ControlsOverlayState(
        playButtonState = ControlsOverlayState.PlayButtonState.PAUSE,
        playButtonAccessibilityDescription = "",
        isControlRequestPending = false,
        backgroundImageUrl = null,
        isBackgroundImageBlurred = false,
        assetMetadata = null,
        nextAssetMetadata = null,
        isSeekBarVisible = false,
        isStartOverVisible = false,
        isJumpToNextVisible = false,
        isStepForwardVisible = false,
        isStepBackwardVisible = false,
        startOverText = "",
        jumpToNextText = "",
        saveButtonState = ControlsOverlayState.SaveButtonState.LOADING,
        volumeLevel = null,
        volumeIcon = ControlsOverlayState.VolumeIcon.MUTED,
        captionsEnabled = false,
        receiverName = null,
        jumpByMs = 0.0
    )

/**
 * nextAssetMetadata is itself non-null; only its inner fields are empty, and imageUrl is a blank
 * string rather than null.
 */
val AutoPlayOverlayStateEmpty =
    AutoPlayOverlayState(
        nextAssetMetadata = AutoPlayAssetMetadata(
            countDownLabel = null,
            countDownTimeRemaining = null,
            accessibilityDescription = "",
            title = null,
            imageUrl = ""
        )
    )

/**
 * The type is ADS_SKIPPABLE even though no resuming or required overlay is set.
 */
val AdsOverlayStateEmpty =
    AdsOverlayState(
        adsOverlayType = AdsOverlayState.AdsOverlayType.ADS_SKIPPABLE,
        adsResumingOverlay = null,
        adsRequiredOverlay = null,
        accessibilityDescription = ""
    )

/**
 * No thumbnails: the index lambda returns -1 for every id, matching the empty list.
 */
val ThumbnailStateEmpty =
    ThumbnailState(
        allThumbnails = emptyArray(),
        indexOfThumbnail = { -1 }
    )

/**
 * Captions are off, and bitrateCells is null rather than an empty collection.
 */
val ConfigOverlayStateEmpty =
    ConfigOverlayState(
        captionsEnabled = false,
        bitrateCells = null
    )

/**
 * Even the empty error state carries a dismiss button, bound to ErrorOverlayAction.ClosePlayer;
 * only the reload button is optional.
 */
val ErrorOverlayStateEmpty =
    ErrorOverlayState(
        message = "",
        code = "",
        dismissButton = ErrorOverlayState.ActionButton("", ErrorOverlayAction.ClosePlayer),
        reloadButton = null,
    )

/**
 * The dismiss button also maps to ClosePlayer; only the refresh button is absent.
 */
val ErrorOverlayDetailedStateEmpty =
    ErrorOverlayDetailedState(
        titleText = "",
        errorCodeState = ErrorOverlayDetailedState.ErrorCodeState("", ""),
        troubleshootState = ErrorOverlayDetailedState.TroubleshootState(emptyArray()),
        footerState = ErrorOverlayDetailedState.FooterState("", "", "", ""),
        dismissButton = ErrorOverlayDetailedState.ActionButton("", ErrorOverlayAction.ClosePlayer, ""),
        refreshButton = null
    )

/**
 * No step indicator (NONE), a hidden thumbstream and no current thumbnail id, so nothing here
 * points into ThumbnailStateEmpty.
 */
val SeekOverlayStateEmpty =
    SeekOverlayState(
        assetMetadata = null,
        isThumbstreamVisible = false,
        stepIndicatorState = SeekOverlayState.StepIndicatorState.NONE,
        currentThumbnailId = null,
        accessibilityDescription = ""
    )

/**
 * Both fields are null, so this state has neither metadata nor a background image.
 */
val LoadingOverlayStateEmpty =
    LoadingOverlayState(
        assetMetadata = null,
        backgroundImageUrl = null
    )

/**
 * Range and ad arrays are empty rather than null, so they can be iterated without null checks;
 * the position marker is at 0.0.
 */
val SeekBarStateEmpty =
    SeekBarState(
        accessibilityDescription = "",
        startTime = "",
        endTime = "",
        positionMarkerText = null,
        positionMarkerPercent = 0.0,
        liveEdgeMarkerPercent = null,
        unwatchedAvailableRanges = emptyArray(),
        watchedAvailableRanges = emptyArray(),
        unwatchedUnavailableRanges = emptyArray(),
        watchedUnavailableRanges = emptyArray(),
        requiredAdBreaks = emptyArray(),
        skippableAdBreaks = emptyArray(),
        hoverThumbnailId = null
    )
/**
 * No metadata, buttons or next asset, and no thumbstream.
 */
val ControlsOverlayStateV2Empty =
    ControlsOverlayStateV2(
        controlsAssetMetadata = null,
        controlsActionsButtons = emptyArray(),
        nextAssetMetadata = null,
        seekThumbStreamState = null,
        showAssetMetadata = false,
        animatePlayPause = false
    )

/**
 * onFocusedAction is ControlsOverlayV2Action.NoOp rather than null, so focusing this state does
 * nothing; it has no live edge marker.
 */
val SeekBarStateV2Empty =
    SeekBarStateV2(
        accessibilityDescription = "",
        showPositionMarker = false,
        positionMarkerText = null,
        positionMarkerPercent = 0.0,
        liveEdgeMarkerPercent = null,
        endTime = "",
        unwatchedAvailableRanges = emptyArray(),
        watchedAvailableRanges = emptyArray(),
        unwatchedUnavailableRanges = emptyArray(),
        watchedUnavailableRanges = emptyArray(),
        requiredAdBreaks = emptyArray(),
        skippableAdBreaks = emptyArray(),
        onFocusedAction = ControlsOverlayV2Action.NoOp
    )
/**
 * Every text field is null except accessibilityDescription, which is blank. flags is an empty
 * array rather than null.
 */
val MoreInfoPanelStateEmpty =
    MoreInfoPanelState(
        primaryText = null,
        secondaryText = null,
        flags = emptyArray(),
        channelLogoUrl = null,
        durationText = null,
        classificationText = null,
        descriptionText = null,
        accessibilityDescription = ""
    )

/**
 * The title is blank, and both config rows are null rather than empty.
 */
val ConfigPanelStateEmpty =
    ConfigPanelState(
        titleText = "",
        captionsConfigRow = null,
        audioConfigRow = null
    )

/**
 * isPlay is false, so this event describes a pause with a blank description.
 */
val PlayPauseEventEmpty =
    PlayPauseEvent(
        isPlay = false,
        accessibilityDescription = ""
    )

/**
 * Both label and action are blank strings.
 */
val DisplayToastEventEmpty =
    DisplayToastEvent(
        label = "",
        action = ""
    )

/**
 * No overlay is visible, modality is PLAYER_FULL and the exit icon is CLOSE_BUTTON.
 */
val PlayerNavigationStateEmpty =
    PlayerNavigationState(
        overlayVisibility = PlayerNavigationState.PlayerOverlayVisibility.NONE,
        playerModality = PlayerNavigationState.PlayerModality.PLAYER_FULL,
        exitIconType = PlayerNavigationState.ExitIconType.CLOSE_BUTTON
    )
/**
 * Uses its own V2 PlayerOverlayVisibility enum but reuses PlayerModality and ExitIconType from
 * PlayerNavigationState. The values match PlayerNavigationStateEmpty.
 */
val PlayerNavigationStateV2Empty =
    PlayerNavigationStateV2(
        overlayVisibility = PlayerNavigationStateV2.PlayerOverlayVisibility.NONE,
        playerModality = PlayerNavigationState.PlayerModality.PLAYER_FULL,
        exitIconType = PlayerNavigationState.ExitIconType.CLOSE_BUTTON
    )

/**
 * The DRM system is UNKNOWN and playWhenReady is false. Manifest, license, token and session
 * strings are blank, while certUrl, initialPositionMs and preferredMaxBitrate are null.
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
