/*
 * Turns an erred player state into the content of a detailed error overlay, and turns the
 * overlay's button actions back into player intents. The renderer remembers the last state it saw
 * and calls the supplied handler once each time a different Erred state arrives.
 * getErrorOverlayState sorts the error code into an ErrorOverlayType, which picks the title and
 * troubleshooting text. It builds an error code tagged with the session suffix, a shared footer,
 * and a Dismiss button, plus a Refresh button for a narrow set of codes. The AppConfig extension
 * functions near the end supply the device and browser wording used in these texts.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.PlayerStore.State.Erred
import com.valsanor.clientcommon.player.util.toAccessibilityTextButtonWithCounter
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import philo.player.overlay.actions.ErrorOverlayAction
import philo.player.overlay.state.ErrorOverlayDetailedState
import philo.shared.AppConfig
import philo.shared.PlayerEntryPoint
import philo.shared.TargetingMode
import philo.shared.BrowserType
import philo.shared.DeviceOS
import philo.shared.DeviceType

/**
 * Bridges PlayerStore and the overlay. appConfig is only read when the overlay state is built, and
 * errorOverlayStateHandler receives each new overlay state. Button presses come back as
 * ErrorOverlayAction and leave as PlayerStore intents through toIntent.
 */
class ErrorOverlayDetailedRenderer(
    appConfig: AppConfig,
    errorOverlayStateHandler: (ErrorOverlayDetailedState) -> Unit,
) : MviRenderer<PlayerStore.State, ErrorOverlayAction, PlayerStore.Intent>() {

    /**
     * Filters store updates so the handler fires only when an Erred state differs from the
     * previously rendered state, not on every render.
     */
    override val renderer: ViewRenderer<PlayerStore.State> = object : ViewRenderer<PlayerStore.State> {

        // Null until the first render, so the first Erred state always reaches the handler.
        private var oldValue: PlayerStore.State? = null

        override fun render(newValue: PlayerStore.State) {
            // The previous value is copied to a local before the field is overwritten, because the
            // comparison below needs the old state while the field must already hold the new one.
            val oldValue = this.oldValue
            this.oldValue = newValue
            // Any non-Erred previous state becomes null here, so going from playing to erred
            // always counts as a change.
            val oldState = oldValue as? Erred
            val newState = newValue as? Erred
            // Uses equals, so an Erred value equal to the last one is skipped, while any Erred
            // value that differs (for example a different error code) rebuilds and re-sends the
            // overlay.
            if (newState != null && newValue != oldState) {
                errorOverlayStateHandler(
                    newState.getErrorOverlayState(appConfig)
                )
            }
        }
    }

    /**
     * ClosePlayer stops local playback and ReloadPlayer reloads it. The when is an expression with
     * no else branch, so a new ErrorOverlayAction will not compile until it gets a branch here.
     */
    override fun toIntent(event: ErrorOverlayAction): PlayerStore.Intent = when (event) {
        ErrorOverlayAction.ClosePlayer -> PlayerStore.Intent.StopLocalPlayback
        ErrorOverlayAction.ReloadPlayer -> PlayerStore.Intent.ReloadPlayback
    }
}

/**
 * Builds the whole overlay in one pass. It picks the error type, decides whether Refresh is shown,
 * and then fills one of five fixed layouts. All five layouts share the same footer, error-code
 * label and Dismiss button.
 */
