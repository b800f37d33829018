/*
 * Holds the contract and the full state model of an MVIKotlin player store. Each State variant's
 * toState reduces one Msg into the next State. The lifecycle runs from Initializing or Ended into
 * Loading, then to ClientLoading on PlaybackSessionCreated, then to Started on PlaybackStarted.
 * Started can move on only to Ending, and Ending, Erred and the early states can fall into Ended.
 * Every variant carries the same shared settings, navigation, experiment and connect properties,
 * while session, asset, ad and seek data exist only from ClientLoading on. A message a variant
 * cannot take throws through illegalMessage, so whatever emits messages must respect the current
 * phase.
 */
package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository
import com.valsanor.clientcommon.player.store.executors.CommonAdProperties
import com.valsanor.clientcommon.player.store.executors.updateSeekModeThumbnails
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.shared.util.TimeHelper
import com.valsanor.gql.type.PlayerStatusPlayer
import java.util.Arrays
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.datetime.Instant
import philo.player.engine.actions.PlayerEngineAction
import philo.player.engine.state.DrmSystemType
import philo.player.events.PlayerEvent
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.overlay.state.ThumbnailState
import philo.player.overlay.state.ThumbnailState.ThumbnailImage
import philo.shared.AssetMetadata
import philo.shared.ControlsOverlayComponent
import philo.shared.PhiloConnectSharedState
import philo.shared.PlayerEntryPoint

/**
 * The Store type parameters fix the public surface: Intent is what the UI sends, State is what it
 * observes, and PlayerEvent is the one-off label type published to listeners. Every model type
 * sits nested here, so other code names them as PlayerStore.X, for example
 * PlayerStore.State.Started.
 */
interface PlayerStore: Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {
    /**
     * One ad beacon, identified by id and url, with a position and a duration in milliseconds.
     * Because it is an immutable data class, changing hitStart, hitEnd or regionLocation means
     * building a copy and a new holding array. AdBeaconsReceived compares that array by content,
     * so the change then shows up as a different state.
     */
    data class AdBeacon(
        val positionMs: Double,
        val url: String,
        val id: String,
        val durationMs: Double,
        val hitStart: Boolean,
        val hitEnd: Boolean,
        val regionLocation: RegionLocation,
    ) {
        /**
         * Compares all seven properties one by one. Two beacons with the same id but a different
         * regionLocation or hit flag are therefore unequal, and any field added to the class has
         * to be added here and in hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as AdBeacon
            if (positionMs != other.positionMs) return false
            if (url != other.url) return false
            if (id != other.id) return false
            if (durationMs != other.durationMs) return false
            if (hitStart != other.hitStart) return false
            if (hitEnd != other.hitEnd) return false
            return regionLocation == other.regionLocation
        }

        /**
         * Folds the same seven fields, in the order equals checks them, with the usual 31
         * multiplier. Equal beacons therefore always hash alike, which keeps them usable as map
         * keys and in content-hashed arrays.
         */
        override fun hashCode(): Int {
            var result = positionMs.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + durationMs.hashCode()
            result = 31 * result + hitStart.hashCode()
            result = 31 * result + hitEnd.hashCode()
            result = 31 * result + regionLocation.hashCode()
            return result
        }

        /**
         * An exhaustive when over this enum has to cover all four values, UNKNOWN included,
         * alongside the three positional ones.
         */
        enum class RegionLocation {
            PAST, INSIDE, FUTURE, UNKNOWN,
        }
    }

    /**
     * Tells "no beacon data yet" apart from "data received". An empty array inside
     * AdBeaconsReceived still means metadata arrived. ClientLoading and Started replace this value
     * as a whole on UpdateTimedMetadata, and Started also replaces it on UpdatePlaybackState.
     */
    sealed interface AdBeacons {
        object AdBeaconsNotReceived : AdBeacons
        /**
         * The three bookkeeping values travel with the beacon array, so a new snapshot of beacons
         * and its handled-position data are swapped in one copy. The two last* fields are
         * nullable, so any reader must handle null before doing arithmetic with them.
         */
        data class AdBeaconsReceived(
            val adBeacons: Array<AdBeacon>,
            val maxBeaconDuration: Double,
            val lastHandledPosition: Double?,
            val lastPositionHandledTime: Double?,
        ) : AdBeacons {
            // Arrays are compared by content
            override fun equals(other: Any?): Boolean {
                // The identity check short-circuits the common case where a reduce step hands back
                // the same instance. contentEquals then walks both arrays, comparing beacons in
                // order with AdBeacon.equals, so the same beacons in a different order are
                // unequal.
                if (this === other) return true
                if (other == null || javaClass != other.javaClass) return false
                other as AdBeaconsReceived
                if (!adBeacons.contentEquals(other.adBeacons)) return false
                if (maxBeaconDuration != other.maxBeaconDuration) return false
                if (lastHandledPosition != other.lastHandledPosition) return false
                if (lastPositionHandledTime != other.lastPositionHandledTime) return false
                return true
            }

            override fun hashCode(): Int {
                // contentHashCode pairs with the contentEquals used above. Two arrays holding
                // equal beacons in the same order give the same hash, while the array's identity
                // plays no part.
                var result = adBeacons.contentHashCode()
                result = 31 * result + maxBeaconDuration.hashCode()
                result = 31 * result + (lastHandledPosition?.hashCode() ?: 0)
                result = 31 * result + (lastPositionHandledTime?.hashCode() ?: 0)
                return result
            }
        }
    }

    /**
     * A break spanning startPositionMs to endPositionMs. PlaybackState.currentAdBreak and
     * SeekStep.requiredAdBreak hold this type, so their equality depends on the id and both
     * bounds.
     */
    data class AdBreak(
        val id: String,
        val startPositionMs: Double,
        val endPositionMs: Double,
    )

    /**
     * Same shape as AdBeacons: the not-received object versus a received array that may be empty.
     * Only ClientLoading and Started store it, through Msg.UpdateTimedMetadata.
     */
    sealed interface AdBreaks {
        object AdBreaksNotReceived : AdBreaks
        data class AdBreaksReceived(val adBreaks: Array<AdBreak>) : AdBreaks {
            // Arrays are compared by content
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other == null || javaClass != other.javaClass) return false
                other as AdBreaksReceived
                // Element order matters here too: the same breaks listed in a different order make
                // two snapshots unequal.
                if (!adBreaks.contentEquals(other.adBreaks)) return false
                return true
            }

