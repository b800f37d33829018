package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.util.toAccessibilityTextButtonWithCounter

import philo.player.overlay.actions.ErrorOverlayAction
import philo.player.overlay.state.ErrorOverlayDetailedState
import philo.shared.AppConfig
import philo.shared.BrowserType
import philo.shared.DeviceOS
import philo.shared.DeviceType
import philo.shared.PlayerEntryPoint
import philo.shared.TargetingMode

private fun toErrorOverlayStateV2(erred: PlayerStore.State.Erred, appConfig: AppConfig): ErrorOverlayDetailedState {

    val code = erred.playbackSessionId
        ?.takeLast(4)
        ?.let { "${erred.playbackError.philoCode}-$it" }
        ?: erred.playbackError.philoCode

    val footerState = ErrorOverlayDetailedState.FooterState(
        alertText = "Need help? Visit",
        linkText = "streaming.example/contact",
        linkUrl = "https://www.streaming.example/contact",
        deviceInfoText = appConfig.toDeviceInfoText()
    )

    val needsCountOfTwo = erred.playbackError.philoCode.startsWith("", ignoreCase = true) &&
            (
                    erred.playbackError.philoCode.split(*charArrayOf()).getOrNull(1) == "1" ||
                            erred.playbackError.philoCode.equals("", ignoreCase = true)
                    ) && !erred.playbackError.philoCode.endsWith(".1.6")

    val shouldHaveRefreshAsAction = erred.entryPoint.targetingMode is TargetingMode.LocalOnly &&
            erred.entryPoint is PlayerEntryPoint.CreatePlaybackSession &&
            ((erred.playbackError.philoCode.startsWith("", ignoreCase = true) &&
                    !erred.isWebDrmLicenseError(appConfig)) || needsCountOfTwo)

    val secondaryAction = if (shouldHaveRefreshAsAction) {
        ErrorOverlayDetailedState.ActionButton(
            nonAndroidButtonText = "Refresh",
            onClickAction = ErrorOverlayAction.ReloadPlayer,
            androidButtonAccessibilityText = "Refresh".toAccessibilityTextButtonWithCounter(
                totalNumberOfButtons = 2,
                counterStart = 1
            )
        )
    } else {
        null
    }

    val primaryAction = ErrorOverlayDetailedState.ActionButton(
        nonAndroidButtonText = "Dismiss",
        onClickAction = ErrorOverlayAction.ClosePlayer,
        androidButtonAccessibilityText = "Dismiss".toAccessibilityTextButtonWithCounter(
            totalNumberOfButtons = if (secondaryAction == null) 1 else 2,
            counterStart = 0
        )
    )

    val type = erred.toErrorOverlayType(appConfig)

    return when (type) {
        ErrorOverlayType.CONNECTION -> ErrorOverlayDetailedState(
            headerText = "Check your internet connection",
            errorCodeState = ErrorOverlayDetailedState.ErrorCodeState(
                alertText = "Error code:",
                errorCode = code
            ),
            troubleshootState = ErrorOverlayDetailedState.TroubleshootState(
                troubleshootSections = arrayOf(
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "What’s the problem?",
                        descriptionText = "There’s an issue with your internet connection and we can’t play this title."
                    ),
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "How to troubleshoot?",
                        descriptionText = "1. Make sure your device is connected to the internet.\n" +
                                "2. If your device is connected, and you’re still receiving this error, try restarting your router.\n" +
                                "3. Power down your device and restart it.\n" +
                                "4. Still not working? Contact your internet service provider for additional assistance."
                    )
                )
            ),
            footerState = footerState,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction
        )
        ErrorOverlayType.CHROMECAST_DEVICE_NOT_SUPPORTED -> ErrorOverlayDetailedState(
            headerText = "Playback is not supported on this device",
            errorCodeState = ErrorOverlayDetailedState.ErrorCodeState(
                alertText = "Error code:",
                errorCode = code
            ),
            troubleshootState = ErrorOverlayDetailedState.TroubleshootState(
                troubleshootSections = arrayOf(
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "What’s the problem?",
                        descriptionText = appConfig.toDeviceNotSupportedText()
                    ),
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "How to troubleshoot?",
                        descriptionText = "Try watching on a Chromecast 2nd generation or newer (firmware 1.42 or higher) or visit help.streaming.example/using-app/devices to see our full list of supported devices. "
                    )
                )
            ),
            footerState = footerState,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction
        )
        ErrorOverlayType.DECODER -> ErrorOverlayDetailedState(
            headerText = "We’re having trouble playing this content",
            errorCodeState = ErrorOverlayDetailedState.ErrorCodeState(
                alertText = "Error code:",
                errorCode = code
            ),
            troubleshootState = ErrorOverlayDetailedState.TroubleshootState(
                troubleshootSections = arrayOf(
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "What’s the problem?",
                        descriptionText = "There’s an issue with the video playback session of this title."
                    ),
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "How to troubleshoot?",
                        descriptionText = "1. Close the Streamly app then try relaunching it.\n" +
                                "2. Check your device’s app/channel store for Streamly app updates.\n" +
                                "3. Power down your device and restart it.\n" +
                                "4. Free up space on your device by going to settings and clearing cache/data.\n" +
                                "5. Try uninstalling and reinstalling the Streamly app on your device."
                    )
                )
            ),
            footerState = footerState,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction
        )
        ErrorOverlayType.WEB_DRM_NOT_SUPPORTED -> ErrorOverlayDetailedState(
            headerText = appConfig.toBrowserNotSupportedText(),
            errorCodeState = ErrorOverlayDetailedState.ErrorCodeState(
                alertText = "Error code:",
                errorCode = code
            ),
            troubleshootState = ErrorOverlayDetailedState.TroubleshootState(
                troubleshootSections = arrayOf(
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "What’s the problem?",
                        descriptionText = "Streamly requires an updated browser version to support video playback."
                    ),
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "How to troubleshoot?",
                        descriptionText = appConfig.toDrmErrorTroubleshootText()
                    )
                )
            ),
            footerState = footerState,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction
        )
        ErrorOverlayType.OTHER -> ErrorOverlayDetailedState(
            headerText = "An issue has occurred",
            errorCodeState = ErrorOverlayDetailedState.ErrorCodeState(
                alertText = "Error code:",
                errorCode = code
            ),
            troubleshootState = ErrorOverlayDetailedState.TroubleshootState(
                troubleshootSections = arrayOf(
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "What’s the problem?",
                        descriptionText = "There’s an issue with the video playback session of this title."
                    ),
                    ErrorOverlayDetailedState.TroubleshootState.TroubleshootSection(
                        headerText = "How to troubleshoot?",
                        descriptionText = "1. Close the Streamly app then try relaunching it.\n" +
                                "2. Power down your device and restart it.\n" +
                                "3. Try uninstalling and reinstalling the Streamly app on your device.\n" +
                                "4. Free up space on your device by going to settings and clearing cache/data.\n" +
                                "5. If your device is connected, and you’re still receiving this error, try restarting your router."
                    )
                )
            ),
            footerState = footerState,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction
        )
    }
}

