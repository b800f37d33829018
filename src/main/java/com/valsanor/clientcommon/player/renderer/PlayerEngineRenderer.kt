/*
 * Connects the player store to the playback engine in both directions. Each store State is turned
 * into a PlayerEngineState, or null, which goes to the active or inactive handler. Incoming engine
 * actions are turned into store Intents. DASH event streams are first parsed into ad breaks and ad
 * beacons. Re-rendering is gated by a diff, so a Started or ClientLoading state is only pushed
 * again when something the engine uses has changed.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.PlayerStore.AdBeacon
import com.valsanor.clientcommon.player.store.PlayerStore.AdBreak
import com.valsanor.clientcommon.player.store.PlayerStore.AdBreaks
import com.valsanor.clientcommon.player.store.PlayerStore.Intent
import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackSession
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.kextensions.playbackSessionOrNull
import com.valsanor.clientcommon.player.store.kextensions.playerSettingsOrNull
import com.valsanor.clientcommon.player.store.kextensions.requestedPlayWhenReady
import com.valsanor.clientcommon.player.store.kextensions.isSenderMode
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import com.valsanor.clientcommon.shared.util.diff
import com.valsanor.clientcommon.shared.util.httpParseJson
import kotlinx.serialization.decodeFromString
import philo.player.engine.actions.PlayerEngineAction
import philo.player.engine.actions.PlayerEngineAction.BitratesAvailableUpdated
import philo.player.engine.actions.PlayerEngineAction.DashEventStreamUpdated
import philo.player.engine.actions.PlayerEngineAction.DashEventStreamUpdated.EventStream
import philo.player.engine.actions.PlayerEngineAction.HlsDateRangeMetadataUpdated
import philo.player.engine.actions.PlayerEngineAction.HlsDateRangeMetadataUpdated.MetadataGroup
import philo.player.engine.actions.PlayerEngineAction.PlaybackStateUpdate
import philo.player.engine.actions.PlayerEngineAction.SafariTimedMetadataUpdated
import philo.player.engine.state.DrmSystemType
import philo.player.engine.state.PlayerEngineState

/**
 * The two handlers are the only outputs of rendering: the active handler gets a built engine
 * state, and the inactive handler is called with no arguments whenever the state maps to null.
 */
internal class PlayerEngineRenderer(
    playerEngineActiveStateHandler: (PlayerEngineState) -> Unit,
    playerEngineInactiveStateHandler: () -> Unit,
) : MviRenderer<State, PlayerEngineAction, Intent>() {

    /**
     * Because && binds tighter than ||, any state other than Started or ClientLoading always
     * passes the check. For those two states, only a change in one of the four compared values
     * triggers a render.
     */
    override val renderer: ViewRenderer<State> =
        diff {
            // Re-render unless an active state keeps the same session, DRM provider, settings and play-when-ready.
            renderWhen({ newState, lastState ->
                newState !is State.Started &&
                    newState !is State.ClientLoading ||
                    newState.playbackSessionOrNull?.sessionId != lastState?.playbackSessionOrNull?.sessionId ||
                    newState.playbackSessionOrNull?.drmProvider != lastState?.playbackSessionOrNull?.drmProvider ||
                    lastState?.playerSettingsOrNull != newState.playerSettingsOrNull ||
                    lastState?.requestedPlayWhenReady != newState.requestedPlayWhenReady
            }) { newState ->
                newState.toPlayerEngineState()?.also { engineState ->
                    playerEngineActiveStateHandler(engineState)
                } ?: playerEngineInactiveStateHandler()
            }
        }

    /**
     * Each engine action maps to exactly one Intent. A DASH event-stream update fills both the ad
     * breaks and the ad beacons from the same list of event streams, tagged with the action's
     * session id.
     */
    override fun toIntent(event: PlayerEngineAction): Intent =
        when (event) {
            is BitratesAvailableUpdated ->
                Intent.UpdateAvailableBitrates(
                    bitrates = event.bitrates,
                )
            is DashEventStreamUpdated ->
                Intent.UpdateTimedMetadata(
                    adBreaks = event.adBreaksReceived(),
                    adBeacons = event.adBeaconsReceived(),
                    sessionId = event.sessionId,
                )
            is HlsDateRangeMetadataUpdated -> Intent.UpdateTimedHLSMetadata(event)
            is PlayerEngineAction.PlaybackError ->
                Intent.ReportPlaybackError(
                    sessionId = event.sessionId,
                    error = PlayerStore.PlaybackError(
                        event.philoCode,
                        event.description,
                        event.errorCode,
                        event.detailedErrorName,
                        event.httpStatusCode,
                    ),
                    playbackState = event.playbackState,
                )
            is PlaybackStateUpdate -> Intent.UpdatePlaybackState(event.sessionId, event.playbackState)
            is SafariTimedMetadataUpdated -> Intent.UpdateSafariTimedMetadata(event)
        }
}

