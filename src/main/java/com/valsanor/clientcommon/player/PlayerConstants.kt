package com.valsanor.clientcommon.player

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.kextension.inDoubleMilliseconds
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

const val SLATE_AD_ACTIVATED_URL: String = "https://static.acme.example/storage/images/maestro/adslates/slate_ad_activated.png"
const val SLATE_AD_NON_REQUIRED_URL: String = "https://static.acme.example/storage/images/maestro/adslates/slate_ad_non_required.png"
const val SLATE_SEEK_DISABLED_URL: String = "https://static.acme.example/storage/images/maestro/adslates/slate_ffwd_disable.png"
/**
 * Of the slate images, only the placeholder asks for a sized variant, through a width=720 query
 * parameter.
 */
const val SLATE_PLACEHOLDER: String = "https://static.acme.example/storage/images/maestro/adslates/slate_placeholder.png?width=720"

/**
 * How many milliseconds before the end of an ad break that the playback will automatically seek to the end.
 */
const val AD_BREAK_LAST_FRAME_BUFFER_MS: Double = 50.0

/**
 * Constant to represent the buffer at the end of an ad break when the end is not trustworthy as source of truth.
 */
const val AD_BREAK_END_BUFFER_MS: Double = 5000.0

/**
 * Minimum window of position change events considered when reporting ad beacons. For an event that is less than the
 * min event time, we will not report it.
 */
const val AD_BEACON_POSITION_CHANGE_HANDLED_EVENTS_WINDOW_MIN_MS: Double = 60.0 * 1000

/**
 * The amount of time to wait between each position handle beacon call.
 */
const val AD_BEACON_POSITION_CHANGE_HANDLE_INTERVAL_MS: Int = 500

/**
 * The time in milliseconds before or after the position of a beacon where it can be legitimately triggered.
 */
const val AD_BEACON_POSITION_HIT_WINDOW_MS: Int = 1000

/**
 * The time in milliseconds around a beacon's position within which entering its region on seek start still counts
 * as a hit.
 */
const val AD_BEACON_REGION_ENTER_ON_SEEK_START_HIT_WINDOW_MS: Int = 5 * 1000

/**
 * The amount of delay in milliseconds between ad steps.
 */
const val AD_STEP_DELAY_MS = 250L

/**
 * The amount of delay in milliseconds between automatic steps.
 */
const val AUTO_STEP_DELAY_MS = 600L

/**
 * 15 seconds as 15000.0, in the Double-millisecond form of the other thresholds. This is a plain
 * val even though the value is constant.
 */
val AUTO_PLAY_OVERLAY_THRESHOLD: Double = 15.0 * 1000

/**
 * The banded width percentage of seek bar width to use when the next key frame is inside an ad break.
 */
const val SEEK_BAR_COLLAPSED_AD_WIDTH_PERCENT = 0.5

/**
 * The base step size used based on user SeekInputType input.
 */
const val SEEK_STEP_SIZE_MS = 10 * 1000.0

/**
 * The step size to use in big seek actions that should immediately jump to another Program.
 */
const val SEEK_JUMP_NUMBER_OF_STEPS = 3

/**
 * Same 5000.0 ms value as PENDING_SEEK_THRESHOLD_MS, but kept separate so either can change alone.
 */
const val REMOTE_SEEK_THRESHOLD_MS = 5000.0

/**
 * 5000.0 ms, the same value as REMOTE_SEEK_THRESHOLD_MS, with an independent meaning.
 */
const val PENDING_SEEK_THRESHOLD_MS = 5000.0

/**
 * The resolution for thumbnail images.
 */
const val THUMBNAIL_ACCURACY_THRESHOLD_MS = 10.0 * 1000

/**
 * The buffer time in milliseconds when assessing if the user requested content should be considered live.
 */
const val LIVE_EDGE_SEEK_MODE_THRESHOLD_MS = 4.0 * 1000

/**
 * The duration of one video frame in milliseconds.
 */
const val DURATION_ONE_FRAME_MS: Int = 33

/**
 * How many times to retry a network request.
 */
const val REQUEST_RETRY_COUNT = 2L

/**
 * 30 s, a Duration rather than a millisecond number. Together with
 * MAX_CHECK_PLAYBACK_SESSION_DELAY it forms a range, so keep this value no larger than the
 * maximum.
 */