internal fun Erred.getErrorOverlayState(appConfig: AppConfig): ErrorOverlayDetailedState {
    // Every classification and refresh check below reads this one code string.
    val code = playbackError.philoCode
    // takeLast returns the whole string when the id has fewer than 4 characters, and a null id
    // skips the suffix entirely.
    val trimmedSessionId = playbackSessionId?.takeLast(4)
    // For example, code "pf-2" with session id "ab12cd34" gives "pf-2-cd34". With no session id it
    // stays "pf-2".
    val fullErrorCode = if (trimmedSessionId != null) "$code-$trimmedSessionId" else code
    // Built once and shared by every branch. Only deviceInfoText depends on the device, via
    // toDeviceInfoText.
    val footerState = ErrorOverlayDetailedState.FooterState(
        contactSupportLabel = "Need help? Visit",
        contactSupportActionText = "tvservice.example/contact",
        contactSupportActionUrl = "https://www.tvservice.example/contact",
        deviceInfoText = appConfig.toDeviceInfoText(),
    )
    // The first matching branch wins, and all code comparisons ignore case. Because "pf-4.3" is
    // tested before isWebDrmLicenseError, that code is always DECODER even when the DRM check
    // would also hold.
    val errorType = when {
        // Both codes lead to the same connection layout.
        code.equals("pf-2", ignoreCase = true) || code.equals("sys-2", ignoreCase = true) ->
            ErrorOverlayType.CONNECTION
        code.equals("106", ignoreCase = true) -> ErrorOverlayType.CHROMECAST_DEVICE_NOT_SUPPORTED
        code.equals("pf-4.3", ignoreCase = true) -> ErrorOverlayType.DECODER
        // Only reached for codes none of the explicit comparisons matched. Everything else falls
        // through to OTHER.
        isWebDrmLicenseError(appConfig) -> ErrorOverlayType.WEB_DRM_NOT_SUPPORTED
        else -> ErrorOverlayType.OTHER
    }

    // Refresh is offered only for local session playback with pf- codes (other than web DRM license
    // errors) or ds- codes whose second dot part is 1 (or ds-0.0.0), excluding codes ending in .1.6
    val showRefreshButton = entryPoint.targetingMode is TargetingMode.LocalOnly &&
        entryPoint is PlayerEntryPoint.CreatePlaybackSession &&
        (code.startsWith("pf-", ignoreCase = true) && !isWebDrmLicenseError(appConfig) ||
            code.startsWith("ds-", ignoreCase = true) &&
            (code.split('.').getOrNull(1) == "1" || code.equals("ds-0.0.0", ignoreCase = true)) &&
            !code.endsWith(".1.6"))
    // In the expression above, && binds tighter than ||, so the clauses read (pf- and not DRM) or
    // (ds- and second part and not .1.6). For example, "ds-3.1.2" splits on '.' into
    // ["ds-3","1","2"]; part 1 is "1", so Refresh appears. "ds-3.1.6" is excluded, and "ds-3.2.0"
    // fails the part check. The .1.6 suffix test, unlike the prefixes, is case-sensitive.
    val reloadButton = when {
        !showRefreshButton -> null
        else -> ErrorOverlayDetailedState.ActionButton(
            "Refresh",
            ErrorOverlayAction.ReloadPlayer,
            "Refresh".toAccessibilityTextButtonWithCounter(index = 1, size = 2),
        )
    }
    // Dismiss is always present. Its accessibility counter says 1 of 2 when Refresh exists and 1
    // of 1 otherwise, matching Refresh's fixed index 1 of size 2.
    val exitButton = ErrorOverlayDetailedState.ActionButton(
        "Dismiss",
        ErrorOverlayAction.ClosePlayer,
        "Dismiss".toAccessibilityTextButtonWithCounter(index = 0, size = if (reloadButton != null) 2 else 1),
    )

    // Each branch pairs its own title and two troubleshooting sections ("What's the problem?" and
    // "How to troubleshoot?") with the shared footer and buttons. Only the text varies between
    // branches.
    return when (errorType) {
        // The first argument is the title, passed by position.
        ErrorOverlayType.CONNECTION -> ErrorOverlayDetailedState(
            "Check your internet connection",
            errorCodeState = ErrorOverlayDetailedState.ErrorCodeState("Error code:", fullErrorCode),
            troubleshootState = ErrorOverlayDetailedState.TroubleshootState(arrayOf(
                ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                    headerText = "What’s the problem?",
                    bodyText = "There’s an issue with your internet connection and we can’t play this title.",
                ),
                ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                    headerText = "How to troubleshoot?",
                    bodyText = "1. Make sure your device is connected to the internet.\n" +
                        "2. If your device is connected, and you’re still receiving this error, try restarting your router.\n" +
                        "3. Power down your device and restart it.\n" +
                        "4. Still not working? Contact your internet service provider for additional assistance.",
                ),
            )),
            footerState = footerState,
            dismissButton = exitButton,
            refreshButton = reloadButton,
        )
        // The problem text is built from the device type and firmware through
        // toDeviceNotSupportedText. The troubleshooting text is fixed.
        ErrorOverlayType.CHROMECAST_DEVICE_NOT_SUPPORTED -> ErrorOverlayDetailedState(
            titleText = "Playback is not supported on this device",
            errorCodeState = ErrorOverlayDetailedState.ErrorCodeState("Error code:", fullErrorCode),
            troubleshootState = ErrorOverlayDetailedState.TroubleshootState(arrayOf(
                ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                    headerText = "What’s the problem?",
                    bodyText = appConfig.toDeviceNotSupportedText(),
                ),
                ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                    headerText = "How to troubleshoot?",
                    bodyText = "Try watching on a Chromecast 2nd generation or newer (firmware 1.42 or higher) or visit " +
                        "help.tvservice.example/using-the-app/devices to see our full list of supported devices. ",
                ),
            )),
            footerState = footerState,
            dismissButton = exitButton,
            refreshButton = reloadButton,
        )
        // Both the title and the troubleshooting steps depend on AppConfig: the browser name and
        // the OS/browser pair.
        ErrorOverlayType.WEB_DRM_NOT_SUPPORTED -> ErrorOverlayDetailedState(
            titleText = appConfig.toBrowserNotSupportedText(),
            errorCodeState = ErrorOverlayDetailedState.ErrorCodeState("Error code:", fullErrorCode),
            troubleshootState = ErrorOverlayDetailedState.TroubleshootState(arrayOf(
                ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                    headerText = "What’s the problem?",
                    bodyText = "Philo requires an updated browser version to support video playback.",
                ),
                ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                    headerText = "How to troubleshoot?",
                    bodyText = appConfig.toDrmErrorTroubleshootText(),
                ),
            )),
            footerState = footerState,
            dismissButton = exitButton,
            refreshButton = reloadButton,
        )
        // Every argument here is passed by position in the order title, error code,
        // troubleshooting, footer, dismiss, refresh. Reordering the constructor parameters would
        // silently swap them.
        ErrorOverlayType.DECODER -> ErrorOverlayDetailedState(
            "We’re having trouble playing this content",
            ErrorOverlayDetailedState.ErrorCodeState("Error code:", fullErrorCode),
            ErrorOverlayDetailedState.TroubleshootState(arrayOf(
                ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                    headerText = "What’s the problem?",
                    bodyText = "There’s an issue with the video playback session of this title.",
                ),
                ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                    headerText = "How to troubleshoot?",
                    bodyText = "1. Close the Philo app then try relaunching it.\n" +
                        "2. Check your device’s app/channel store for Philo app updates.\n" +
                        "3. Power down your device and restart it.\n" +
                        "4. Free up space on your device by going to settings and clearing cache/data.\n" +
                        "5. Try uninstalling and reinstalling the Philo app on your device.",
                ),
            )),
            footerState,
            exitButton,
            reloadButton,
        )
        // The fallback layout for any code that no earlier branch claimed.
        ErrorOverlayType.OTHER -> ErrorOverlayDetailedState(
            titleText = "An issue has occurred",
            errorCodeState = ErrorOverlayDetailedState.ErrorCodeState("Error code:", fullErrorCode),
            troubleshootState = ErrorOverlayDetailedState.TroubleshootState(arrayOf(
                ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                    headerText = "What’s the problem?",
                    bodyText = "There’s an issue with the video playback session of this title.",
                ),
                ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                    headerText = "How to troubleshoot?",
                    bodyText = "1. Close the Philo app then try relaunching it.\n" +
                        "2. Power down your device and restart it.\n" +
                        "3. Try uninstalling and reinstalling the Philo app on your device.\n" +
                        "4. Free up space on your device by going to settings and clearing cache/data.\n" +
                        "5. If your device is connected, and you’re still receiving this error," +
                        " try restarting your router.",
                ),
            )),
            footerState = footerState,
            dismissButton = exitButton,
            refreshButton = reloadButton,
        )
    }
}

