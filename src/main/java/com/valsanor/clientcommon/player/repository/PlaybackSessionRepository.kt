/*
 * Defines the contract for creating, joining, checking and ending playback sessions, and turns a
 * GraphQL playback-session response into player-store domain objects.
 * toPlaybackSessionSuccessResult is the main path. It decodes the JSON meta string, maps the node
 * by its __typename into an asset with playhead and watched ranges, chooses the playhead and finds
 * any ad break containing it. It then shifts watched ranges onto the manifest timeline and builds
 * the PlaybackSession through playbackSessionFieldsToDomain. On live timelines, positions are
 * moved by the gap between the asset's start and the manifest's availability start time, clamped
 * at zero. The ApolloResult extensions turn transport errors into PlaybackError results.
 */
package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.player.store.PlayerStore

import kotlinx.datetime.Instant

import philo.player.PlayerConfig
import philo.shared.SessionContinuation
import philo.shared.TargetingMode
import com.valsanor.clientcommon.player.createPlaybackSessionBadJsonError
import com.valsanor.clientcommon.shared.kextension.binarySearch
import com.valsanor.clientcommon.shared.util.ApolloResult
import com.valsanor.clientcommon.shared.util.httpParseJson
import com.valsanor.gql.fragment.PlaybackSessionFields
import com.valsanor.gql.fragment.PlaybackSessionFields__Node
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording
import com.valsanor.gql.fragment.PlaybackSessionPresentationVod
import com.valsanor.gql.type.DRMSystemType
import kotlinx.serialization.decodeFromString
import philo.player.engine.state.DrmSystemType

interface PlaybackSessionRepository {
    sealed interface CheckPlaybackSessionResult {
        data class Success(val nextCheckAt: Instant): CheckPlaybackSessionResult
        data class Error(val error: PlayerStore.PlaybackError): CheckPlaybackSessionResult
    }

    sealed interface CreatePlaybackSessionResult {
        data class Success(
            val playbackSession: PlayerStore.PlaybackSession,
            val asset: PlayerStore.Asset?,
            val watchedRanges: Array<PlayerStore.WatchedRange>,
            val initialAdBreaks: Array<PlayerStore.AdBreak>
        ): CreatePlaybackSessionResult {
            /**
             * Arrays are compared by content here, because a data class's generated equals
             * compares array properties by reference.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Success

                if (playbackSession != other.playbackSession) return false
                if (asset != other.asset) return false
                if (!watchedRanges.contentEquals(other.watchedRanges)) return false
                if (!initialAdBreaks.contentEquals(other.initialAdBreaks)) return false

                return true
            }

            /**
             * Uses contentHashCode for the arrays so that hashing stays consistent with the
             * content-based equals.
             */
            override fun hashCode(): Int {
                var result = playbackSession.hashCode()
                result = 31 * result + (asset?.hashCode() ?: 0)
                result = 31 * result + watchedRanges.contentHashCode()
                result = 31 * result + initialAdBreaks.contentHashCode()
                return result
            }
        }

        data class Error(val error: PlayerStore.PlaybackError): CreatePlaybackSessionResult
    }

    suspend fun checkPlaybackSession(
        sessionId: String,
        broadcastId: String?,
    ): CheckPlaybackSessionResult

    suspend fun createPlaybackSession(
        assetId: String,
        targetingMode: TargetingMode,
        tileGroupId: String?,
        idfa: String?,
        lat: Boolean?,
        manifestType: PlayerConfig.ManifestType,
        playheadSuggestionMs: Double?,
        sessionContinuation: SessionContinuation?,
    ): CreatePlaybackSessionResult

    suspend fun joinPlaybackSession(
        sharedPlaybackSessionId: String,
        targetingMode: TargetingMode,
        manifestType: PlayerConfig.ManifestType,
    ): CreatePlaybackSessionResult

    @Suppress("UNUSED")
    suspend fun endPlaybackSession(
        sessionId: String,
        targetingMode: TargetingMode,
    )

    suspend fun refreshDrmToken(
        drmAuthUrl: String,
    ): String
}