val MIN_CHECK_PLAYBACK_SESSION_DELAY = 30L.seconds

/**
 * 10 min, or 600000 ms. This is the upper end of the range whose lower end is
 * MIN_CHECK_PLAYBACK_SESSION_DELAY.
 */
val MAX_CHECK_PLAYBACK_SESSION_DELAY = 10L.minutes

/**
 * Constant to represent the minimum time before refreshing a DRM token.
 */
val MIN_REFRESH_DRM_TOKEN = 5.minutes

/**
 * 500 ms as a Duration. REBUFFERING_DEBOUNCE_TIME_MS has the same length but is an Int.
 */
val PLAY_STATE_UPDATE_REQUEST_INTERVAL = 500L.milliseconds

/**
 * Debounce the onBuffering event until at least 500 milliseconds to prevent spam.
 */
const val REBUFFERING_DEBOUNCE_TIME_MS: Int = 500

/**
 * The interval in milliseconds (5 minutes) at which player state changes are synced.
 */
val PLAYER_STATE_CHANGED_SYNC_INTERVAL = 5.minutes.inDoubleMilliseconds

/**
 * Constant representing the jitter tolerance for a player state change event to send since they will come frequently
 * in burst situations.
 */
const val PLAYER_STATE_CHANGED_POSITION_JITTER_TOLERANCE_MS: Double = 1000.0

/**
 * Convenience constant to represent a seek that could represent a change from an ad to the live program.
 */
val MIN_THRESHOLD_FOR_LIVE_AD = 30.0 * 1000

/**
 * Convenience constant to represent threshold beyond which rewinding to start over would be appropriate
 */
val MIN_THRESHOLD_FOR_START_OVER_MS = 4.0 * 1000

/**
 * Convenience constant to represent threshold beyond which jumping to live would be appropriate
 */
val MIN_THRESHOLD_FOR_JUMP_TO_LIVE = 12.0 * 1000

/**
 * Represents an edge where, to show SLATE image, the end point of seek range and the desired seek position should not be offset.
 */
val MAX_THRESHOLD_FOR_LIVE_EDGE: Double = SEEK_STEP_SIZE_MS + 2 * 1000

/**
 * Represents the threshold defining whether to use the previous broadcast or daystream to perform sender seek.
 */
val MIN_PREVIOUS_BROADCAST_AVAILABILITY = 30.0 * 1000

/**
 * The minimum time in milliseconds that a step will delay
 */
const val MIN_STEP_DELAY_MS = 25L

/**
 * 750.0 ms, well inside REMOTE_SEEK_THRESHOLD_MS (5000.0). It is a Double so it can be compared
 * with the Double millisecond values here without conversion.
 */
const val MAX_RECEIVER_POSITION_SKEW_MS = 750.0

/**
 * The unit is not in the name. Other Long delays here, such as MIN_STEP_DELAY_MS, are
 * milliseconds.
 */
const val REMOTE_SETTINGS_THROTTLE_TIME = 300L

/**
 * Midpoint of a 0.0 to 1.0 scale. From here, five VOLUME_STEP_INCREMENT steps reach the top in
 * exact arithmetic.
 */
const val DEFAULT_VOLUME = 0.5

/**
 * 0.1 has no exact Double form: 0.5 + 0.1 + 0.1 + 0.1 gives 0.7999999999999999. Stepping from
 * DEFAULT_VOLUME may never land exactly on 1.0, so bound checks need a clamp or tolerance rather
 * than equality.
 */
const val VOLUME_STEP_INCREMENT = 0.1

/**
 * Timeout for revealing the overlay after resuming from a pause.
 */
val UNPAUSE_OVERLAY_TIMEOUT_DURATION = 3.seconds

/**
 * 5 s, longer than UNPAUSE_OVERLAY_TIMEOUT_DURATION (3 s).
 */
val DEFAULT_OVERLAY_TIMEOUT_DURATION = 5.seconds

/**
 * 750 ms. MAX_RECEIVER_POSITION_SKEW_MS is the same number, stored as a Double.
 */
val LONG_PRESS_DURATION = 750.milliseconds

/**
 * The offset from the receiver's written live when seeking backwards.
 */