/**
 * Builds the same ErrorOverlayDetailedState shape as getErrorOverlayState, using separate wording
 * and footer text. It delegates classification to toErrorOverlayType instead of an inline when.
 */
private fun toErrorOverlayStateV2(erred: PlayerStore.State.Erred, appConfig: AppConfig): ErrorOverlayDetailedState {

    // Same suffix rule as fullErrorCode above: the last 4 characters of the session id are
    // appended after a dash, or the bare code is used when the id is null.
    val code = erred.playbackSessionId
        ?.takeLast(4)
        ?.let { "${erred.playbackError.philoCode}-$it" }
        ?: erred.playbackError.philoCode

    // Shared by all five branches below, just as footerState is in getErrorOverlayState.
    val footerState = ErrorOverlayDetailedState.FooterState(
        contactSupportLabel = "Need help? Visit",
        contactSupportActionText = "streaming.example/contact",
        contactSupportActionUrl = "https://www.streaming.example/contact",
        deviceInfoText = appConfig.toDeviceInfoText()
    )

    // Combines a prefix test, a test that the second split part equals "1", an exact-match test,
    // and a case-sensitive ".1.6" suffix exclusion on philoCode. The result only feeds
    // shouldHaveRefreshAsAction.
    val needsCountOfTwo = erred.playbackError.philoCode.startsWith("", ignoreCase = true) &&
            (
                    erred.playbackError.philoCode.split(*charArrayOf()).getOrNull(1) == "1" ||
                            erred.playbackError.philoCode.equals("", ignoreCase = true)
                    ) && !erred.playbackError.philoCode.endsWith(".1.6")

    // Refresh still requires a LocalOnly targeting mode and a CreatePlaybackSession entry point.
    // Then either the prefix test without a web DRM license error, or needsCountOfTwo, must hold.
    val shouldHaveRefreshAsAction = erred.entryPoint.targetingMode is TargetingMode.LocalOnly &&
            erred.entryPoint is PlayerEntryPoint.CreatePlaybackSession &&
            ((erred.playbackError.philoCode.startsWith("", ignoreCase = true) &&
                    !erred.isWebDrmLicenseError(appConfig)) || needsCountOfTwo)

    // The null branch means no Refresh button; primaryAction's counter size reads this to choose
    // between 1 and 2.
    val secondaryAction = if (shouldHaveRefreshAsAction) {
        ErrorOverlayDetailedState.ActionButton(
            label = "Refresh",
            action = ErrorOverlayAction.ReloadPlayer,
            accessibilityDescription = "Refresh".toAccessibilityTextButtonWithCounter(
                index = 1,
                size = 2
            )
        )
    } else {
        null
    }

    // Dismiss always sits at index 0; its size follows whether secondaryAction exists.
    val primaryAction = ErrorOverlayDetailedState.ActionButton(
        label = "Dismiss",
        action = ErrorOverlayAction.ClosePlayer,
        accessibilityDescription = "Dismiss".toAccessibilityTextButtonWithCounter(
            index = 0,
            size = if (secondaryAction == null) 1 else 2
        )
    )

    // The first matching rule in toErrorOverlayType decides the layout, so its branch order
    // matters as much as the when in getErrorOverlayState.
    val type = erred.toErrorOverlayType(appConfig)

    // The branch order differs from getErrorOverlayState, but each type maps to one layout, so
    // order here does not affect the result.
    return when (type) {
        ErrorOverlayType.CONNECTION -> ErrorOverlayDetailedState(
            titleText = "Check your internet connection",
            errorCodeState = ErrorOverlayDetailedState.ErrorCodeState(
                label = "Error code:",
                errorCodeText = code
            ),
            troubleshootState = ErrorOverlayDetailedState.TroubleshootState(
                sections = arrayOf(
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "What’s the problem?",
                        bodyText = "There’s an issue with your internet connection and we can’t play this title."
                    ),
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "How to troubleshoot?",
                        bodyText = "1. Make sure your device is connected to the internet.\n" +
                                "2. If your device is connected, and you’re still receiving this error, try restarting your router.\n" +
                                "3. Power down your device and restart it.\n" +
                                "4. Still not working? Contact your internet service provider for additional assistance."
                    )
                )
            ),
            footerState = footerState,
            dismissButton = primaryAction,
            refreshButton = secondaryAction
        )
        ErrorOverlayType.CHROMECAST_DEVICE_NOT_SUPPORTED -> ErrorOverlayDetailedState(
            titleText = "Playback is not supported on this device",
            errorCodeState = ErrorOverlayDetailedState.ErrorCodeState(
                label = "Error code:",
                errorCodeText = code
            ),
            troubleshootState = ErrorOverlayDetailedState.TroubleshootState(
                sections = arrayOf(
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "What’s the problem?",
                        bodyText = appConfig.toDeviceNotSupportedText()
                    ),
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "How to troubleshoot?",
                        bodyText = "Try watching on a Chromecast 2nd generation or newer (firmware 1.42 or higher) or visit help.streaming.example/using-app/devices to see our full list of supported devices. "
                    )
                )
            ),
            footerState = footerState,
            dismissButton = primaryAction,
            refreshButton = secondaryAction
        )
        ErrorOverlayType.DECODER -> ErrorOverlayDetailedState(
            titleText = "We’re having trouble playing this content",
            errorCodeState = ErrorOverlayDetailedState.ErrorCodeState(
                label = "Error code:",
                errorCodeText = code
            ),
            troubleshootState = ErrorOverlayDetailedState.TroubleshootState(
                sections = arrayOf(
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "What’s the problem?",
                        bodyText = "There’s an issue with the video playback session of this title."
                    ),
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "How to troubleshoot?",
                        bodyText = "1. Close the Streamly app then try relaunching it.\n" +
                                "2. Check your device’s app/channel store for Streamly app updates.\n" +
                                "3. Power down your device and restart it.\n" +
                                "4. Free up space on your device by going to settings and clearing cache/data.\n" +
                                "5. Try uninstalling and reinstalling the Streamly app on your device."
                    )
                )
            ),
            footerState = footerState,
            dismissButton = primaryAction,
            refreshButton = secondaryAction
        )
        ErrorOverlayType.WEB_DRM_NOT_SUPPORTED -> ErrorOverlayDetailedState(
            titleText = appConfig.toBrowserNotSupportedText(),
            errorCodeState = ErrorOverlayDetailedState.ErrorCodeState(
                label = "Error code:",
                errorCodeText = code
            ),
            troubleshootState = ErrorOverlayDetailedState.TroubleshootState(
                sections = arrayOf(
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "What’s the problem?",
                        bodyText = "Streamly requires an updated browser version to support video playback."
                    ),
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "How to troubleshoot?",
                        bodyText = appConfig.toDrmErrorTroubleshootText()
                    )
                )
            ),
            footerState = footerState,
            dismissButton = primaryAction,
            refreshButton = secondaryAction
        )
        ErrorOverlayType.OTHER -> ErrorOverlayDetailedState(
            titleText = "An issue has occurred",
            errorCodeState = ErrorOverlayDetailedState.ErrorCodeState(
                label = "Error code:",
                errorCodeText = code
            ),
            troubleshootState = ErrorOverlayDetailedState.TroubleshootState(
                sections = arrayOf(
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "What’s the problem?",
                        bodyText = "There’s an issue with the video playback session of this title."
                    ),
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "How to troubleshoot?",
                        bodyText = "1. Close the Streamly app then try relaunching it.\n" +
                                "2. Power down your device and restart it.\n" +
                                "3. Try uninstalling and reinstalling the Streamly app on your device.\n" +
                                "4. Free up space on your device by going to settings and clearing cache/data.\n" +
                                "5. If your device is connected, and you’re still receiving this error, try restarting your router."
                    )
                )
            ),
            footerState = footerState,
            dismissButton = primaryAction,
            refreshButton = secondaryAction
        )
    }
}

