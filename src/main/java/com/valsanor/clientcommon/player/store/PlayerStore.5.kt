package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import philo.player.events.PlayerEvent
import philo.player.navigation.actions.PlayerNavigationAction
import philo.shared.ControlsOverlayComponent
import philo.shared.PhiloConnectSharedState

/**
 * Store that takes Intent values, exposes State and publishes PlayerEvent values as labels.
 */
interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {

    data class ExperimentationContext(
        val inAdBeaconLogicTreatment: Boolean,
        val inAdStartHintTreatment: Boolean,
        val inRequiredAdIndicatorTreatment: Boolean,
        val inSkipAdBreakOnStartTreatment: Boolean,
        val inDisableSeekRestrictionsOnStartTreatment: Boolean,
    )


    /**
     * On the JVM every intent is Serializable, so each field type carried by an intent must be
     * serializable too, or writing that intent out fails.
     */
    sealed interface Intent : JvmSerializable {
        /**
         * Payload-free intents are singleton objects, so one instance is shared and compares by
         * identity.
         */
        object BackPressed : Intent
        object PlayerTapped : Intent
        object PlayerClicked : Intent
        object DisableCaptions : Intent
        object EnableCaptions : Intent
        object JumpToNextClicked : Intent
        object MoreInfoButtonClicked : Intent
        object PlayPauseClicked : Intent
        object NextAssetClicked : Intent
        object PreviousAssetClicked : Intent
        object PlayerUnhovered : Intent
        object ReloadPlayback : Intent
        object ConfigButtonClicked : Intent
        object CloseConfigOverlay : Intent
        object ExpandMiniPlayer : Intent
        object PlayerInteraction : Intent
        object CloseSeekOverlay : Intent
        object AccessibilitySeekStepForward : Intent
        object AccessibilitySeekStepBackward : Intent
        object AccessibilityCommitSeek : Intent
        object PlayerSwiped : Intent
        data class PictureInPictureModeChanged(val isPictureInPicture: Boolean) : Intent

        /**
         * A plain class rather than a data class, so two instances with the same flag are not
         * equal.
         */
        class AppInBackgroundChanged(val isBackgrounded: Boolean) : Intent

        data class KeyDown(val key: PlayerNavigationAction.Key) : Intent
        data class KeyUp(val key: PlayerNavigationAction.Key) : Intent
        data class ControlsOverlayFocusChanged(val component: ControlsOverlayComponent) : Intent
        data class JumpForward(val jumpByMs: Double) : Intent
        data class JumpBackward(val jumpByMs: Double) : Intent
        data class ExternalPlaybackModeChanged(val isExternalPlayback: Boolean) : Intent
        data class PhiloConnectSharedStateChanged(val philoConnectSharedState: PhiloConnectSharedState) : Intent
    }
}