const val PHILO_CONNECT_SENDER_LIVE_OFFSET_MS: Double = 12.0 * 1000

/**
 * When using a seek button, the speed of the seek steps.
 */
val STEP_SPEEDS = arrayOf(
        PlayerStore.SeekData.StepSpeed(
                stepSpeedForIndicator = PlayerStore.SeekData.StepSpeedForIndicator.SLOW,
                numberOfSteps = 1,
                isThumbStreamEnabled = true,
                progressiveAutoStepDuration = 2.seconds,
                progressiveAutoStepDelay = 80
        ),
        PlayerStore.SeekData.StepSpeed(
                stepSpeedForIndicator = PlayerStore.SeekData.StepSpeedForIndicator.MED,
                numberOfSteps = 6,
                isThumbStreamEnabled = true,
                progressiveAutoStepDuration = 4.seconds,
                progressiveAutoStepDelay = 80
        ),
        PlayerStore.SeekData.StepSpeed(
                stepSpeedForIndicator = PlayerStore.SeekData.StepSpeedForIndicator.FAST,
                numberOfSteps = 12,
                isThumbStreamEnabled = true,
                progressiveAutoStepDuration = Duration.INFINITE,
                progressiveAutoStepDelay = 80
        )
)

/**
 * When using a seek slider, the speed of the seek steps.
 */
val STEP_SPEEDS_STATIC = arrayOf(
        PlayerStore.SeekData.StepSpeed(
                stepSpeedForIndicator = PlayerStore.SeekData.StepSpeedForIndicator.SLOW,
                numberOfSteps = 1,
                isThumbStreamEnabled = true,
                progressiveAutoStepDuration = Duration.INFINITE,
                progressiveAutoStepDelay = 1000
        ),
        PlayerStore.SeekData.StepSpeed(
                stepSpeedForIndicator = PlayerStore.SeekData.StepSpeedForIndicator.MED,
                numberOfSteps = 1,
                isThumbStreamEnabled = true,
                progressiveAutoStepDuration = Duration.INFINITE,
                progressiveAutoStepDelay = 100
        ),
        PlayerStore.SeekData.StepSpeed(
                stepSpeedForIndicator = PlayerStore.SeekData.StepSpeedForIndicator.FAST,
                numberOfSteps = 3,
                isThumbStreamEnabled = true,
                progressiveAutoStepDuration = Duration.INFINITE,
                progressiveAutoStepDelay = 100
        )
)

/**
 * 10 s as a Duration.
 */
val PHILO_CONNECT_RECEIVER_SESSION_TIMEOUT = 10.seconds

/**
 * 30 s, three times PHILO_CONNECT_RECEIVER_SESSION_TIMEOUT.
 */
val PHILO_CONNECT_RECEIVER_CONTROL_TIMEOUT = 30.seconds

/**
 * 5 s, shorter than both receiver session (10 s) and control (30 s) timeouts.
 */
val INACTIVE_RECEIVER_TIMEOUT = 5.seconds

/**
 * Int.MIN_VALUE is below every other Int, so any "version is at least N" check is false for an
 * unknown remote version. Keep it distinct from STATUS_CODE_ERROR_UNKNOWN, which uses -1.
 */
const val REMOTE_VERSION_UNKNOWN = Int.MIN_VALUE

/**
 * -1 is a sentinel distinct from REMOTE_VERSION_UNKNOWN.
 */
const val STATUS_CODE_ERROR_UNKNOWN = -1

/**
 * Close approximation of the lag in milliseconds between the onProgress event and rendering on the UI.
 */
const val STEP_DELAY_DRIFT_MS: Long = 20L

const val HOW_TO_TROUBLESHOOT_TEXT: String = "How to troubleshoot?"

/**
 * The trailing space separates the label from the text appended after it.
 */
const val NEXT_ASSET_TEXT: String = "Next "

/**
 * The trailing space separates the label from the text appended after it.
 */
const val PREVIOUS_ASSET_TEXT: String = "Previous "

const val PLAY_NEXT_TEXT: String = "Play next"

const val PLAY_PREVIOUS: String = "Play previous"

const val START_OVER = "Start over"

const val JUMP_TO_LIVE = "Jump to live"

const val JUMP_TO_NEXT = "Jump to next"

const val ASSET_INFORMATION_UNAVAILABLE = "Asset information unavailable"