/**
 * Joins the device display name, OS version and app version with spaces. For example, ANDROID
 * gives "Android <deviceOsVersion> App <philoAppVersion>". An empty display name leaves a leading
 * space.
 */
internal fun AppConfig.toDeviceInfoText(): String = "${this.deviceType.toDisplayText()} ${this.deviceOsVersion} App ${this.philoAppVersion}"
/**
 * Feeds the problem text of the CHROMECAST_DEVICE_NOT_SUPPORTED layout in both builders.
 */
internal fun AppConfig.toDeviceNotSupportedText(): String = "Your ${this.deviceType.toDisplayText()} device (firmware ${this.deviceOsVersion}) is no longer supported."

/**
 * An exhaustive when with no else, so adding a DeviceType value forces a choice of display text
 * here.
 */
private fun DeviceType.toDisplayText(): String =
    when (this) {
        DeviceType.WEB -> "Web"
        DeviceType.IOS -> ""
        DeviceType.ANDROID -> "Android"
        DeviceType.CHROMECAST -> "Chromecast"
        DeviceType.ROKU -> "Roku"
        DeviceType.FIRE -> "Fire"
        DeviceType.FIRE_TV -> "FireTV"
        DeviceType.ANDROID_TV -> "AndroidTV"
        DeviceType.TVOS -> ""
        DeviceType.WEB_TV -> "Web TV"
        DeviceType.SAMSUNG_TV -> "Samsung"
        DeviceType.LG_TV -> ""
        // KEPLER_TV shares the FIRE_TV label.
        DeviceType.KEPLER_TV -> "FireTV"
        DeviceType.VIZIO_TV -> "Vizio"
        DeviceType.UNKNOWN -> ""
    }

