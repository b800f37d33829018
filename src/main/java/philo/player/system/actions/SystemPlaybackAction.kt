package philo.player.system.actions

import philo.shared.PhiloConnectSharedState

/**
 * Sealed, so a when over these actions can be exhaustive without an else branch.
 */
sealed class SystemPlaybackAction {

    data class SetPlayWhenReady(val playWhenReady: Boolean) : SystemPlaybackAction()

    /**
     * jumpByMs is a relative offset in milliseconds from the current position.
     */
    data class JumpForward(val jumpByMs: Double) : SystemPlaybackAction()

    data class JumpBackward(val jumpByMs: Double) : SystemPlaybackAction()

    object AccessibilitySeekStepForward : SystemPlaybackAction()

    object AccessibilitySeekStepBackward : SystemPlaybackAction()

    /**
     * positionMs is an absolute target in milliseconds, unlike the relative jumps.
     */
    data class SeekToPosition(val positionMs: Double) : SystemPlaybackAction()

    object AccessibilityCommitSeek : SystemPlaybackAction()

    /** Fired when the new PhiloConnect shared state becomes available. */
    data class PhiloConnectSharedStateChanged(
        val philoConnectSharedState: PhiloConnectSharedState
    ) : SystemPlaybackAction()

    /** Fired when the playback has been stopped. */
    object StopPlayback : SystemPlaybackAction()

    /** Fired when Accessibility captions have been enabled */
    object EnableCaptions : SystemPlaybackAction()

    /** Fired when Accessibility captions have been disabled */
    object DisableCaptions : SystemPlaybackAction()

    /** Triggered by the Web player when auto play fails. */
    object WebAutoPlayFailed: SystemPlaybackAction()
}