const val CHANNEL_UNKNOWN = "Channel information unavailable"

const val SAVE_SHOW_TEXT = "Save show"

const val UNSAVE_SHOW_TEXT = "Unsave show"

const val SAVE_MOVIE_TEXT = "Save movie"

const val UNSAVE_MOVIE_TEXT = "Unsave movie"

const val MORE_INFO_TEXT = "More info"

const val PAUSE_TEXT = "pause"

const val PLAY_TEXT = "play"

const val RELOAD_TEXT = "Reload"

const val REFRESH_TEXT = "Refresh"

const val CHECK_CONNECTION_TEXT = "Check your internet connection"

/**
 * There is no trailing space, so joining with the name that follows needs an explicit separator.
 */
const val BROWSER_NOT_SUPPORTED_TEXT_PREPEND = "This version of"

/**
 * There is no leading space, so joining with the preceding name needs an explicit separator.
 */
const val BROWSER_NOT_SUPPORTED_TEXT_APPEND = "is no longer supported"

/**
 * Kept as a String, like the other error codes, so it is compared as text.
 */
const val ERROR_CODE_LICENSE_REQUEST_FAILED = "6007"

const val LIVE_LABEL = "LIVE"

const val DEFAULT_AUTOPLAY_IMAGE_URL = "https://static.acme.example/storage/images/default/show-default-m.jpg"

const val DEFAULT_ASSET_IMAGE_URL = "https://static.acme.example/images/common/placeholder-hero.jpg"

const val VIDEO_PAUSED_TEXT = "Video paused"

const val VIDEO_RESUMED_TEXT = "Video resumed"

const val WHATS_THE_PROBLEM_TEXT = "What\u2019s the problem?"

const val OPTIONS_TEXT = "Options"

const val DISMISS_TEXT = "Dismiss"

const val TROUBLESHOOT_CONNECTION_TEXT = "1. Make sure your device is connected to the internet.\n" +
        "2. If your device is connected, and you\u2019re still receiving this error, try restarting your router.\n" +
        "3. Power down your device and restart it.\n" +
        "4. Still not working? Contact your internet service provider for additional assistance."

const val TROUBLESHOOT_DRM_TEXT = "1. Upgrade your operating system and its browser until you have a supported version."

const val TROUBLESHOOT_DRM_MAC_OS_TEXT = "1. Try to use Safari instead.\n" +
        "2. Upgrade your operating system and its browser until you have a supported version."

const val TROUBLESHOOT_TROUBLE_PLAYING_CONTENT_TEXT = "1. Close the Acme app then try relaunching it.\n" +
        "2. Check your device\u2019s app/channel store for Acme app updates.\n" +
        "3. Power down your device and restart it.\n" +
        "4. Free up space on your device by going to settings and clearing cache/data.\n" +
        "5. Try uninstalling and reinstalling the Acme app on your device."

const val TROUBLESHOOT_DEVICE_NOT_SUPPORTED_TEXT = "Try watching on a Chromecast 2nd generation or newer (firmware 1.42 or higher) or visit help.acme.example/using-acme/devices to see our full list of supported devices. "

const val TROUBLESHOOT_GENERIC_ERROR_TEXT = "1. Close the Acme app then try relaunching it.\n" +
        "2. Power down your device and restart it.\n" +
        "3. Try uninstalling and reinstalling the Acme app on your device.\n" +
        "4. Free up space on your device by going to settings and clearing cache/data.\n" +
        "5. If your device is connected, and you\u2019re still receiving this error, try restarting your router."

const val TROUBLE_PLAYING_CONTENT_TEXT = "We\u2019re having trouble playing this content"

const val PROBLEM_CONNECTION_TEXT = "There\u2019s an issue with your internet connection and we can\u2019t play this title."

const val PROBLEM_DRM_TEXT = "Acme requires an updated browser version to support video playback."

const val PROBLEM_TROUBLE_PLAYING_CONTENT_TEXT = "There\u2019s an issue with the video playback session of this title."

/**
 * Same text as PROBLEM_TROUBLE_PLAYING_CONTENT_TEXT, but kept separate so the two can diverge.
 */
const val PROBLEM_GENERIC_ERROR_TEXT = "There\u2019s an issue with the video playback session of this title."