/**
 * Evaluated top to bottom, and the first true branch wins. The web DRM check runs only after the
 * three code comparisons fail.
 */
private fun PlayerStore.State.Erred.toErrorOverlayType(appConfig: AppConfig): ErrorOverlayType =
    when {
        this.playbackError.philoCode.equals("", true) || this.playbackError.philoCode.equals("", true) -> {
            ErrorOverlayType.CONNECTION
        }
        // The only literal code shared with getErrorOverlayState's classification, matched
        // ignoring case.
        this.playbackError.philoCode.equals("106", true) -> {
            ErrorOverlayType.CHROMECAST_DEVICE_NOT_SUPPORTED
        }
        this.playbackError.philoCode.equals("", true) -> {
            ErrorOverlayType.DECODER
        }
        this.isWebDrmLicenseError(appConfig) -> {
            ErrorOverlayType.WEB_DRM_NOT_SUPPORTED
        }
        else -> {
            ErrorOverlayType.OTHER
        }
    }

/**
 * All three conditions must hold: the code comparison, an exact errorCode of "6007"
 * (case-sensitive string equality), and a WEB device type. On any other device this is false
 * whatever the codes are.
 */
internal fun PlayerStore.State.Erred.isWebDrmLicenseError(appConfig: AppConfig): Boolean =
    this.playbackError.philoCode.equals("", ignoreCase = true) &&
            this.playbackError.errorCode == "6007" &&
            appConfig.deviceType == DeviceType.WEB

/**
 * Falls back to "your browser" when browserName is null.
 */
internal fun AppConfig.toBrowserNotSupportedText() = "This version of ${this.browserName ?: "your browser"} is no longer supported"
/**
 * A macOS device with any browser other than BrowserType.SAFARI gets the two-step text suggesting
 * a browser switch. Every other OS/browser pair, including macOS with BrowserType.SAFARI, gets
 * only the upgrade step.
 */
internal fun AppConfig.toDrmErrorTroubleshootText() =
    if (this.deviceOS == DeviceOS.MAC_OS && this.browserType != BrowserType.SAFARI) {
        "1. Try to use Safari instead.\n" +
                "2. Upgrade your operating system and its browser until you have a supported version."
    } else {
        "1. Upgrade your operating system and its browser until you have a supported version."
    }