/**
 * Each targeting-mode variant carries its own selfPlayerId; the exhaustive when makes every new
 * variant add a branch here.
 */
internal fun TargetingMode.toSelfPlayerId(): String =
  when (this) {
    is TargetingMode.LocalOnly -> selfPlayerId
    is TargetingMode.Receiver -> selfPlayerId
    is TargetingMode.Sender -> selfPlayerId
  }

internal fun toPlaybackSessionSuccessResult(
  fields: PlaybackSessionFields,
  manifestType: PlayerConfig.ManifestType,
  playheadSuggestionMs: Double?,
  sessionContinuation: SessionContinuation?,
): PlaybackSessionRepository.CreatePlaybackSessionResult {
  // Only a failure to decode the meta JSON becomes an error result; everything after this point
  // works on the decoded ManifestMeta.
  val meta = try {
    httpParseJson.decodeFromString<ManifestMeta>(fields.meta)
  } catch (e: Exception) {
    return PlaybackSessionRepository.CreatePlaybackSessionResult.Error(createPlaybackSessionBadJsonError)
  }
  // Throws InvalidPlaybackSessionResponse for a node typename it does not recognise; only channel
  // nodes use the availability start time.
  val assetWithPlayhead = playbackSessionNodeToDomain(fields.node, Instant.parse(meta.availability_start_time))
  val asset = assetWithPlayhead?.asset?.adjustAssetForAvailabilityStartTime()
  // Precedence: a continuation's position comes first, then the node's stored playhead if it is
  // positive, then the caller's suggestion.
  var playheadPositionMs = sessionContinuation?.relativePositionMs
    ?: assetWithPlayhead?.playheadPositionMs?.takeIf { it > 0.0 }
    ?: playheadSuggestionMs
  val adBreaks = adBreaksToDomain(meta.ad_breaks)

  // Find the ad break, if any, that contains the playhead position
  val position = playheadPositionMs ?: -1.0
  val adBreakBefore = if (adBreaks.isNotEmpty()) {
    // Assumes the breaks are sorted by start. A negative result is read as -(insertion point) - 1,
    // so -index - 2 is the last break starting before the position. Example: starts 0, 30000 and
    // 60000 with position 45000 give index -3, which selects index 1 (start 30000). A position of
    // -1 selects nothing.
    val index = adBreaks.binarySearch(0, adBreaks.size) { it.startPositionMs.compareTo(position) }
    if (index >= 0) adBreaks[index] else adBreaks.getOrNull(-index - 2)
  } else {
    null
  }
  // Containment is inclusive at both ends, so a playhead exactly on a break's end still counts as
  // inside it.
  val adBreak = adBreakBefore?.takeIf { position <= it.endPositionMs && it.startPositionMs <= position }

  val watchedRangesTimelineOffset = assetWithPlayhead?.asset?.timelineOffset
  var watchedRanges: Array<PlayerStore.WatchedRange> = assetWithPlayhead?.watchedRanges?.let { ranges ->
    Array(ranges.size) { i ->
      val range = ranges[i]
      // For live assets, a range is shifted by the asset's start minus the availability start.
      // Example: an asset starting 60000 ms into the manifest with a range of 0 to 5000 becomes
      // 60000 to 65000.
      val positionStartMs = when (val timelineOffset = watchedRangesTimelineOffset) {
        is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset ->
          (timelineOffset.assetStartsAt.toEpochMilliseconds() -
            timelineOffset.availabilityStartTime.toEpochMilliseconds() +
            range.positionStartMs).coerceAtLeast(0.0)
        is PlayerStore.Asset.TimelineOffset.StaticTimelineOffset, null ->
          range.positionStartMs
      }
      val positionEndMs = when (val timelineOffset = watchedRangesTimelineOffset) {
        is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset ->
          (range.positionEndMs +
            (timelineOffset.assetStartsAt.toEpochMilliseconds() -
              timelineOffset.availabilityStartTime.toEpochMilliseconds())).coerceAtLeast(0.0)
        is PlayerStore.Asset.TimelineOffset.StaticTimelineOffset, null ->
          range.positionEndMs
      }
      range.copy(positionStartMs, positionEndMs)
    }
  } ?: emptyArray()

  // When continuing a session that was not found from inside an ad break, start after the break and count it as watched
  if (adBreak != null && sessionContinuation?.reason == SessionContinuation.Reason.PLAYBACK_SESSION_NOT_FOUND) {
    // Resumes at the break's end, and the break itself is added to the watched ranges before
    // merging.
    playheadPositionMs = adBreak.endPositionMs
    val combined = watchedRanges + PlayerStore.WatchedRange(adBreak.startPositionMs, adBreak.endPositionMs)
    // Sized for the worst case of no overlaps; unused slots stay null.
    val merged = arrayOfNulls<PlayerStore.WatchedRange>(combined.size)
    if (combined.isNotEmpty()) {
      // Merge overlapping ranges after sorting them
      combined.sort()
      var positionStartMs = combined[0].positionStartMs
      var positionEndMs = combined[0].positionEndMs
      var count = 0
      for (range in combined) {
        // A gap after the current run closes it and starts a new one; an overlapping or touching
        // range only extends the end.
        if (range.positionStartMs > positionEndMs) {
          merged[count] = PlayerStore.WatchedRange(positionStartMs, positionEndMs)
          count++
          positionStartMs = range.positionStartMs
          positionEndMs = range.positionEndMs
        } else if (range.positionEndMs > positionEndMs) {
          positionEndMs = range.positionEndMs
        }
      }
      // Flushes the last open run, which the loop never writes.
      merged[count] = PlayerStore.WatchedRange(positionStartMs, positionEndMs)
    }
    // Drops the null slots left unused when ranges merged.
    watchedRanges = merged.filterNotNull().toTypedArray()
  }

  val playbackSession = playbackSessionFieldsToDomain(
    fields,
    meta,
    asset,
    manifestType,
    playheadPositionMs,
    sessionContinuation?.rootSessionId,
    sessionContinuation?.reason
  )
  // initialAdBreaks carries every break from the meta, not only the one that contains the
  // playhead.
  return PlaybackSessionRepository.CreatePlaybackSessionResult.Success(playbackSession, asset, watchedRanges, adBreaks)
}

