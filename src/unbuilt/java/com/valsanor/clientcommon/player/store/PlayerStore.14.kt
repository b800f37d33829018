/*
 * Declares the contract of an MVIKotlin player store: it takes Intent values, publishes State
 * snapshots and emits PlayerEvent values as labels. Each state is a serializable value that
 * produces its successor from a Msg through toState, and illegalMessage rejects a message a state
 * cannot handle. The remaining types are values that describe seeking: requests, initiating
 * reasons, step-speed settings and individual seek steps.
 */
package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import kotlin.time.Duration
import philo.player.events.PlayerEvent
import philo.player.overlay.state.ThumbnailState
import philo.shared.PhiloConnectSharedState
import philo.shared.PlayerEntryPoint

interface PlayerStore : Store<Intent, PlayerStore.State, PlayerEvent> {
    /**
     * Because State extends JvmSerializable, the values held by every implementing state need to
     * stay serializable as well.
     */
    interface State : JvmSerializable {

        /**
         * Rejects a message that this state cannot transition on.
         */
        fun illegalMessage(msg: Msg): State =
            throw IllegalMessage("Cannot transition using $msg from $this")

        /**
         * Each state works out its own successor for a Msg. A state can pass messages it does not
         * accept to illegalMessage, which throws instead of returning a state.
         */
        fun toState(msg: Msg): State

        /**
         * These shared properties are declared on State, so every state must expose them and they
         * can be carried from one state to the next.
         */
        val entryPoint: PlayerEntryPoint
        val experimentationContext: ExperimentationContext
        val navigationContext: NavigationContext
        val philoConnectSharedState: PhiloConnectSharedState?
        val playerSettings: PlayerSettings

        /**
         * Only currentAssetState and the shared properties are public here. The private fields can
         * be read only inside this class.
         */
        data class ClientLoading(
            val currentAssetState: CurrentAssetState,
            override val entryPoint: PlayerEntryPoint,
            override val navigationContext: NavigationContext,
            override val playerSettings: PlayerSettings,
            override val experimentationContext: ExperimentationContext,
            override val philoConnectSharedState: PhiloConnectSharedState?,
            private val overlayRequest: OverlayRequest?,
            private val philoConnectState: PhiloConnectState,
            private val playbackSession: PlaybackSession,
            private val requestedPlayWhenReady: Boolean,
            private val adBeacons: AdBeacons,
            private val adBreaks: AdBreaks,
            private val lastScheduledCheckPlaybackSession: ScheduledCheckPlaybackSession?,
            private val remoteThumbnails: RemoteThumbnails,
            private val clientLoadingAnalyticsTracker: AnalyticsTracker.ClientLoadingAnalyticsTracker
        ) : State

    }

    /**
     * Both positions are Double milliseconds, and targetThumbnailUrl may be null.
     */
    data class SeekRequest(
        val seekToPositionMs: Double,
        val seekWhenReachPositionMs: Double,
        val targetThumbnailUrl: String?
    )

    /**
     * UNDEFINED is the fallback value for a seek that has no more specific reason.
     */
    enum class SeekInitiateReason {
        AD_BREAK_COMPLETED,
        JUMP_FORWARD,
        JUMP_BACKWARD,
        JUMP_TO_NEXT_CLICKED,
        START_OVER_CLICKED,
        SYSTEM,
        SEEK_BAR_CLICKED,
        SEEK_BAR_RELEASED,
        SEEK_TO_POSITION,
        THUMBNAIL_HERO_CLICKED,
        THUMBNAIL_CENTERED,
        SEEK_BAR_DRAGGED,
        SEEK_BAR_TAPPED,
        SEEK_BAR_HOVERED,
        STEP_BACKWARD_CLICKED,
        STEP_FORWARD_CLICKED,
        PLAYER_SWIPED,
        ACCESSIBILITY_SEEK_STEP_BACKWARD,
        ACCESSIBILITY_SEEK_STEP_FORWARD,
        KEY_DPAD_RIGHT,
        KEY_DPAD_LEFT,
        KEY_ARROW_RIGHT,
        KEY_ARROW_LEFT,
        KEY_FF,
        KEY_RW,
        PLAY_PAUSE,
        PLAY,
        KEY_DPAD_CENTER,
        KEY_ENTER,
        SEEK_FROM_SENDER,
        KEY_FF_LONG_PRESS,
        KEY_RW_LONG_PRESS,
        UNDEFINED
    }


    abstract class SeekData {
        /**
         * progressiveAutoStepDuration is a typed Duration, while progressiveAutoStepDelay is a
         * bare Long whose unit its type does not record.
         */
        data class StepSpeed(
            val stepSpeedForIndicator: StepSpeedForIndicator,
            val numberOfSteps: Int,
            val isThumbStreamEnabled: Boolean,
            val progressiveAutoStepDuration: Duration,
            val progressiveAutoStepDelay: Long,
        )

        enum class StepSpeedForIndicator {
            SLOW, MED, FAST
        }
    }


    /**
     * A step keeps its thumbnailPositionMs separate from its absolute and relative positions, so
     * the thumbnail shown is not tied to the seek target. requiredAdBreak is nullable.
     */
    data class SeekStep(
        val absolutePositionMs: Double,
        val relativePositionMs: Double,
        val thumbnailPositionMs: Double,
        val thumbnailImage: ThumbnailState.ThumbnailImage,
        val requiredAdBreak: AdBreak?,
        val stepIndex: Int,
        val isLiveHead: Boolean,
        val isAtStart: Boolean,
        val positionType: PositionType,
    ) {
        enum class PositionType {
            AD_SKIPPABLE,
            AD_ACTIVATED,
            UNPLAYABLE,
            PLAYABLE,
        }
    }

}