            override fun hashCode(): Int {
                return adBreaks.contentHashCode()
            }
        }
    }

    /**
     * Each variant matches one lifecycle phase. Loading holds a LoadingAnalyticsTracker,
     * ClientLoading holds a ClientLoadingAnalyticsTracker that wraps the loading one, and Started
     * holds a StartedAnalyticsTracker.
     */
    sealed interface AnalyticsTracker {
        /**
         * clientStartedLoadingAt defaults to TimeHelper.nowAsDouble, and that default is evaluated
         * on each construction. Building the tracker stamps that moment, while the wrapped tracker
         * keeps its own earlier startedLoadingAt, so both instants stay available for comparison.
         */
        data class ClientLoadingAnalyticsTracker(
            val loadingAnalyticsTracker: LoadingAnalyticsTracker,
            val clientStartedLoadingAt: Double = TimeHelper.nowAsDouble
        ) : AnalyticsTracker

        /**
         * The startedLoadingAt default is read when the object is built. A later copy passes the
         * existing value along instead of reading the clock again.
         */
        data class LoadingAnalyticsTracker(
            val startedLoadingAt: Double = TimeHelper.nowAsDouble
        ) : AnalyticsTracker

        /**
         * ClientLoading builds a fresh instance with default values on the move to Started. After
         * that, Started replaces it only through Msg.UpdatePlaybackState, which must carry the
         * complete tracker.
         */
        data class StartedAnalyticsTracker(
            val rebufferingTracker: RebufferingTracker? = null,
            val playerStateChangedTracker: PlayerStateChangedTracker = PlayerStateChangedTracker()
        ) : AnalyticsTracker {

            /**
             * In a default instance, sequenceNumber is 0 and every other field is NoPositions or
             * null. No ad properties, play-when-ready value, sync time or update time has been
             * recorded yet.
             */
            data class PlayerStateChangedTracker(
                val positions: PlayerStateChangedPositions = PlayerStateChangedPositions.NoPositions,
                val currentAdProperties: CommonAdProperties? = null,
                val lastPlayWhenReady: Boolean? = null,
                val lastSyncAt: Double? = null,
                val lastUpdatedAt: Double? = null,
                val sequenceNumber: Int = 0
            )

            /**
             * NoPositions is a singleton. The active case binds positionStartMs and positionStopMs
             * to the Asset they belong to, so the two positions are read against that asset's
             * timeline.
             */
            sealed interface PlayerStateChangedPositions {
                data object NoPositions : PlayerStateChangedPositions
                data class PlayerStateChangedActivePositions(
                    val asset: Asset,
                    val positionStartMs: Double,
                    val positionStopMs: Double
                ) : PlayerStateChangedPositions
            }

            /**
             * Null in a default StartedAnalyticsTracker. When present, it holds the start time of
             * one rebuffering spell and the event id used for it.
             */
            data class RebufferingTracker(
                val rebufferingStartedAt: Double,
                val rebufferingEventId: String
            )
        }
    }

    // Metadata of a playable asset, with its timeline and playhead details.
    data class Asset(
        val title: String?,
        val subtitle: String?,
        val description: String?,
        val channelLogoUrl: String?,
        val channelDisplayName: String?,
        val channelCallsign: String,
        val accessibilityDescription: String,
        val episodeImageUrlXl: String?,
        val episodeImageUrlSmall: String?,
        val showImageUrlXl: String?,
        val showImageUrlSmall: String?,
        val isNew: Boolean,
        val isDvr: Boolean,
        val isVod: Boolean,
        val isLive: Boolean,
        val isLookBack: Boolean,
        val broadcastId: String?,
        val showId: String,
        val channelId: String,
        val episodeId: String?,
        val vodId: String?,
        val recordingId: String?,
        val hasAdPositionMarkers: Boolean,
        val hasSeekRestrictions: Boolean,
        val isStartOverDeactivated: Boolean,
        val durationMs: Double,
        val validFrom: Instant,
        val validTo: Instant,
        val timelineOffset: TimelineOffset,
        val classification: String?,
        val isMovie: Boolean,
        val playheadLastUpdatedAt: Instant?
    ) {
        /**
         * Chooses how positions map onto this asset. On Msg.UpdateCurrentAsset, Started subtracts
         * a live offset's absoluteStartTimeMs from the playhead, while StaticTimelineOffset leaves
         * the playhead as it is.
         */
        sealed interface TimelineOffset {

            /**
             * Offsets of a live asset, measured from the manifest's availabilityStartTime.
             */
            data class LiveTimelineOffset(
                val availabilityStartTime: Instant,
                val assetStartsAt: Instant,
                val assetEndsAt: Instant,
            ) : TimelineOffset {
                /**
                 * Both values are computed once when the object is built. Being body properties,
                 * they are left out of equals, hashCode and copy, yet they always follow from the
                 * three constructor instants. Example: availabilityStartTime at 10:00:00 and
                 * assetStartsAt at 11:30:00 give absoluteStartTimeMs 5,400,000.0. An assetEndsAt
                 * of 12:00:00 gives absoluteEndTimeMs 7,200,000.0.
                 */
                val absoluteStartTimeMs = (assetStartsAt - availabilityStartTime).toDouble(DurationUnit.MILLISECONDS)
                val absoluteEndTimeMs = (assetEndsAt - availabilityStartTime).toDouble(DurationUnit.MILLISECONDS)
            }

            /**
             * A single shared instance. With it, Started keeps positionMs untouched when the
             * current asset changes.
             */
            object StaticTimelineOffset : TimelineOffset
        }
    }

    /**
     * Loading always knows the broadcast instant it was loading for, Unknown may not, and Loaded
     * bundles the asset with UI metadata, watched ranges and autoplay neighbours. ClientLoading
     * and Started adopt a new value from Msg.UpdateCurrentAsset only when needsUpdate on the
     * current value returns true.
     */
    sealed interface CurrentAssetState {

        data class CurrentAssetStateLoading(
            val loadedForBroadcastAt: Instant,
        ) : CurrentAssetState

        data class CurrentAssetStateUnknown(
            val loadedForBroadcastAt: Instant?,
        ) : CurrentAssetState

        data class CurrentAssetStateLoaded(
            val loadedForBroadcastAt: Instant?,
            val asset: Asset,
            val assetMetadataForUi: AssetMetadata,
            val watchedRanges: WatchedRanges,
            val autoPlayAssets: AutoPlayAssets,
        ) : CurrentAssetState
    }

    /**
     * Previous and next assets for autoplay, either of which may be null. Only the live variant
     * also records loadedForBroadcastAt.
     */
    sealed interface AutoPlayAssets {

        data class LiveAutoPlayAssets(
            val loadedForBroadcastAt: Instant,
            val previousAsset: Asset?,
            val nextAsset: Asset?,
        ) : AutoPlayAssets

        data class StaticAutoPlayAssets(
            val previousAsset: Asset?,
            val nextAsset: Asset?,
        ) : AutoPlayAssets
    }

    /**
     * Five treatment flags, each with its own Update...Experiment message. Every State variant
     * applies such a message by copying just that one flag, so a flag changes even while the
     * player is ending, ended or erred.
     */
    data class ExperimentationContext(
        val inAdBeaconLogicTreatment: Boolean,
        val inAdStartHintTreatment: Boolean,
        val inRequiredAdIndicatorTreatment: Boolean,
        val inSkipAdBreakOnStartTreatment: Boolean,
        val inDisableSeekRestrictionsOnStartTreatment: Boolean,
    )

    /**
     * Implements JvmSerializable, as Msg and State do. Parameterless actions are singleton
     * objects, and actions carrying a value are data classes.
     */
    sealed interface Intent : JvmSerializable {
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

        class AppInBackgroundChanged(val isBackgrounded: Boolean) : Intent

        data class KeyDown(val key: PlayerNavigationAction.Key) : Intent
        data class KeyUp(val key: PlayerNavigationAction.Key) : Intent
        data class ControlsOverlayFocusChanged(val component: ControlsOverlayComponent) : Intent
        /**
         * Jump distances are in milliseconds and come with each intent, so the caller picks the
         * step size on every press.
         */
        data class JumpForward(val jumpByMs: Double) : Intent
        data class JumpBackward(val jumpByMs: Double) : Intent
        data class ExternalPlaybackModeChanged(val isExternalPlayback: Boolean) : Intent
        data class PhiloConnectSharedStateChanged(val philoConnectSharedState: PhiloConnectSharedState) : Intent
        object StepForwardClicked : Intent
        object StepBackwardClicked : Intent
        object StartOverClicked : Intent
        data class SeekToRelativePosition(val relativePositionMs: Double) : Intent

        /** Seek bar interaction intents **/
        data class SeekBarHovered(val xPercent: Double) : Intent
        object SeekBarUnHovered : Intent
        /**
         * Every seek-bar intent passes xPercent exactly as the UI measured it, and no range is
         * enforced on it in this file.
         */
        data class SeekBarClicked(val xPercent: Double) : Intent
        data class SeekBarDragged(val xPercent: Double) : Intent
        data class SeekBarReleased(val xPercent: Double) : Intent
        data class SeekBarTapped(val xPercent: Double) : Intent

        /** Playback lifecycle intents **/
        object ToggleVolumeMute : Intent
        data class SetVolume(val float: Double) : Intent
        data class SetPlayingAsset(
            val entryPoint: PlayerEntryPoint,
            val isAutoPlayContinuation: Boolean,
        ) : Intent
        object StopLocalPlayback : Intent
        object StopRemotePlayback : Intent
        object StopAllPlayback : Intent
        data class SetPlayWhenReady(val playWhenReady: Boolean) : Intent
        /**
         * Bundles the session the error happened in and the playback state at that moment with the
         * PlaybackError itself.
         */
        data class ReportPlaybackError(
            val sessionId: String,
            val playbackState: PlayerEngineAction.PlaybackStateUpdate.PlaybackState,
            val error: PlaybackError,
        ) : Intent

        /**
         * Sent when the screen reader state changes.
         */
        data class ScreenReaderModeChanged(val isScreenReaderActive: Boolean) : Intent

        /**
         * User tapped a thumbnail hero identified by [thumbnailId].
         */
        data class ThumbnailHeroTapped(val thumbnailId: String) : Intent
        /**
         * Sent when the thumbnail identified by [thumbnailId] becomes centred.
         */
        data class ThumbnailCentered(val thumbnailId: String) : Intent
        object WebAutoPlayFailed : Intent
        data class UpdateAvailableBitrates(val bitrates: Array<Double>) : Intent
        data class UpdateMaxBitrate(val preferredMaxBitrate: Double?) : Intent
        data class UpdateSafariTimedMetadata(val action: PlayerEngineAction.SafariTimedMetadataUpdated) : Intent
        data class UpdateTimedHLSMetadata(val action: PlayerEngineAction.HlsDateRangeMetadataUpdated) : Intent
        /**
         * Carries the raw beacon array, while Msg.UpdateTimedMetadata carries the wrapped
         * AdBeacons, so turning this intent into a message involves wrapping. sessionId ties the
         * update to one playback session.
         */
        data class UpdateTimedMetadata(
            val adBreaks: AdBreaks,
            val adBeacons: Array<AdBeacon>,
            val sessionId: String
        ) : Intent
        data class UpdatePlaybackState(
            val sessionId: String,
            val playbackState: PlayerEngineAction.PlaybackStateUpdate.PlaybackState
        ) : Intent
    }

    /**
     * Every toState has an exhaustive when over this sealed interface. Adding a message type will
     * not compile until each State variant decides whether to take it, ignore it or throw.
     */
    sealed interface Msg : JvmSerializable {
        /**
         * Started takes it by setting requestedPlayWhenReady to true, storing pendingSeek and
         * pendingSeekRequest, and returning seek data to not-seeking. Every other state throws.
         */
        data class CommitSeek(
            val pendingSeek: PendingSeek,
            val pendingSeekRequest: SeekRequest?
        ) : Msg

        /**
         * Handled only by Started, which resets seekData to its not-seeking form. Every other
         * state throws.
         */
        object ClearSeekMode : Msg
        /**
         * Only Started acts on it, setting overlayRequest to null. Every other state returns
         * itself unchanged.
         */
        object ClearOverlayRequest : Msg
        /**
         * ClientLoading and Started store the schedule in lastScheduledCheckPlaybackSession. All
         * other states return themselves.
         */
        data class CheckPlaybackSessionScheduled(
            val scheduledCheckPlaybackSession: ScheduledCheckPlaybackSession
        ) : Msg

        /**
         * Carries a complete ClientLoading state. Only Loading accepts it, and Loading overwrites
         * the carried playerSettings with its own; every other state throws.
         */
        data class PlaybackSessionCreated(
            val clientLoadingState: State.ClientLoading
        ) : Msg

        /**
         * Builds Ended from the shared properties. Ending and Erred pass their asset along, while
         * Initializing, Loading and ClientLoading pass null. Started and Ended throw.
         */
        object PlaybackEnded : Msg

        /**
         * Accepted by every state except Ended and Erred, which throw. Ending accepts it too and
         * swaps in the newer Ending state.
         */
        data class PlaybackSessionEnding(val endingState: State.Ending) : Msg
        /**
         * Initializing, Loading, ClientLoading and Ending switch to the carried error state. Erred
         * keeps itself and drops the new error, and Started and Ended throw.
         */
        data class PlaybackSessionErred(val errorState: State.Erred) : Msg
        /**
         * Initializing, Loading, Ending, Ended and Erred switch to the carried Loading state.
         * ClientLoading and Started throw.
         */
        data class PlaybackSessionLoading(val loadingState: State.Loading) : Msg
        /**
         * Only ClientLoading accepts it, turning into Started. Every other state throws.
         */
        data class PlaybackStarted(
            val playbackState: PlaybackState,
            val playbackStateTiming: PlaybackStateTiming,
            val inAutoPlayWindow: Boolean,
        ) : Msg
        /**
         * Replaces just drmProvider.authToken inside the playback session, in ClientLoading and
         * Started. The other states ignore it because they hold no session.
         */
        data class UpdateDrmToken(val drmToken: String) : Msg
        /**
         * ClientLoading and Started accept it, subject to needsUpdate. Every other state throws.
         */
        data class UpdateCurrentAsset(val currentAssetState: CurrentAssetState) : Msg
        /**
         * Only Started accepts it, and every other state, ClientLoading included, throws.
         */
        data class RemoteThumbnailsUpdated(val remoteThumbnails: RemoteThumbnails) : Msg
        /**
         * ClientLoading and Started store the request. The remaining states ignore it.
         */
        data class RequestOverlay(val overlayRequest: OverlayRequest) : Msg
        data class UpdateAdStartHintExperiment(val inExperiment: Boolean) : Msg
        data class UpdateAdBeaconLogicExperiment(val inExperiment: Boolean) : Msg
        data class UpdateDisableSeekRestrictionsOnStartExperiment(val inExperiment: Boolean) : Msg
        /**
         * ClientLoading and Started store the value. The remaining states ignore it.
         */
        data class SetRequestedPlayWhenReady(val playWhenReady: Boolean) : Msg
        data class ReceiverPlaybackStateChanged(val philoConnectSharedState: PhiloConnectSharedState) : Msg
        data class UpdateEntryPoint(val entryPoint: PlayerEntryPoint) : Msg
        /**
         * Only Started accepts it, replacing nine fields in one copy. That copy sets
         * currentAssetState directly without consulting needsUpdate, and it leaves adBreaks, the
         * session, the overlay and settings untouched.
         */
        data class UpdatePlaybackState(
            val currentAssetState: CurrentAssetState,
            val playbackState: PlaybackState,
            val playbackStateTiming: PlaybackStateTiming,
            val adBeacons: AdBeacons,
            val seekRequest: SeekRequest?,
            val pendingSeek: PendingSeek?,
            val seekData: SeekData?,
            val analyticsTracker: AnalyticsTracker.StartedAnalyticsTracker,
            val inAutoPlayWindow: Boolean,
        ) : Msg

        /**
         * Already wrapped as AdBeacons and AdBreaks. ClientLoading and Started store both, and
         * every other state throws.
         */
        data class UpdateTimedMetadata(
            val adBreaks: AdBreaks,
            val adBeacons: AdBeacons,
        ) : Msg

        /**
         * Only Started stores the flag. Every other state returns itself.
         */
        data class UpdateValidatingPlaybackSession(val isValidatingPlaybackSession: Boolean) : Msg

        data class UpdateNavigationContext(val navigationContext: NavigationContext) : Msg

        /**
         * ClientLoading and Started replace philoConnectState. Every other state throws.
         */
        data class UpdatePhiloConnectState(val newState: PhiloConnectState) : Msg

        data class UpdateSkipAdBreakOnStartExperiment(val inExperiment: Boolean) : Msg

        data class UpdateRequiredAdIndicatorExperiment(val inExperiment: Boolean) : Msg

        data class UpdatePlayerSettings(val settings: PlayerSettings) : Msg

        /**
         * Only Started accepts it. An ActivelySeeking value may also clear requestedPlayWhenReady
         * there, as traced in Started.toState.
         */
        data class UpdateSeekData(val seekData: SeekData) : Msg
    }

    /**
     * Which overlay should be shown. Started clears it with ClearOverlayRequest, and Controls may
     * name the component that should take focus.
     */
    sealed interface OverlayRequest {

        object Info : OverlayRequest

        data class Controls(val focusedComponent: ControlsOverlayComponent?) :
            OverlayRequest {

            companion object {
                /**
                 * A shared Controls with no focused component. Because Controls is a data class,
                 * any other Controls(null) equals DEFAULT.
                 */
                val DEFAULT = Controls(null)
            }
        }

        object Config : OverlayRequest

        object AutoPlay : OverlayRequest
    }

    /**
     * Stored by CommitSeek. It records the seek's start and target positions, why it was
     * committed, and step counters named like those on SeekData.ActivelySeeking.
     */
    data class PendingSeek(
        val targetPositionImageUrl: String?,
        val targetPositionMs: Double,
        val seekCommitReason: SeekCommitReason,
        val startPositionMs: Double,
        val stepsTakenForward: Int,
        val stepsTakenBackward: Int,
    )

    /**
     * In Started, isSeekBarHovered also decides whether an ActivelySeeking update keeps
     * requestedPlayWhenReady or forces it to false.
     */
    data class NavigationContext(
        val isPictureInPicture: Boolean,
        val isSeekBarHovered: Boolean,
        val isScreenReaderActive: Boolean,
        val isExternalPlayback: Boolean,
        val isMiniPlayer: Boolean,
    )

    /** Track which state we're in */
    sealed interface PhiloConnectState {
        /**
         * LocalOnlyState carries no data. ReceiverState and SenderState both know selfPlayerId,
         * and the sender also knows the targetPlayerId it addresses.
         */
        object LocalOnlyState : PhiloConnectState

        data class ReceiverState(
            val selfPlayerId: String,

            // What was last reported, and when
            val lastSentPlayerStatus: PlayerStatusPlayer? = null,
            val lastSentPositionMs: Double? = null,
            val lastSentAt: Instant? = null,

            val isRequestPending: Boolean = false,

            // Int.MIN_VALUE until a request version has been seen or sent
            val lastSeenRequestVersion: Int = Int.MIN_VALUE,
            val lastSentRequestVersion: Int = Int.MIN_VALUE
        ) : PhiloConnectState

        /**
         * Request versions default to Int.MIN_VALUE, so any other Int compares greater, and
         * isRequestPending defaults to false.
         */
        data class SenderState(
            val selfPlayerId: String,
            val targetPlayerId: String,

            val lastRemotePlayState: RemotePlayStateRepository.RemotePlayState? = null,
            val lastSentRequestVersion: Int = Int.MIN_VALUE,
            val currentRequestVersion: Int = Int.MIN_VALUE,
            val isRequestPending: Boolean = false
        ) : PhiloConnectState
    }

    /**
     * Only philoCode and description are required. Every other field defaults to null, so an error
     * raised before any session exists simply leaves playbackSession and playbackState empty.
     */
    data class PlaybackError(
        val philoCode: String,
        val description: String,
        val errorCode: String? = null,
        val detailedErrorName: String? = null,
        val httpStatusCode: String? = null,
        val isConnected: Boolean? = null,
        val playbackState: PlaybackState? = null,
        val playbackSession: PlaybackSession? = null,
    )

    /**
     * A session the server created or joined for one asset. sessionId names this client's
     * session; sharedPlaybackSessionId names the session it shares with other players.
     */
    data class PlaybackSession(
        val sessionId: String,
        val rootSessionId: String?,
        val sharedPlaybackSessionId: String,
        val manifestUrl: String,
        val thumbnailManifestUrl: String,
        val metaManifestUrl: String,
        val playerStartPosition: PlayerStartPosition,
        val availabilityStartTime: Instant,
        val maxBackBufferMs: Double,
        val segmentDurationMs: Double,
        val initialManifestDurationMs: Double,
        val nextCheckAt: Instant,
        val reportingIntervalMs: Double,
        val isLive: Boolean,
        val drmProvider: DrmProvider,
    ) {
        /**
         * Either joins at the live edge or starts at an explicit positionMs.
         */
        sealed interface PlayerStartPosition {
            object StartAtLive : PlayerStartPosition
            data class StartAtPosition(val positionMs: Double) : PlayerStartPosition
        }

        /**
         * Within this file, authToken is the only part ever replaced. UpdateDrmToken copies a new
         * token in while the URL, expiry and systems stay as they were.
         */
        data class DrmProvider(
            val authUrl: String,
            val authToken: String,
            val authTokenExpiryMs: Int,
            val systems: Array<DrmSystem>,
        ) {
            // Arrays are compared by content
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // An `is` check behaves like the javaClass checks used elsewhere, because a data
                // class cannot be subclassed. systems is compared by content, in order.
                if (other !is DrmProvider) return false
                return authUrl == other.authUrl && authToken == other.authToken &&
                    authTokenExpiryMs == other.authTokenExpiryMs && systems.contentEquals(other.systems)
            }

            override fun hashCode(): Int {
                var result = authUrl.hashCode()
                result = 31 * result + authToken.hashCode()
                // authTokenExpiryMs is already an Int, so it is added to the running hash
                // directly.
                result = 31 * result + authTokenExpiryMs
                result = 31 * result + systems.contentHashCode()
                return result
            }
        }

        /**
         * One DRM system entry. certUrl may be null, so readers must handle a system that has no
         * certificate URL.
         */
        data class DrmSystem(
            val type: DrmSystemType,
            val licenseUrl: String,
            val certUrl: String?,
        )
    }

    /**
     * Position values are in milliseconds. When Started changes asset, it rewrites only positionMs
     * and keeps relativePositionMs and seekableStartTimeMs as they were.
     */
    data class PlaybackState(
        val positionMs: Double,
        val durationMs: Double,
        val playbackStatus: PlaybackStatus,
        val currentAdBreak: AdBreak?,
        val relativePositionMs: Double,
        val seekableStartTimeMs: Double,
        val currentPlayWhenReady: Boolean,
        val selectedTotalBitrate: Double,
    ) {
        /**
         * An exhaustive when over this enum has to handle all three statuses.
         */
        enum class PlaybackStatus {
            READY,
            BUFFERING,
            STOPPED,
        }
    }

    /**
     * Two Double timestamps: when the playback state was last updated and when its status last
     * changed.
     */
    data class PlaybackStateTiming(
        val lastUpdatedAtMs: Double,
        val playbackStatusChangedAtMs: Double,
    )

    /**
     * requestId defaults to a new random UUID on each construction. Two schedules with the same
     * checkAt and pause flag are therefore still unequal, while copy keeps the existing requestId.
     */
    data class ScheduledCheckPlaybackSession(
        val checkAt: Instant,
        val pausedWhenScheduled: Boolean,
        val requestId: UUID = UUID.randomUUID(),
    )

    /**
     * version defaults to Int.MIN_VALUE and takes part in equality, so a version change alone
     * makes two settings differ.
     */
    data class PlayerSettings(
        val volume: Double?,
        val captionsEnabled: Boolean,
        val isMuted: Boolean,
        val isVolumeControlSupported: Boolean,
        val availableMaxBitrates: Array<Double>,
        val preferredMaxBitrate: Double?,
        val version: Int = Int.MIN_VALUE,
    ) {
        /**
         * Compares availableMaxBitrates by content, so a rebuilt array holding the same bitrates
         * in the same order does not count as a change.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as PlayerSettings
            if (volume != other.volume) return false
            if (captionsEnabled != other.captionsEnabled) return false
            if (isMuted != other.isMuted) return false
            if (isVolumeControlSupported != other.isVolumeControlSupported) return false
            if (!availableMaxBitrates.contentEquals(other.availableMaxBitrates)) return false
            if (preferredMaxBitrate != other.preferredMaxBitrate) return false
            if (version != other.version) return false

            return true
        }

        /**
         * Hashes the same seven fields equals compares, adding version directly because it is
         * already an Int.
         */
        override fun hashCode(): Int {
            var result = volume?.hashCode() ?: 0
            result = 31 * result + captionsEnabled.hashCode()
            result = 31 * result + isMuted.hashCode()
            result = 31 * result + isVolumeControlSupported.hashCode()
            result = 31 * result + availableMaxBitrates.contentHashCode()
            result = 31 * result + (preferredMaxBitrate?.hashCode() ?: 0)
            result = 31 * result + version
            return result
        }
    }

    /**
     * Defaults to an empty array. Each image carries imageUrl as a function, so image equality
     * compares the function objects, not the URLs they would produce.
     */
    data class RemoteThumbnails(val thumbnailImages: Array<RemoteThumbnailImage> = emptyArray()) {
        data class RemoteThumbnailImage(
            val id: String,
            val absolutePositionMs: Double,
            val imageUrl: () -> String,
        )

        /**
         * Compares the image arrays by content, in order, relying on each image's data-class
         * equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as RemoteThumbnails
            if (!thumbnailImages.contentEquals(other.thumbnailImages)) return false
            return true
        }

        override fun hashCode(): Int {
            return thumbnailImages.contentHashCode()
        }
    }

  /**
   * Records why a seek was committed and is stored on PendingSeek. It is a separate type from
   * SeekInitiateReason despite the shared names, so values of one cannot be used as the other.
   */
  public enum class SeekCommitReason {
    AD_BREAK_COMPLETED,
    JUMP_FORWARD,
    JUMP_BACKWARD,
    JUMP_TO_NEXT_CLICKED,
    START_OVER_CLICKED,
    SYSTEM,
    SYSTEM_BEHIND_BACK_BUFFER,
    SEEK_BAR_CLICKED,
    SEEK_BAR_RELEASED,
    SEEK_TO_POSITION,
    THUMBNAIL_HERO_CLICKED,
    ACCESSIBILITY_COMMIT,
    PLAY_PAUSE,
    PLAY,
    KEY_DPAD_CENTER,
    KEY_ENTER,
    KEY_FF_LONG_PRESS,
    KEY_RW_LONG_PRESS,
    SEEK_FROM_SENDER,
    SYSTEM_SKIP_AD_ON_START,
    UNDEFINED
  }

  /**
   * Every variant exposes the same five properties: thumbnails, the ordered steps, a LinkedHashMap
   * from thumbnail id to step, the current step and a uuid. Started.seekData stays null until a
   * value is first stored.
   */
  public sealed class SeekData {
    public abstract val thumbnailImages: Array<ThumbnailImage>
    public abstract val uuid: UUID
    public abstract val thumbnailIdToSeekStep: LinkedHashMap<String, SeekStep>
    public abstract val seekSteps: Array<SeekStep>
    public abstract val currentSeekStep: SeekStep

    /**
     * Equality here includes uuid, so two NotSeeking values that differ only in uuid are unequal.
     */
    public data class NotSeeking(
      override val thumbnailImages: Array<ThumbnailImage>,
      override val uuid: UUID,
      override val thumbnailIdToSeekStep: LinkedHashMap<String, SeekStep>,
      override val seekSteps: Array<SeekStep>,
      override val currentSeekStep: SeekStep,
    ) : SeekData() {
      // Arrays are compared by content rather than by reference.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NotSeeking
        // Arrays.equals on object arrays compares elements with equals, just like Kotlin's
        // contentEquals.
        if (!Arrays.equals(thumbnailImages, other.thumbnailImages)) return false
        if (uuid != other.uuid) return false
        // LinkedHashMap equality follows Map.equals, which ignores insertion order, so the same
        // entries added in another order still match.
        if (thumbnailIdToSeekStep != other.thumbnailIdToSeekStep) return false
        if (!Arrays.equals(seekSteps, other.seekSteps)) return false
        if (currentSeekStep != other.currentSeekStep) return false
        return true
      }

      override fun hashCode(): Int {
        var result = Arrays.hashCode(thumbnailImages)
        result = result * 31 + uuid.hashCode()
        result = result * 31 + thumbnailIdToSeekStep.hashCode()
        result = result * 31 + Arrays.hashCode(seekSteps)
        result = result * 31 + currentSeekStep.hashCode()
        return result
      }
    }

    /**
     * Adds auto-step state, why seeking began, and step counters. The counters default to zero and
     * the step flags to false.
     */
    public data class ActivelySeeking(
      override val thumbnailImages: Array<ThumbnailImage>,
      override val uuid: UUID,
      override val thumbnailIdToSeekStep: LinkedHashMap<String, SeekStep>,
      override val seekSteps: Array<SeekStep>,
      override val currentSeekStep: SeekStep,
      val autoStepState: AutoStepState?,
      val seekInitiateReason: SeekInitiateReason,
      val stepsTakenForward: Int = 0,
      val stepsTakenBackward: Int = 0,
      val steppedForward: Boolean = false,
      val steppedBackward: Boolean = false
    ) : SeekData() {
      // Equality ignores uuid, seekInitiateReason and the step counters/flags;
      // arrays are compared by content.
      override fun equals(other: Any?): Boolean {
        // A copy that only changes stepsTakenForward, steppedBackward, uuid or seekInitiateReason
        // compares equal to the original.
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ActivelySeeking
        if (!Arrays.equals(thumbnailImages, other.thumbnailImages)) return false
        if (thumbnailIdToSeekStep != other.thumbnailIdToSeekStep) return false
        if (!Arrays.equals(seekSteps, other.seekSteps)) return false
        if (currentSeekStep != other.currentSeekStep) return false
        if (autoStepState != other.autoStepState) return false
        return true
      }

      /**
       * Hashes exactly the five fields equals compares, so copies that equals treats as equal also
       * share a hash.
       */
      override fun hashCode(): Int {
        var result = Arrays.hashCode(thumbnailImages)
        result = result * 31 + thumbnailIdToSeekStep.hashCode()
        result = result * 31 + Arrays.hashCode(seekSteps)
        result = result * 31 + currentSeekStep.hashCode()
        result = result * 31 + (autoStepState?.hashCode() ?: 0)
        return result
      }
    }

    /**
     * Pairs a StepSpeed with a direction flag. ActivelySeeking holds it as nullable, so readers
     * must handle its absence.
     */
    public data class AutoStepState(
      val stepSpeed: StepSpeed,
      val forward: Boolean
    )
        /**
         * Declared directly in SeekData rather than inside AutoStepState, so it is referred to as
         * SeekData.StepSpeed.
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
     * Started receives it through CommitSeek and UpdatePlaybackState, and either message may set
     * it to null.
     */
    data class SeekRequest(
        val seekToPositionMs: Double,
        val seekWhenReachPositionMs: Double,
        val targetThumbnailUrl: String?
    )

    /**
     * Stored on ActivelySeeking, where equality ignores it, so changing only the reason does not
     * make a new seeking state unequal.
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

    /**
     * One point a seek can land on: absolute and relative positions, the thumbnail shown there,
     * any ad break it requires, its index, and flags for the live head and the start. positionType
     * classifies how the point may be played.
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
        /**
         * An exhaustive when over this enum has to cover all four position types.
         */
        enum class PositionType {
            AD_SKIPPABLE,
            AD_ACTIVATED,
            UNPLAYABLE,
            PLAYABLE,
        }
    }

    /**
     * toState is the reducer. For each Msg it returns a copy, the same instance, a state carried
     * inside the message, or throws through illegalMessage.
     */
    sealed interface State : JvmSerializable {
        val entryPoint: PlayerEntryPoint
        val navigationContext: NavigationContext
        val playerSettings: PlayerSettings
        val experimentationContext: ExperimentationContext
        val philoConnectSharedState: PhiloConnectSharedState?

        fun toState(msg: Msg): State
        /**
         * Always throws, never returns. The State return type only lets it stand as a when branch.
         * The message text names both the message and the current state through their toString.
         */
        fun illegalMessage(msg: Msg): State = throw IllegalMessage("Cannot transition using $msg from $this")


        /**
         * Private, so code outside State can catch it only as a general Exception.
         */
        private class IllegalMessage(message: String) : Exception(message)

        /**
         * Holds only the five shared properties. It can move to Loading, Ending, Erred or Ended,
         * and throws on any message that needs session, asset, seek or ad data.
         */
        data class Initializing(
            override val entryPoint: PlayerEntryPoint,
            override val navigationContext: NavigationContext,
            override val playerSettings: PlayerSettings,
            override val experimentationContext: ExperimentationContext,
            override val philoConnectSharedState: PhiloConnectSharedState?
        ) : State {
            override fun toState(msg: Msg): State {
                return when (msg) {
                    is Msg.PlaybackSessionCreated -> illegalMessage(msg)
                    is Msg.PlaybackSessionLoading -> msg.loadingState
                    is Msg.PlaybackSessionEnding -> msg.endingState
                    is Msg.CheckPlaybackSessionScheduled -> this
                    // No asset is known this early, so Ended receives null.
                    Msg.PlaybackEnded -> {
                        Ended(
                            entryPoint, navigationContext, playerSettings, experimentationContext,
                            philoConnectSharedState, null
                        )
                    }
                    is Msg.PlaybackSessionErred -> msg.errorState
                    is Msg.UpdateCurrentAsset -> illegalMessage(msg)
                    is Msg.PlaybackStarted -> illegalMessage(msg)
                    is Msg.UpdatePlaybackState -> illegalMessage(msg)
                    is Msg.ClearOverlayRequest -> this
                    is Msg.RequestOverlay -> this
                    is Msg.SetRequestedPlayWhenReady -> this
                    Msg.ClearSeekMode -> illegalMessage(msg)
                    is Msg.CommitSeek -> illegalMessage(msg)
                    is Msg.RemoteThumbnailsUpdated -> illegalMessage(msg)
                    is Msg.UpdateSeekData -> illegalMessage(msg)
                    is Msg.UpdateTimedMetadata -> illegalMessage(msg)
                    is Msg.UpdatePlayerSettings -> copy(playerSettings = msg.settings)
                    is Msg.UpdateNavigationContext -> copy(navigationContext = msg.navigationContext)
                    is Msg.UpdatePhiloConnectState -> illegalMessage(msg)
                    is Msg.UpdateEntryPoint -> copy(entryPoint = msg.entryPoint)
                    is Msg.ReceiverPlaybackStateChanged -> copy(philoConnectSharedState = msg.philoConnectSharedState)
                    is Msg.UpdateAdBeaconLogicExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            inAdBeaconLogicTreatment = msg.inExperiment
                        )
                    )
                    is Msg.UpdateAdStartHintExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            inAdStartHintTreatment = msg.inExperiment
                        )
                    )
                    is Msg.UpdateDisableSeekRestrictionsOnStartExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            inDisableSeekRestrictionsOnStartTreatment = msg.inExperiment
                        )
                    )
                    is Msg.UpdateRequiredAdIndicatorExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            inRequiredAdIndicatorTreatment = msg.inExperiment
                        )
                    )
                    is Msg.UpdateSkipAdBreakOnStartExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            inSkipAdBreakOnStartTreatment = msg.inExperiment
                        )
                    )
                    is Msg.UpdateDrmToken -> this
                    is Msg.UpdateValidatingPlaybackSession -> this
                }
            }
        }

        data class Loading(
            override val entryPoint: PlayerEntryPoint,
            override val navigationContext: NavigationContext,
            override val playerSettings: PlayerSettings,
            override val experimentationContext: ExperimentationContext,
            override val philoConnectSharedState: PhiloConnectSharedState?,
            val loadingAnalyticsTracker: AnalyticsTracker.LoadingAnalyticsTracker
        ) : State {
            /**
             * On PlaybackSessionCreated, Loading's own playerSettings replace the ones inside the
             * carried state. A settings update reduced while loading therefore survives the move
             * to ClientLoading.
             */
            override fun toState(msg: Msg): State = when (msg) {
                is Msg.PlaybackSessionCreated -> msg.clientLoadingState.copy(
                    playerSettings = playerSettings
                )
                is Msg.PlaybackSessionLoading -> msg.loadingState
                is Msg.PlaybackSessionEnding -> msg.endingState
                // No asset has loaded yet, so Ended receives null, just as from Initializing.
                Msg.PlaybackEnded -> Ended(
                    entryPoint, navigationContext, playerSettings,
                    experimentationContext, philoConnectSharedState, null
                )
                is Msg.CheckPlaybackSessionScheduled -> this
                is Msg.PlaybackSessionErred -> msg.errorState
                is Msg.UpdateCurrentAsset,
                is Msg.PlaybackStarted,
                is Msg.UpdatePlaybackState,
                Msg.ClearSeekMode,
                is Msg.CommitSeek,
                is Msg.RemoteThumbnailsUpdated,
                is Msg.UpdateSeekData,
                is Msg.UpdateTimedMetadata,
                is Msg.UpdatePhiloConnectState -> illegalMessage(msg)

                // Ignore these messages
                is Msg.ClearOverlayRequest,
                is Msg.RequestOverlay,
                is Msg.UpdateDrmToken,
                is Msg.UpdateValidatingPlaybackSession,
                is Msg.SetRequestedPlayWhenReady -> this

                is Msg.UpdateNavigationContext -> copy(
                    navigationContext = msg.navigationContext
                )
                is Msg.UpdateEntryPoint -> copy(entryPoint = msg.entryPoint)
                is Msg.ReceiverPlaybackStateChanged -> copy(
                    philoConnectSharedState = msg.philoConnectSharedState
                )
                is Msg.UpdatePlayerSettings -> copy(playerSettings = msg.settings)
                is Msg.UpdateAdBeaconLogicExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        inAdBeaconLogicTreatment = msg.inExperiment
                    )
                )

                is Msg.UpdateAdStartHintExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        inAdStartHintTreatment = msg.inExperiment
                    )
                )
                is Msg.UpdateDisableSeekRestrictionsOnStartExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        inDisableSeekRestrictionsOnStartTreatment = msg.inExperiment
                    )
                )
                is Msg.UpdateRequiredAdIndicatorExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        inRequiredAdIndicatorTreatment = msg.inExperiment
                    )
                )
                is Msg.UpdateSkipAdBreakOnStartExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        inSkipAdBreakOnStartTreatment = msg.inExperiment
                    )
                )
            }
        }

        /**
         * State during startup to player.
         * Used to initiate a new [PlaybackSession].
         *
         * Messages:
         * @see [Msg.ClearOverlayRequest]
         * @see [Msg.CheckPlaybackSessionScheduled]
         * @see [Msg.PlaybackSessionErred]
         * @see [Msg.PlaybackSessionEnding]
         * @see [Msg.PlaybackEnded]
         * @see [Msg.PlaybackStarted]
         * @see [Msg.RequestOverlay]
         * @see [Msg.SetRequestedPlayWhenReady]
         * @see [Msg.UpdateAdBeaconLogicExperiment]
         * @see [Msg.UpdateAdStartHintExperiment]
         * @see [Msg.UpdateRequiredAdIndicatorExperiment]
         * @see [Msg.UpdateDisableSeekRestrictionsOnStartExperiment]
         * @see [Msg.UpdateSkipAdBreakOnStartExperiment]
         * @see [Msg.UpdateCurrentAsset]
         * @see [Msg.UpdateEntryPoint]
         * @see [Msg.UpdateNavigationContext]
         * @see [Msg.UpdatePhiloConnectState]
         * @see [Msg.UpdatePlayerSettings]
         * @see [Msg.UpdateTimedMetadata]
         * @see [Msg.UpdateDrmToken]
         * @see [Msg.UpdateValidatingPlaybackSession]
         * @see [Msg.ReceiverPlaybackStateChanged]
         */
        data class ClientLoading(
            val currentAssetState: CurrentAssetState,
            override val entryPoint: PlayerEntryPoint,
            override val navigationContext: NavigationContext,
            override val playerSettings: PlayerSettings,
            override val experimentationContext: ExperimentationContext,
            override val philoConnectSharedState: PhiloConnectSharedState?,
            val overlayRequest: OverlayRequest?,
            val philoConnectState: PhiloConnectState,
            val playbackSession: PlaybackSession,
            val requestedPlayWhenReady: Boolean,
            val adBeacons: AdBeacons,
            val adBreaks: AdBreaks,
            val lastScheduledCheckPlaybackSession: ScheduledCheckPlaybackSession?,
            val remoteThumbnails: RemoteThumbnails,
            val clientLoadingAnalyticsTracker: AnalyticsTracker.ClientLoadingAnalyticsTracker
        ) : State {

            /**
             * PlaybackStarted builds Started from the loading fields plus the message's playback
             * state and timing. It starts with a fresh analytics tracker, no seek request, seek
             * data or pending seek, validation off, and startedAt read from TimeHelper.now at that
             * moment.
             */
            override fun toState(msg: Msg): State {
                return when (msg) {
                    is Msg.CheckPlaybackSessionScheduled -> {
                        copy(lastScheduledCheckPlaybackSession = msg.scheduledCheckPlaybackSession)
                    }

                    is Msg.ClearOverlayRequest -> this

                    is Msg.RequestOverlay -> copy(overlayRequest = msg.overlayRequest)

                    is Msg.PlaybackEnded -> Ended(
                        entryPoint = entryPoint,
                        navigationContext = navigationContext,
                        playerSettings = playerSettings,
                        experimentationContext = experimentationContext,
                        philoConnectSharedState = philoConnectSharedState,
                        asset = null
                    )

                    is Msg.PlaybackSessionCreated,
                    is Msg.RemoteThumbnailsUpdated,
                    is Msg.UpdateSeekData,
                    is Msg.UpdatePlaybackState -> illegalMessage(msg)

                    is Msg.PlaybackSessionErred -> msg.errorState

                    // Seek messages need the seek fields that only Started has, so they throw
                    // here.
                    Msg.ClearSeekMode,
                    is Msg.CommitSeek -> illegalMessage(msg)

                    is Msg.UpdateCurrentAsset ->
                        if (currentAssetState.needsUpdate(msg.currentAssetState)) {
                            // Adopted only when needsUpdate returns true for the incoming value.
                            copy(
                                currentAssetState = msg.currentAssetState
                            )
                        } else {
                            // Returning the same instance leaves the state identical, so nothing
                            // downstream sees a change.
                            this
                        }

                    is Msg.PlaybackStarted -> Started(
                        currentAssetState = currentAssetState,
                        entryPoint = entryPoint,
                        navigationContext = navigationContext,
                        playerSettings = playerSettings,
                        experimentationContext = experimentationContext,
                        philoConnectSharedState = philoConnectSharedState,
                        playbackSession = playbackSession,
                        requestedPlayWhenReady = requestedPlayWhenReady,
                        lastScheduledCheckPlaybackSession = lastScheduledCheckPlaybackSession,
                        adBeacons = adBeacons,
                        adBreaks = adBreaks,
                        remoteThumbnails = remoteThumbnails,
                        playbackState = msg.playbackState,
                        playbackStateTiming = msg.playbackStateTiming,
                        philoConnectState = philoConnectState,
                        inAutoPlayWindow = msg.inAutoPlayWindow,
                        overlayRequest = overlayRequest,
                        seekRequest = null,
                        seekData = null,
                        pendingSeek = null,
                        analyticsTracker = AnalyticsTracker.StartedAnalyticsTracker(),
                        isValidatingPlaybackSession = false,
                        startedAt = TimeHelper.now
                    )

                    is Msg.PlaybackSessionEnding -> {
                        // From ClientLoading, the next lifecycle step can also be Ending, skipping
                        // Started entirely.
                        msg.endingState
                    }

                    is Msg.PlaybackSessionLoading -> illegalMessage(msg)

                    is Msg.SetRequestedPlayWhenReady -> {
                        // The value stored here passes unchanged into Started on PlaybackStarted.
                        copy(requestedPlayWhenReady = msg.playWhenReady)
                    }

                    is Msg.UpdateRequiredAdIndicatorExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            inRequiredAdIndicatorTreatment = msg.inExperiment
                        )
                    )

                    is Msg.UpdateAdStartHintExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            inAdStartHintTreatment = msg.inExperiment
                        )
                    )

                    is Msg.UpdateAdBeaconLogicExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            inAdBeaconLogicTreatment = msg.inExperiment
                        )
                    )

                    is Msg.UpdateDisableSeekRestrictionsOnStartExperiment -> copy(
                        // Immediately take effect
                        experimentationContext = experimentationContext.copy(
                            inDisableSeekRestrictionsOnStartTreatment = msg.inExperiment
                        )
                    )

                    is Msg.UpdateSkipAdBreakOnStartExperiment -> copy(
                        // Immediately take effect
                        experimentationContext = experimentationContext.copy(
                            inSkipAdBreakOnStartTreatment = msg.inExperiment
                        )
                    )

                    is Msg.UpdateNavigationContext -> copy(
                        navigationContext = msg.navigationContext
                    )

                    is Msg.UpdatePlayerSettings -> copy(playerSettings = msg.settings)

                    is Msg.UpdateTimedMetadata -> copy(
                        adBeacons = msg.adBeacons,
                        adBreaks = msg.adBreaks
                    )

                    is Msg.UpdatePhiloConnectState -> copy(
                        philoConnectState = msg.newState
                    )

                    is Msg.UpdateEntryPoint -> copy(
                        entryPoint = msg.entryPoint
                    )

                    is Msg.ReceiverPlaybackStateChanged -> copy(
                        philoConnectSharedState = msg.philoConnectSharedState
                    )

                    is Msg.UpdateDrmToken -> copy(
                        playbackSession = playbackSession.copy(
                            drmProvider = playbackSession.drmProvider.copy(authToken = msg.drmToken)
                        )
                    )

                    is Msg.UpdateValidatingPlaybackSession -> this
                }
            }
        }

        /**
         * The only phase with live playback, seek and ad state. It leaves only through
         * PlaybackSessionEnding, since PlaybackEnded and PlaybackSessionErred both throw here.
         */
        data class Started(
            val currentAssetState: CurrentAssetState,
            override val entryPoint: PlayerEntryPoint,
            override val navigationContext: NavigationContext,
            override val playerSettings: PlayerSettings,

            override val experimentationContext: ExperimentationContext,
            override val philoConnectSharedState: PhiloConnectSharedState?,
            val playbackSession: PlaybackSession,
            val requestedPlayWhenReady: Boolean,
            val lastScheduledCheckPlaybackSession: ScheduledCheckPlaybackSession?,
            val adBeacons: AdBeacons,
            val adBreaks: AdBreaks,
            val remoteThumbnails: RemoteThumbnails,
            val playbackState: PlaybackState,
            val playbackStateTiming: PlaybackStateTiming,
            val philoConnectState: PhiloConnectState,
            val inAutoPlayWindow: Boolean,
            val overlayRequest: OverlayRequest?,
            val seekRequest: SeekRequest?,
            val seekData: SeekData?,
            val pendingSeek: PendingSeek?,
            val analyticsTracker: AnalyticsTracker.StartedAnalyticsTracker,
            val isValidatingPlaybackSession: Boolean,
            val startedAt: Instant,
        ) : State {
            /**
             * Most branches copy one field. The non-trivial ones are the asset switch, the
             * thumbnail refresh, the seek messages and the bulk playback update below.
             */
            override fun toState(msg: Msg): State = when (msg) {
                is Msg.PlaybackSessionCreated -> illegalMessage(msg)
                is Msg.PlaybackSessionLoading -> illegalMessage(msg)
                is Msg.PlaybackSessionEnding -> msg.endingState
                is Msg.CheckPlaybackSessionScheduled -> copy(lastScheduledCheckPlaybackSession = msg.scheduledCheckPlaybackSession)
                is Msg.PlaybackEnded -> illegalMessage(msg)
                is Msg.PlaybackSessionErred -> illegalMessage(msg)
                is Msg.UpdateCurrentAsset -> {
                    // Example for a live asset whose absoluteStartTimeMs is 5,400,000 and
                    // durationMs is 1,800,000. A playhead of 5,460,000 becomes 60,000. A playhead
                    // of 7,500,000 gives 2,100,000 and is clamped to 1,800,000. A playhead of
                    // 5,000,000 gives -400,000 and is clamped to 0.
                    if (this.currentAssetState.needsUpdate(msg.currentAssetState)) {
                        val newAsset = msg.currentAssetState
                        // Inside with, this and positionMs refer to the current playbackState, so
                        // this.copy changes only positionMs. The bare copy must be Started.copy,
                        // as only it takes currentAssetState.
                        with(this.playbackState) {
                            copy(
                                currentAssetState = newAsset,
                                playbackState = this.copy(
                                    // Live positions are absolute, so shift them onto the new asset's timeline
                                    positionMs = when (val timelineOffset = msg.currentAssetState.assetOrNull?.timelineOffset) {
                                        is Asset.TimelineOffset.LiveTimelineOffset -> {
                                            (this.positionMs - timelineOffset.absoluteStartTimeMs).coerceIn(
                                                0.0..msg.currentAssetState.assetOrNull!!.durationMs
                                            )
                                        }
                                        // A static offset, or no asset at all, keeps the playhead
                                        // unchanged.
                                        Asset.TimelineOffset.StaticTimelineOffset, null -> this.positionMs
                                    }
                                )
                            )
                        }
                    } else {
                        this
                    }
                }
                is Msg.PlaybackStarted -> illegalMessage(msg)
                is Msg.UpdatePlaybackState -> with(msg) {
                    this@Started.copy(
                        currentAssetState = currentAssetState,
                        adBeacons = adBeacons,
                        playbackState = playbackState,
                        playbackStateTiming = playbackStateTiming,
                        inAutoPlayWindow = this.inAutoPlayWindow,
                        seekRequest = seekRequest,
                        seekData = seekData,
                        pendingSeek = pendingSeek,
                        analyticsTracker = analyticsTracker,
                    )
                }
                is Msg.ClearOverlayRequest -> copy(overlayRequest = null)
                is Msg.RequestOverlay -> copy(overlayRequest = msg.overlayRequest)
                is Msg.SetRequestedPlayWhenReady -> copy(requestedPlayWhenReady = msg.playWhenReady)
                is Msg.UpdatePlayerSettings -> copy(playerSettings = msg.settings)
                is Msg.RemoteThumbnailsUpdated -> {
                    // The thumbnails are stored first, and then seek data is recomputed from that
                    // updated copy, so updateSeekModeThumbnails sees the new thumbnails rather
                    // than the old ones.
                    val updated = copy(remoteThumbnails = msg.remoteThumbnails)
                    val updatedSeekModeThumbnails = updated.updateSeekModeThumbnails()
                    updated.copy(seekData = updatedSeekModeThumbnails)
                }
                is Msg.ClearSeekMode -> copy(seekData = toNotSeekingData())
                is Msg.CommitSeek -> copy(
                    requestedPlayWhenReady = true,
                    seekRequest = msg.pendingSeekRequest,
                    seekData = toNotSeekingData(),
                    pendingSeek = msg.pendingSeek,
                )
                is Msg.UpdateSeekData -> {
                    // Switching to NotSeeking only stores the value. ActivelySeeking also forces
                    // requestedPlayWhenReady to false unless the seek bar is hovered. For example,
                    // a keyboard step with no hover sets it to false, while a hover keeps the
                    // previous value.
                    when (msg.seekData) {
                        is SeekData.NotSeeking -> copy(seekData = msg.seekData)
                        is SeekData.ActivelySeeking -> copy(
                            seekData = msg.seekData,
                            requestedPlayWhenReady = if (this.navigationContext.isSeekBarHovered) requestedPlayWhenReady else false
                        )
                    }
                }
                is Msg.UpdateTimedMetadata -> copy(
                    adBeacons = msg.adBeacons,
                    adBreaks = msg.adBreaks
                )
                is Msg.UpdateNavigationContext -> copy(navigationContext = msg.navigationContext)
                is Msg.UpdatePhiloConnectState -> copy(philoConnectState = msg.newState)
                is Msg.UpdateEntryPoint -> copy(entryPoint = msg.entryPoint)
                is Msg.ReceiverPlaybackStateChanged -> copy(philoConnectSharedState = msg.philoConnectSharedState)
                is Msg.UpdateAdBeaconLogicExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        inAdBeaconLogicTreatment = msg.inExperiment
                    )
                )
                is Msg.UpdateAdStartHintExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        inAdStartHintTreatment = msg.inExperiment
                    )
                )
                is Msg.UpdateRequiredAdIndicatorExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        inRequiredAdIndicatorTreatment = msg.inExperiment
                    )
                )
                is Msg.UpdateDisableSeekRestrictionsOnStartExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        inDisableSeekRestrictionsOnStartTreatment = msg.inExperiment
                    )
                )
                is Msg.UpdateSkipAdBreakOnStartExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        inSkipAdBreakOnStartTreatment = msg.inExperiment
                    )
                )
                is Msg.UpdateDrmToken -> copy(
                    playbackSession = playbackSession.copy(
                        drmProvider = playbackSession.drmProvider.copy(
                            authToken = msg.drmToken
                        )
                    )
                )
                is Msg.UpdateValidatingPlaybackSession -> copy(
                    isValidatingPlaybackSession = msg.isValidatingPlaybackSession
                )
            }
        }

        /**
         * Carries nextEntryPoint and an optional error, and passes asset on to Ended when
         * PlaybackEnded arrives.
         */
        data class Ending(
            override val entryPoint: PlayerEntryPoint,
            val nextEntryPoint: PlayerEntryPoint?,
            override val navigationContext: NavigationContext,
            override val playerSettings: PlayerSettings,
            override val experimentationContext: ExperimentationContext,
            override val philoConnectSharedState: PhiloConnectSharedState?,
            val asset: Asset?,
            val error: PlaybackError?,
        ): State {
            /**
             * Can move to Ended, a newer Ending, Erred or Loading. It throws on any message that
             * needs session, seek or ad data.
             */
            override fun toState(msg: Msg): State = when (msg) {
                is Msg.CheckPlaybackSessionScheduled -> this
                is Msg.ClearOverlayRequest -> this
                // Unlike the earlier phases, Ending hands its asset on to Ended.
                Msg.PlaybackEnded -> Ended(
                    entryPoint = entryPoint,
                    navigationContext = navigationContext,
                    playerSettings = playerSettings,
                    experimentationContext = experimentationContext,
                    philoConnectSharedState = philoConnectSharedState,
                    asset = asset,
                )
                is Msg.PlaybackSessionCreated -> illegalMessage(msg)
                is Msg.PlaybackSessionEnding -> msg.endingState
                is Msg.PlaybackSessionErred -> msg.errorState
                is Msg.PlaybackSessionLoading -> msg.loadingState
                is Msg.PlaybackStarted -> illegalMessage(msg)
                is Msg.ReceiverPlaybackStateChanged -> this.copy(philoConnectSharedState = msg.philoConnectSharedState)
                is Msg.RequestOverlay -> this
                is Msg.RemoteThumbnailsUpdated -> illegalMessage(msg)
                is Msg.SetRequestedPlayWhenReady -> this
                is Msg.UpdateAdBeaconLogicExperiment -> this.copy(
                    experimentationContext = experimentationContext.copy(inAdBeaconLogicTreatment = msg.inExperiment)
                )
                is Msg.UpdateAdStartHintExperiment -> this.copy(
                    experimentationContext = experimentationContext.copy(inAdStartHintTreatment = msg.inExperiment)
                )
                is Msg.UpdateCurrentAsset -> illegalMessage(msg)
                is Msg.UpdateDisableSeekRestrictionsOnStartExperiment -> this.copy(
                    experimentationContext = experimentationContext.copy(inDisableSeekRestrictionsOnStartTreatment = msg.inExperiment)
                )
                is Msg.UpdateDrmToken -> this
                is Msg.UpdateEntryPoint -> this.copy(entryPoint = msg.entryPoint)
                is Msg.UpdateNavigationContext -> this.copy(navigationContext = msg.navigationContext)
                is Msg.UpdatePhiloConnectState -> illegalMessage(msg)
                is Msg.UpdatePlaybackState -> illegalMessage(msg)
                is Msg.UpdatePlayerSettings -> this.copy(playerSettings = msg.settings)
                is Msg.UpdateRequiredAdIndicatorExperiment -> this.copy(
                    experimentationContext = experimentationContext.copy(inRequiredAdIndicatorTreatment = msg.inExperiment)
                )
                is Msg.UpdateSeekData -> illegalMessage(msg)
                is Msg.UpdateSkipAdBreakOnStartExperiment -> this.copy(
                    experimentationContext = experimentationContext.copy(inSkipAdBreakOnStartTreatment = msg.inExperiment)
                )
                is Msg.UpdateTimedMetadata -> illegalMessage(msg)
                is Msg.UpdateValidatingPlaybackSession -> this
                Msg.ClearSeekMode -> illegalMessage(msg)
                is Msg.CommitSeek -> illegalMessage(msg)
            }
        }

        /**
         * Terminal until a new PlaybackSessionLoading arrives. It keeps the last asset, which may
         * be null.
         */
        data class Ended(override val entryPoint: PlayerEntryPoint,
                         override val navigationContext: NavigationContext,
                         override val playerSettings: PlayerSettings,
                         override val experimentationContext: ExperimentationContext,
                         override val philoConnectSharedState: PhiloConnectSharedState?,
                         val asset: Asset?) : State {

            /**
             * Every lifecycle message except PlaybackSessionLoading throws, and other messages
             * update only the shared properties or are ignored.
             */
            override fun toState(msg: Msg): State {
                return when (msg) {
                    is Msg.PlaybackSessionCreated -> {
                        illegalMessage(msg)
                    }
                    is Msg.PlaybackSessionEnding -> {
                        illegalMessage(msg)
                    }
                    is Msg.PlaybackSessionLoading -> {
                        // The only way out of Ended.
                        msg.loadingState
                    }
                    is Msg.CheckPlaybackSessionScheduled -> {
                        this
                    }
                    Msg.PlaybackEnded -> {
                        illegalMessage(msg)
                    }
                    is Msg.PlaybackSessionErred -> {
                        illegalMessage(msg)
                    }
                    is Msg.UpdateCurrentAsset -> {
                        illegalMessage(msg)
                    }
                    is Msg.PlaybackStarted -> {
                        illegalMessage(msg)
                    }
                    is Msg.UpdatePlaybackState -> {
                        illegalMessage(msg)
                    }
                    is Msg.ClearOverlayRequest -> {
                        this
                    }
                    is Msg.RequestOverlay -> {
                        this
                    }
                    is Msg.UpdatePlayerSettings -> {
                        copy(
                            playerSettings = msg.settings
                        )
                    }
                    is Msg.SetRequestedPlayWhenReady -> {
                        this
                    }
                    Msg.ClearSeekMode -> {
                        illegalMessage(msg)
                    }
                    is Msg.CommitSeek -> {
                        illegalMessage(msg)
                    }
                    is Msg.RemoteThumbnailsUpdated -> {
                        illegalMessage(msg)
                    }
                    is Msg.UpdateSeekData -> {
                        illegalMessage(msg)
                    }
                    is Msg.UpdateTimedMetadata -> {
                        illegalMessage(msg)
                    }
                    is Msg.UpdateNavigationContext -> {
                        copy(
                            navigationContext = msg.navigationContext
                        )
                    }
                    is Msg.UpdatePhiloConnectState -> {
                        illegalMessage(msg)
                    }
                    is Msg.UpdateEntryPoint -> {
                        copy(
                            entryPoint = msg.entryPoint
                        )
                    }
                    is Msg.ReceiverPlaybackStateChanged -> {
                        copy(
                            philoConnectSharedState = msg.philoConnectSharedState
                        )
                    }
                    is Msg.UpdateAdBeaconLogicExperiment -> {
                        copy(
                            experimentationContext = experimentationContext.copy(
                                inAdBeaconLogicTreatment = msg.inExperiment
                            )
                        )
                    }
                    is Msg.UpdateAdStartHintExperiment -> {
                        copy(
                            experimentationContext = experimentationContext.copy(
                                inAdStartHintTreatment = msg.inExperiment
                            )
                        )
                    }
                    is Msg.UpdateDisableSeekRestrictionsOnStartExperiment -> {
                        copy(
                            experimentationContext = experimentationContext.copy(
                                inDisableSeekRestrictionsOnStartTreatment = msg.inExperiment
                            )
                        )
                    }
                    is Msg.UpdateRequiredAdIndicatorExperiment -> {
                        copy(
                            experimentationContext = experimentationContext.copy(
                                inRequiredAdIndicatorTreatment = msg.inExperiment
                            )
                        )
                    }
                    is Msg.UpdateSkipAdBreakOnStartExperiment -> {
                        copy(
                            experimentationContext = experimentationContext.copy(
                                inSkipAdBreakOnStartTreatment = msg.inExperiment
                            )
                        )
                    }
                    is Msg.UpdateDrmToken -> {
                        this
                    }
                    is Msg.UpdateValidatingPlaybackSession -> {
                        this
                    }
                }
            }
        }

        /**
         * playbackSessionId and asset are nullable, since an error can happen before a session or
         * an asset exists.
         */
        data class Erred(
            override val entryPoint: PlayerEntryPoint,
            override val navigationContext: NavigationContext,
            override val playerSettings: PlayerSettings,
            override val experimentationContext: ExperimentationContext,
            override val philoConnectSharedState: PhiloConnectSharedState?,
            val playbackError: PlaybackError,
            val playbackSessionId: String?,
            val asset: Asset?
        ) : State {
            /**
             * A second PlaybackSessionErred keeps this state, so the first error stays recorded.
             * PlaybackSessionEnding throws, and the ways out are Loading or Ended.
             */
            override fun toState(msg: Msg): State = when(msg) {
                is Msg.PlaybackSessionCreated -> illegalMessage(msg)
                is Msg.PlaybackSessionLoading -> msg.loadingState
                is Msg.PlaybackSessionEnding -> illegalMessage(msg)
                is Msg.CheckPlaybackSessionScheduled -> this
                // Ended keeps the asset that was current when the error happened.
                Msg.PlaybackEnded -> Ended(
                    entryPoint = entryPoint,
                    navigationContext = navigationContext,
                    playerSettings = playerSettings,
                    experimentationContext = experimentationContext,
                    philoConnectSharedState = philoConnectSharedState,
                    asset = asset
                )
                is Msg.PlaybackSessionErred -> this
                is Msg.UpdateCurrentAsset -> illegalMessage(msg)
                is Msg.PlaybackStarted -> illegalMessage(msg)
                is Msg.UpdatePlaybackState -> illegalMessage(msg)
                is Msg.ClearOverlayRequest -> this
                is Msg.RequestOverlay -> this
                is Msg.UpdatePlayerSettings -> copy(playerSettings = msg.settings)
                is Msg.SetRequestedPlayWhenReady -> this
                Msg.ClearSeekMode -> illegalMessage(msg)
                is Msg.CommitSeek -> illegalMessage(msg)
                is Msg.RemoteThumbnailsUpdated -> illegalMessage(msg)
                is Msg.UpdateSeekData -> illegalMessage(msg)
                is Msg.UpdateTimedMetadata -> illegalMessage(msg)
                is Msg.UpdateNavigationContext -> copy(navigationContext = msg.navigationContext)
                is Msg.UpdatePhiloConnectState -> illegalMessage(msg)
                is Msg.UpdateEntryPoint -> copy(entryPoint = msg.entryPoint)
                is Msg.ReceiverPlaybackStateChanged -> copy(
                    philoConnectSharedState = msg.philoConnectSharedState
                )
                is Msg.UpdateAdBeaconLogicExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        inAdBeaconLogicTreatment = msg.inExperiment
                    )
                )
                is Msg.UpdateAdStartHintExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        inAdStartHintTreatment = msg.inExperiment
                    )
                )
                is Msg.UpdateDisableSeekRestrictionsOnStartExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        inDisableSeekRestrictionsOnStartTreatment = msg.inExperiment
                    )
                )
                is Msg.UpdateRequiredAdIndicatorExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        inRequiredAdIndicatorTreatment = msg.inExperiment
                    )
                )
                is Msg.UpdateSkipAdBreakOnStartExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        inSkipAdBreakOnStartTreatment = msg.inExperiment
                    )
                )
                is Msg.UpdateDrmToken -> this
                is Msg.UpdateValidatingPlaybackSession -> this
            }
        }
    }

    /**
     * A watched span in milliseconds. It is a data class, so equality compares both bounds.
     */
    data class WatchedRange(
        val positionStartMs: Double,
        val positionEndMs: Double,
    ): Comparable<WatchedRange> {
        /**
         * Orders by start and then by end. Example: (0, 100) sorts before (50, 60) because 0 < 50,
         * and (10, 20) sorts before (10, 30) because the starts tie and 20 < 30. It returns 0 only
         * when both bounds match.
         */
        override fun compareTo(other: WatchedRange): Int =
            when {
                positionStartMs > other.positionStartMs -> 1
                positionStartMs < other.positionStartMs -> -1
                positionEndMs > other.positionEndMs -> 1
                positionEndMs < other.positionEndMs -> -1
                else -> 0
            }
    }

    /**
     * Viewing history of the current asset: all watched ranges ([allWatchedRanges]) and the range
     * currently being watched ([currentWatchedRange]), if any.
     */
    data class WatchedRanges(
        val allWatchedRanges: Array<WatchedRange>,
        val currentWatchedRange: WatchedRange?
    ) {
        /**
         * Compares allWatchedRanges by content and in order, so the same ranges in a different
         * order count as a change.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as WatchedRanges

            if (!allWatchedRanges.contentEquals(other.allWatchedRanges)) return false
            if (currentWatchedRange != other.currentWatchedRange) return false

            return true
        }

        /**
         * Mirrors equals: a content hash of the array plus the current range's hash, or 0 when
         * that range is null.
         */
        override fun hashCode(): Int {
            var result = allWatchedRanges.contentHashCode()
            result = 31 * result + (currentWatchedRange?.hashCode() ?: 0)
            return result
        }
    }
}