/**
 * Passes a success's data through unchanged and converts an Apollo error into a PlaybackError
 * result.
 */
internal fun ApolloResult<PlaybackSessionRepository.CreatePlaybackSessionResult>.toCreatePlaybackSessionResult(): PlaybackSessionRepository.CreatePlaybackSessionResult =
  when (this) {
    is ApolloResult.Error -> PlaybackSessionRepository.CreatePlaybackSessionResult.Error(toPlayerError())
    is ApolloResult.Success -> data
  }

/**
 * Both extensions erase to the same JVM signature because they differ only in the generic
 * argument, so this one needs a distinct JVM name.
 */
@JvmName("toCreatePlaybackSessionResult_2")
internal fun ApolloResult<PlaybackSessionRepository.CheckPlaybackSessionResult.Success>.toCreatePlaybackSessionResult(): PlaybackSessionRepository.CheckPlaybackSessionResult =
  when (this) {
    is ApolloResult.Error -> PlaybackSessionRepository.CheckPlaybackSessionResult.Error(toPlayerError())
    is ApolloResult.Success -> data
  }

/**
 * The HTTP status code is turned into a string; the other error fields are copied as they are.
 */
private fun ApolloResult.Error<*>.toPlayerError(): PlayerStore.PlaybackError =
  PlayerStore.PlaybackError(
    philoCode = philoCode,
    description = description,
    detailedErrorName = detailedErrorName,
    httpStatusCode = httpStatusCode?.toString(),
    isConnected = isConnected
  )

/**
 * Meta durations arrive in seconds and are multiplied by 1000. A session is treated as live
 * whenever the meta refetch interval is non-zero. The start position counts as an auto-play
 * continuation only for that continuation reason.
 */