/**
 * Returns null in sender mode, in every state other than ClientLoading or Started, and when those
 * states carry no playback session. A null result makes the renderer call the inactive handler.
 */
private fun State.toPlayerEngineState(): PlayerEngineState? {
    val currentState = this

    val playbackSession = currentState.playbackSessionOrNull

    return when (currentState.isSenderMode) {
        true -> null
        false -> {
            when (currentState) {
                is State.Ending,
                is State.Erred,
                is State.Ended,
                is State.Loading,
                is State.Initializing,
                -> null
                is State.ClientLoading,
                is State.Started,
                -> {
                    playbackSession?.let {
                        // Only the first DRM system is used. With an empty list the license URL
                        // becomes an empty string, the cert URL becomes null and the type becomes
                        // UNKNOWN.
                        val drmSystem = playbackSession.drmProvider.systems
                        PlayerEngineState(
                            drmToken = playbackSession.drmProvider.authToken,
                            licenseUrl = drmSystem.firstOrNull()?.licenseUrl ?: "",
                            certUrl = drmSystem.firstOrNull()?.certUrl,
                            drmSystemType = drmSystem.firstOrNull()?.type ?: DrmSystemType.UNKNOWN,
                            playWhenReady = currentState.requestedPlayWhenReady,
                            manifestUrl = playbackSession.manifestUrl,
                            initialPositionMs = playbackSession.playerStartPosition.toInitialPositionMs(),

                            startPlaybackAtLive =
                            playbackSession.playerStartPosition is PlaybackSession.PlayerStartPosition.StartAtLive,
                            captionsEnabled = currentState.playerSettingsOrNull?.captionsEnabled
                                ?: false,
                            sessionId = playbackSession.sessionId,
                            preferredMaxBitrate = currentState.playerSettings.preferredMaxBitrate,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A live start has no position, so null is returned and the engine relies on startPlaybackAtLive
 * instead.
 */
private fun PlaybackSession.PlayerStartPosition.toInitialPositionMs(): Double? = when (this) {
    is PlaybackSession.PlayerStartPosition.StartAtLive -> null
    is PlaybackSession.PlayerStartPosition.StartAtPosition -> positionMs
}

/**
 * DASH event streams are classified by exact comparison of their uri. A stream matching neither
 * check is ignored by both parsers below.
 */
private fun EventStream.isAdBeaconEvent() = uri == "urn:mpeg:dash:event:callback:2014"

private fun EventStream.isAdBreakEvent() = uri == "urn:com:philo:event:ad:regions"

/**
 * HLS metadata groups are classified by an exact, case-sensitive match on classifyingLabel.
 */
fun MetadataGroup.isAdBreakEvent(): Boolean = classifyingLabel == "ad-region"

fun MetadataGroup.isAdBeaconEvent() = classifyingLabel == "VAST-callback"

/**
 * Only the first ad-region stream is read. Its messageData is decoded as JSON into AdBreakMessage,
 * and start and end are multiplied by 1000, so start 30 and end 90 become 30000 and 90000.
 */
private fun DashEventStreamUpdated.adBreaksReceived() =
    try {
        // When no stream matches, the result is an empty array rather than null.
        val adBreaks = eventStreams.find { it.isAdBreakEvent() }?.let { eventStream ->
            httpParseJson.decodeFromString<AdBreakMessage>(eventStream.messageData)
                .ad_breaks.map { adBreak ->
                    AdBreak(
                        id = adBreak.id,
                        startPositionMs = adBreak.start * 1000,
                        endPositionMs = adBreak.end * 1000,
                    )
                }
                .toTypedArray()
        } ?: emptyArray()
        AdBreaks.AdBreaksReceived(adBreaks)
    } catch (e: Exception) {
        // Any exception, such as malformed JSON in messageData, is swallowed and yields an empty
        // ad-break list instead of failing the intent.
        AdBreaks.AdBreaksReceived(arrayOf())
    }

/**
 * Every matching stream becomes one beacon. The position is the period start plus the event start,
 * so 600000 + 15000 gives 615000. The id depends only on period id, start, duration and message
 * id, so an identical event yields an identical id. Beacons start with both hit flags false and an
 * UNKNOWN region.
 */
private fun DashEventStreamUpdated.adBeaconsReceived() =
    eventStreams.filter { it.isAdBeaconEvent() }.map { eventStream ->
        AdBeacon(
            positionMs = eventStream.periodStartTimeMs + eventStream.startTimeMs,
            url = eventStream.messageData,
            id = "${eventStream.periodId}-${eventStream.startTimeMs}-${eventStream.durationMs}-${eventStream.messageId}",
            durationMs = eventStream.durationMs,
            hitStart = false,
            hitEnd = false,
            regionLocation = AdBeacon.RegionLocation.UNKNOWN,
        )
    }.toTypedArray().also {
        // Prints the beacon count to standard output on every update, including when it is zero.
        println("Received ${it.size} adBeacons.")
    }