const val GENERIC_ERROR_TEXT = "An issue has occurred"

const val CONTACT_SUPPORT_ACTION_URL = "https://www.acme.example/contact"

const val CONTACT_SUPPORT_ACTION_TEXT = "acme.example/contact"

const val CONTACT_SUPPORT_LABEL: String = "Need help? Visit"

const val ERROR_CODE_LABEL_TEXT: String = "Error code:"

const val DEVICE_NOT_SUPPORTED_TEXT: String = "Playback is not supported on this device"

/**
 * Error codes are Strings, not numbers, so match them with string equality. Most carry a prefix,
 * but PHILO_CODE_CHROMECAST_NOT_SUPPORTED does not.
 */
const val PHILO_CODE_CREATE_PLAYBACK_SESSION_FAILED = "ds-0.0.0"

const val PHILO_CODE_CHECK_PLAYBACK_SESSION_FAILED = "ds-0.0.2"

const val PHILO_CODE_JOIN_PLAYBACK_SESSION_FAILED = "ds-0.0.3"

const val PHILO_CODE_EMPTY_ASSET_ID = "ds-0.0.4"

const val PHILO_CODE_PLAYBACK_SESSION_NOT_FOUND = "ds-1.2.15"

/**
 * This code has no prefix, unlike the others nearby.
 */
const val PHILO_CODE_CHROMECAST_NOT_SUPPORTED = "106"

const val PHILO_CODE_CONNECTIVITY_ERROR = "pf-2"

const val PHILO_CODE_DRM_ERROR = "pf-1.5"

const val PHILO_CODE_DECODER = "pf-4.3"

const val PHILO_ERROR_DESCRIPTION_CONTENT_CANNOT_BE_PLAYED = "Sorry, this content cannot be played right now."

/**
 * An error identifying a CreatePlaybackSession request that had an empty ID.
 */
val createPlaybackSessionEmptyAssetIdError = PlayerStore.PlaybackError(
        philoCode = PHILO_CODE_EMPTY_ASSET_ID,
        description = PHILO_ERROR_DESCRIPTION_CONTENT_CANNOT_BE_PLAYED
)

/**
 * An error calculating the response for a create playback session endpoint.
 */
val createPlaybackSessionBadJsonError = PlayerStore.PlaybackError(
        philoCode = "ds-0.0.1",
        description = PHILO_ERROR_DESCRIPTION_CONTENT_CANNOT_BE_PLAYED
)

/**
 * A single top-level instance that every use of this error shares.
 */
val playStateUpdateFailedError = PlayerStore.PlaybackError(
        philoCode = "pcr-0.1.0",
        description = "Sorry, we're having trouble casting right now."
)

/**
 * Same message as receiverControlFailedError. Only errorCode tells the two apart.
 */
val receiverFailedToJoinSessionError = PlayerStore.PlaybackError(
        philoCode = "pcs-0.1.0",
        description = "Sorry, the remote device is not responding."
)

/**
 * Pairs with INACTIVE_RECEIVER_TIMEOUT by name.
 */
val inactiveReceiverError = PlayerStore.PlaybackError(
        philoCode = "pcs-0.2.0",
        description = "Sorry, the remote device has become inactive."
)

/**
 * Same message as receiverFailedToJoinSessionError, with a distinct errorCode.
 */
val receiverControlFailedError = PlayerStore.PlaybackError(
        philoCode = "pcs-0.3.0",
        description = "Sorry, the remote device is not responding."
)

val senderPlayStateUpdateFailed = PlayerStore.PlaybackError(
        philoCode = "pcs-0.4.0",
        description = "Sorry, we can't communicate with the remote device."
)

/**
 * Reuses PHILO_CODE_CONNECTIVITY_ERROR, so a match on that code also covers this error.
 */
val networkConnectivityError = PlayerStore.PlaybackError(
        philoCode = PHILO_CODE_CONNECTIVITY_ERROR,
        description = "Network error: Please check your connection and try again."
)

/**
 * 2 minutes, or 120000 ms.
 */
val DURATION_DISABLE_SEEK_RESTRICTIONS_ON_START = 2.minutes
/**
 * 12 hours, or 43200000 ms.
 */
val DURATION_DISABLE_SEEK_BETWEEN_PLAYBACKS = 12.hours