private fun playbackSessionFieldsToDomain(
  fields: PlaybackSessionFields,
  meta: ManifestMeta,
  asset: PlayerStore.Asset?,
  manifestType: PlayerConfig.ManifestType,
  playheadPositionMs: Double?,
  rootSessionId: String?,
  reason: SessionContinuation.Reason?,
): PlayerStore.PlaybackSession = PlayerStore.PlaybackSession(
  manifestUrl = playbackSessionFieldsToManifestUrl(fields, manifestType),
  thumbnailManifestUrl = fields.thumbsURL,
  metaManifestUrl = fields.metaURL,
  playerStartPosition = toStartPosition(fields.startAtLive, asset, playheadPositionMs, reason == SessionContinuation.Reason.AUTO_PLAY),
  sessionId = fields.pid,
  rootSessionId = rootSessionId,
  availabilityStartTime = Instant.parse(meta.availability_start_time),
  sharedPlaybackSessionId = fields.sharedPlaybackSession!!.id,
  maxBackBufferMs = meta.max_back_buffer * 1_000.0,
  segmentDurationMs = meta.segment_duration * 1_000.0,
  initialManifestDurationMs = meta.duration * 1_000.0,
  nextCheckAt = Instant.parse(fields.checkAt),
  reportingIntervalMs = fields.reportingIntervalInMs.toDouble(),
  isLive = meta.refetch_interval != 0.0,
  drmProvider = with(fields.drmProvider) {
    // A null list of DRM systems becomes an empty array. Each system name goes through safeValueOf
    // and then fromGql, so unrecognised names map to UNKNOWN.
    PlayerStore.PlaybackSession.DrmProvider(
      authUrl = authURL,
      authToken = authToken,
      authTokenExpiryMs = authTokenExpiryMsec,
      systems = drmSystems
        ?.map { system ->
          PlayerStore.PlaybackSession.DrmSystem(
            type = DRMSystemType.safeValueOf(system.system).fromGql(),
            licenseUrl = system.licenseURL,
            certUrl = system.certURL
          )
        }
        .orEmpty().toTypedArray()
    )
  }
)

/**
 * Maps the GraphQL enum one to one onto the player engine's enum, including its unknown value.
 */
private fun DRMSystemType.fromGql(): DrmSystemType = when (this) {
  DRMSystemType.WIDEVINE -> DrmSystemType.WIDEVINE
  DRMSystemType.PLAYREADY -> DrmSystemType.PLAYREADY
  DRMSystemType.FAIRPLAY -> DrmSystemType.FAIRPLAY
  DRMSystemType.UNKNOWN__ -> DrmSystemType.UNKNOWN
}

/**
 * Checks in this order: auto-play continuation, then startAtLive, then a positive playhead, then
 * the asset's start. Example: a live asset starting 60000 ms after the availability start, with a
 * playhead of 5000, gives StartAtPosition(65000).
 */
fun toStartPosition(
  startAtLive: Boolean,
  asset: PlayerStore.Asset?,
  playheadPositionMs: Double?,
  isAutoPlayContinuation: Boolean,
): PlayerStore.PlaybackSession.PlayerStartPosition {
  return when {
    // On an auto play continuation, start at the new asset's offset from the availability start time.
    isAutoPlayContinuation ->
      when (val timelineOffset = asset?.timelineOffset) {
        is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset ->
          (timelineOffset.assetStartsAt.toEpochMilliseconds() -
            timelineOffset.availabilityStartTime.toEpochMilliseconds() +
            0.0).coerceAtLeast(0.0)
        is PlayerStore.Asset.TimelineOffset.StaticTimelineOffset, null ->
          0.0
      }
        .let { PlayerStore.PlaybackSession.PlayerStartPosition.StartAtPosition(it) }
    // A request to start at live outranks any stored or suggested playhead, but not an auto-play
    // continuation.
    startAtLive -> PlayerStore.PlaybackSession.PlayerStartPosition.StartAtLive

    // A playhead of zero or below falls through to the asset's start position.
    playheadPositionMs != null && playheadPositionMs > 0 -> {
      when (val timelineOffset = asset?.timelineOffset) {
        is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset ->
          (playheadPositionMs +
            (timelineOffset.assetStartsAt.toEpochMilliseconds() -
              timelineOffset.availabilityStartTime.toEpochMilliseconds())).coerceAtLeast(0.0)
        is PlayerStore.Asset.TimelineOffset.StaticTimelineOffset, null ->
          playheadPositionMs
      }
        .let { PlayerStore.PlaybackSession.PlayerStartPosition.StartAtPosition(it) }
    }

    else -> {
      when (val timelineOffset = asset?.timelineOffset) {
        is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset ->
          (timelineOffset.assetStartsAt.toEpochMilliseconds() -
            timelineOffset.availabilityStartTime.toEpochMilliseconds() +
            0.0).coerceAtLeast(0.0)
        is PlayerStore.Asset.TimelineOffset.StaticTimelineOffset, null ->
          0.0
      }
        .let { PlayerStore.PlaybackSession.PlayerStartPosition.StartAtPosition(it) }
    }
  }
}