internal fun AppConfig.toDeviceInfoText(): String = "${this.deviceType.toDisplayText()} ${this.deviceOsVersion} App ${this.philoAppVersion}"
internal fun AppConfig.toDeviceNotSupportedText(): String = "Your ${this.deviceType.toDisplayText()} device (firmware ${this.deviceOsVersion}) is no longer supported."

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
        DeviceType.KEPLER_TV -> "FireTV"
        DeviceType.VIZIO_TV -> "Vizio"
        DeviceType.UNKNOWN -> ""
    }

private fun PlayerStore.State.Erred.toErrorOverlayType(appConfig: AppConfig): ErrorOverlayType =
    when {
        this.playbackError.philoCode.equals("", true) || this.playbackError.philoCode.equals("", true) -> {
            ErrorOverlayType.CONNECTION
        }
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

internal fun PlayerStore.State.Erred.isWebDrmLicenseError(appConfig: AppConfig): Boolean =
    this.playbackError.philoCode.equals("", ignoreCase = true) &&
            this.playbackError.errorCode == "6007" &&
            appConfig.deviceType == DeviceType.WEB

internal fun AppConfig.toBrowserNotSupportedText() = "This version of ${this.browserName ?: "your browser"} is no longer supported"
internal fun AppConfig.toDrmErrorTroubleshootText() =
    if (this.deviceOS == DeviceOS.MAC_OS && this.browserType != BrowserType.SAFARI) {
        "1. Try to use Safari instead.\n" +
                "2. Upgrade your operating system and its browser until you have a supported version."
    } else {
        "1. Upgrade your operating system and its browser until you have a supported version."
    }