/**
 * Appends the FairPlay marker with the correct separator: "/m.m3u8" becomes
 * "/m.m3u8?drm_type=fps", and "/m.m3u8?a=1" becomes "/m.m3u8?a=1&drm_type=fps".
 */
private fun String.toFairPlayUrl(): String {
  return "$this${if (contains('?')) "&" else "?"}drm_type=fps"
}

// For live assets with start over enabled, the availability start time and validFrom both become
// the later of the asset's validFrom and the manifest's availability start time.
fun PlayerStore.Asset.adjustAssetForAvailabilityStartTime(): PlayerStore.Asset =
  when {
    // Assets with start over deactivated, and assets whose timeline is not live, are returned
    // unchanged.
    isStartOverDeactivated || timelineOffset !is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset -> this
    // When validFrom is later than the availability start, the availability start is moved up to
    // validFrom.
    validFrom > (timelineOffset as PlayerStore.Asset.TimelineOffset.LiveTimelineOffset).availabilityStartTime ->
      copy(
        timelineOffset = (timelineOffset as PlayerStore.Asset.TimelineOffset.LiveTimelineOffset).copy(availabilityStartTime = validFrom),
        validFrom = validFrom
      )
    else -> {
      // Otherwise validFrom is moved back to the manifest's availability start, so the two values
      // end up equal in either branch.
      val availabilityStartTime = (timelineOffset as PlayerStore.Asset.TimelineOffset.LiveTimelineOffset).availabilityStartTime
      copy(
        timelineOffset = (timelineOffset as PlayerStore.Asset.TimelineOffset.LiveTimelineOffset).copy(availabilityStartTime = availabilityStartTime),
        validFrom = availabilityStartTime
      )
    }
  }

/**
 * Picks the concrete presentation type from __typename before casting, and throws for any other
 * node.
 */
private fun playbackSessionNodeToDomain(
  node: PlaybackSessionFields__Node,
  availabilityStartTime: Instant,
): AssetWithPlayhead? =
  when (node.__typename) {
    "VOD" -> (node as PlaybackSessionPresentationVod).toDomain()
    "Recording" -> (node as PlaybackSessionPresentationRecording).toDomain()
    "Channel" -> (node as PlaybackSessionPresentationChannel).toDomain(availabilityStartTime)
    else -> throw InvalidPlaybackSessionResponse("invalid playback session node: $node")
  }

/**
 * Picks the manifest URL that matches the player's manifest type; a missing URL throws instead of
 * returning null.
 */
private fun playbackSessionFieldsToManifestUrl(fields: PlaybackSessionFields, manifestType: PlayerConfig.ManifestType): String =
  when (manifestType) {
    PlayerConfig.ManifestType.DASH -> fields.dashURL
    PlayerConfig.ManifestType.HLS_AES -> fields.hlsURL
    PlayerConfig.ManifestType.HLS_FAIRPLAY -> fields.hlsURL?.toFairPlayUrl()
    PlayerConfig.ManifestType.JSON -> fields.dashJSONURL
  }
    ?: throw InvalidPlaybackSessionResponse("No manifest URL returned by create playback session")
