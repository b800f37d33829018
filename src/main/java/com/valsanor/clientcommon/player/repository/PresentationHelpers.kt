/*
 * Turns GraphQL playback-session presentation fragments for recordings, broadcasts, VOD items and
 * live channels into a PlayerStore.Asset, packed in AssetWithPlayhead with a playhead position in
 * milliseconds and the watched ranges. The broadcast converter does the core parsing. The
 * recording and channel converters first run it on their nested broadcast, then rebuild the asset
 * with their own flags, ids, validity window and timeline offset. Watched ranges are converted
 * after the asset is built, because their conversion reads the asset's timeline offset. A separate
 * helper formats season and episode numbers with a title into one display string.
 */
package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.domain.Rating
import com.valsanor.clientcommon.shared.domain.toClassification
import com.valsanor.gql.fragment.PlaybackSessionPlayhead__WatchedRange
import com.valsanor.gql.fragment.PlaybackSessionPresentationBroadcast
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording
import com.valsanor.gql.fragment.PlaybackSessionPresentationVod
import com.valsanor.gql.fragment.ShowFields
import com.valsanor.gql.type.ShowType
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Instant

/**
 * Returns null when the recording is null, has no broadcast, or the broadcast converter returns
 * null. The playhead and watched ranges from that conversion are reused as they are.
 */
@JvmName("playbackSessionPresentationRecordingToDomain")
fun PlaybackSessionPresentationRecording?.toDomain(): AssetWithPlayhead? {
    if (this?.broadcast == null) return null
    // Destructuring depends on the component order of AssetWithPlayhead: playhead position,
    // watched ranges, asset.
    val (assetPlayhead, watchedRanges, asset) = this.broadcast.toDomain() ?: return null

    val broadcast = this.broadcast

    // Classification is rebuilt here from the broadcast's show. It becomes null when the show is
    // null, instead of keeping the value from the broadcast conversion.
    val domainRatingsList = broadcast?.show?.let { show ->
        val ratings = show.ratings.map { Rating(it.classification, it.value) }.toTypedArray()
        ratings.toClassification(ShowType.safeValueOf(show.type))
    }
    // Overrides for a recording: isLive and isVod are false, and isLookBack is true unless
    // hasFollow is exactly true, so a null counts as not followed. Duration comes from the
    // recording, so 1800 s gives 1,800,000 ms. validTo is lookbackEndsAt when present, otherwise
    // the broadcast end plus 365 days.
    val assetWithAdjustments = PlayerStore.Asset(
        title = asset.title,
        subtitle = asset.subtitle,
        description = asset.description,
        channelLogoUrl = asset.channelLogoUrl,
        channelDisplayName = asset.channelDisplayName,
        channelCallsign = asset.channelCallsign,
        accessibilityDescription = asset.accessibilityDescription,
        episodeImageUrlXl = asset.episodeImageUrlXl,
        episodeImageUrlSmall = asset.episodeImageUrlSmall,
        showImageUrlXl = asset.showImageUrlXl,
        showImageUrlSmall = asset.showImageUrlSmall,
        isNew = asset.isNew,
        isLive = false,
        isDvr = asset.isDvr,
        isVod = false,
        isLookBack = broadcast?.show?.hasFollow != true,
        broadcastId = asset.broadcastId,
        showId = asset.showId,
        channelId = asset.channelId,
        episodeId = asset.episodeId,
        vodId = null,
        recordingId = this.id,
        hasAdPositionMarkers = asset.hasAdPositionMarkers,
        hasSeekRestrictions = asset.hasSeekRestrictions,
        isStartOverDeactivated = asset.isStartOverDeactivated,
        durationMs = this.durationInSeconds * 1000.0,
        validFrom = asset.validFrom,
        validTo = this.lookbackEndsAt?.let { Instant.parse(it) }
            ?: asset.validTo.plus(365L.toDuration(DurationUnit.DAYS)),
        timelineOffset = PlayerStore.Asset.TimelineOffset.StaticTimelineOffset,
        classification = domainRatingsList,
        isMovie = asset.isMovie,
        playheadLastUpdatedAt = asset.playheadLastUpdatedAt
    )
    return AssetWithPlayhead(assetPlayhead, watchedRanges, assetWithAdjustments)
}

/**
 * Returns null only for a null fragment. startsAt and endsAt are parsed with Instant.parse, which
 * throws on malformed text instead of returning null.
 */
@JvmName("playbackSessionPresentationBroadcastToDomain")
fun PlaybackSessionPresentationBroadcast?.toDomain(): AssetWithPlayhead? {
    if (this == null) return null
    val validFrom = Instant.parse(this.startsAt)
    val validTo = Instant.parse(this.endsAt)
    val asset =
        PartialAsset.parseFragments(
            episodeFields = this.episode,
            showFields = this.show,
            channelFields = this.channel,
            broadcastStartTime = validFrom,
        )
    // Converts seconds to milliseconds, for example 42.5 s to 42,500.0 ms. The value is null when
    // there is no playhead.
    val assetPlayhead =
        this.playhead?.let {
            it.positionInSeconds * 1000.0
        }
    val domainRatings = this.show.ratings.map { Rating(it.classification, it.value) }.toTypedArray()
    val domainRatingsList = domainRatings.toClassification(ShowType.safeValueOf(this.show.type))
    // isNew is set when either the partial asset or newForUser says so. isDvr needs a followed
    // show without seek restrictions. isLookBack needs a recording on an unfollowed show. Duration
    // spans startsAt to endsAt, so 20:00 to 21:00 gives 3,600,000 ms.
    val playerAsset =
        PlayerStore.Asset(
            title = asset.title,
            subtitle = asset.subtitle,
            description = asset.description,
            channelLogoUrl = asset.channelLogoUrl,
            channelDisplayName = asset.channelDisplayName,
            channelCallsign = asset.channelCallsign,
            accessibilityDescription = asset.accessibilityDescription,
            episodeImageUrlXl = asset.episodeImageUrlXl,
            episodeImageUrlSmall = asset.episodeImageUrlSmall,
            showImageUrlXl = asset.showImageUrlXl,
            showImageUrlSmall = asset.showImageUrlSmall,
            isNew = asset.isNew || this.newForUser == true,
            isLive = false,
            isDvr = this.show.hasFollow && !this.hasSeekRestrictions,
            isVod = false,
            isLookBack = this.recording != null && !this.show.hasFollow,
            broadcastId = this.id,
            showId = asset.showId,
            channelId = asset.channelId,
            episodeId = asset.episodeId,
            vodId = null,
            recordingId = null,
            hasAdPositionMarkers = this.hasAdPositionMarkers,
            hasSeekRestrictions = this.hasSeekRestrictions,
            isStartOverDeactivated = asset.isStartOverDeactivated,
            durationMs = (validTo - validFrom).toDouble(DurationUnit.MILLISECONDS),
            validFrom = validFrom,
            validTo = validTo,
            timelineOffset = PlayerStore.Asset.TimelineOffset.StaticTimelineOffset,
            classification = domainRatingsList,
            isMovie = asset.isMovie,
            playheadLastUpdatedAt = this.playhead?.updatedAt.toPlayheadLastUpdatedAt(assetPlayhead),
        )
    // Must run after playerAsset exists, because range conversion reads its timeline offset. The
    // static offset here leaves positions absolute. A missing playhead or range list yields an
    // empty array.
    val watchedRanges = this.playhead?.watchedRanges?.toDomain(playerAsset) ?: emptyArray()
    return AssetWithPlayhead(
        playheadPositionMs = assetPlayhead,
        watchedRanges = watchedRanges,
        asset = playerAsset
    )
}

/**
 * Returns null only for a null fragment. The asset is flagged isVod with this id as vodId, and it
 * has no broadcast or recording id.
 */
@JvmName("playbackSessionPresentationVodToDomain")
fun PlaybackSessionPresentationVod?.toDomain(): AssetWithPlayhead? {
    if (this == null) return null
    val asset = PartialAsset.parseFragments(
        episodeFields = this.episode,
        showFields = this.show,
        channelFields = this.channel,
    )
    // Same seconds-to-milliseconds conversion as for broadcasts, null without a playhead.
    val assetPlayhead = this.playhead?.let {
        it.positionInSeconds * 1000.0
    }

    val domainRatings = this.show.ratings.map { Rating(it.classification, it.value) }.toTypedArray()
    val domainRatingsList = domainRatings.toClassification(ShowType.safeValueOf(this.show.type))

    // Duration comes from durationInSeconds. validFrom and validTo are both parsed from
    // licenseEndsAt, and Instant.parse throws on malformed text.
    val assetWithAdjustments = PlayerStore.Asset(
        title = asset.title,
        subtitle = asset.subtitle,
        description = asset.description,
        channelLogoUrl = asset.channelLogoUrl,
        channelDisplayName = asset.channelDisplayName,
        channelCallsign = asset.channelCallsign,
        accessibilityDescription = asset.accessibilityDescription,
        episodeImageUrlXl = asset.episodeImageUrlXl,
        episodeImageUrlSmall = asset.episodeImageUrlSmall,
        showImageUrlXl = asset.showImageUrlXl,
        showImageUrlSmall = asset.showImageUrlSmall,
        isNew = asset.isNew,
        isLive = false,
        isDvr = false,
        isVod = true,
        isLookBack = false,
        broadcastId = null,
        showId = asset.showId,
        channelId = asset.channelId,
        episodeId = asset.episodeId,
        vodId = this.id,
        recordingId = null,
        hasAdPositionMarkers = this.hasAdPositionMarkers,
        hasSeekRestrictions = this.hasSeekRestrictions,
        isStartOverDeactivated = asset.isStartOverDeactivated,
        durationMs = this.durationInSeconds * 1000.0,
        validFrom = Instant.parse(this.licenseEndsAt),
        validTo = Instant.parse(this.licenseEndsAt),
        timelineOffset = PlayerStore.Asset.TimelineOffset.StaticTimelineOffset,
        classification = domainRatingsList,
        isMovie = asset.isMovie,
        playheadLastUpdatedAt = this.playhead?.updatedAt.toPlayheadLastUpdatedAt(assetPlayhead)
    )
    // Ranges are built from the finished asset, whose static offset leaves them unshifted.
    val watchedRanges = this.playhead?.watchedRanges?.toDomain(assetWithAdjustments) ?: emptyArray()
    return AssetWithPlayhead(
        playheadPositionMs = assetPlayhead,
        watchedRanges = watchedRanges,
        asset = assetWithAdjustments
    )
}

/**
 * Only the first broadcast edge is used, converted with the broadcast converter. The result is
 * null when the channel, its broadcasts, the edges or the first node is missing. The watched
 * ranges come from that conversion, so they are not shifted by the live offset set below.
 */
@JvmName("playbackSessionPresentationChannelToDomain")
fun PlaybackSessionPresentationChannel?.toDomain(
    availabilityStartTime: Instant,
): AssetWithPlayhead? {
    if (this == null) return null
    val (playheadPosition, watchedRanges, asset) =
        this.broadcasts?.edges?.firstOrNull()?.node?.toDomain() ?: return null
    // isLive is true and isLookBack is false. The other fields are copied from the converted
    // broadcast, except timelineOffset. A LiveTimelineOffset records the stream's availability
    // start and the broadcast window, so range conversion can move positions between the two
    // timelines.
    return AssetWithPlayhead(
        playheadPositionMs = playheadPosition,
        watchedRanges = watchedRanges,
        asset = PlayerStore.Asset(
            title = asset.title,
            subtitle = asset.subtitle,
            description = asset.description,
            channelLogoUrl = asset.channelLogoUrl,
            channelDisplayName = asset.channelDisplayName,
            channelCallsign = asset.channelCallsign,
            accessibilityDescription = asset.accessibilityDescription,
            episodeImageUrlXl = asset.episodeImageUrlXl,
            episodeImageUrlSmall = asset.episodeImageUrlSmall,
            showImageUrlXl = asset.showImageUrlXl,
            showImageUrlSmall = asset.showImageUrlSmall,
            isNew = asset.isNew,
            isLive = true,
            isDvr = asset.isDvr,
            isVod = false,
            isLookBack = false,
            broadcastId = asset.broadcastId,
            showId = asset.showId,
            channelId = asset.channelId,
            episodeId = asset.episodeId,
            vodId = null,
            recordingId = null,
            hasAdPositionMarkers = asset.hasAdPositionMarkers,
            hasSeekRestrictions = asset.hasSeekRestrictions,
            isStartOverDeactivated = asset.isStartOverDeactivated,
            durationMs = asset.durationMs,
            validFrom = asset.validFrom,
            validTo = asset.validTo,
            timelineOffset = PlayerStore.Asset.TimelineOffset.LiveTimelineOffset(
                availabilityStartTime = availabilityStartTime,
                assetStartsAt = asset.validFrom,
                assetEndsAt = asset.validTo
            ),
            classification = asset.classification,
            isMovie = asset.isMovie,
            playheadLastUpdatedAt = asset.playheadLastUpdatedAt,
        ),
    )
}

/**
 * Drops null entries and converts start and end from seconds to milliseconds. For a live offset,
 * both are shifted by the gap between asset start and stream availability. A static or null offset
 * leaves them as absolute values.
 */
private fun Array<out PlaybackSessionPlayhead__WatchedRange?>.toDomain(
    asset: PlayerStore.Asset?
): Array<PlayerStore.WatchedRange> =
    this.filterNotNull().map { watchedRange ->
        var start = watchedRange.start * 1000.0
        when (val timelineOffset = asset?.timelineOffset) {
            is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset -> {
                // Example: availability at 10:00:00 and asset start at 10:30:00 give an offset of
                // 1,800,000 ms, so a start of 60 s becomes 1,860,000 ms. If the asset began 10
                // minutes before availability, the offset is -600,000 and 60,000 clamps to 0.
                val offset = (timelineOffset.assetStartsAt.toEpochMilliseconds() -
                        timelineOffset.availabilityStartTime.toEpochMilliseconds())
                start = (start + offset).coerceAtLeast(0.0)
            }

            is PlayerStore.Asset.TimelineOffset.StaticTimelineOffset, null -> { /* Treat it as absolute */
            }
        }

        // End gets the same shift and is clamped on its own, so a range lying wholly before
        // availability collapses to 0 to 0.
        var end = watchedRange.end * 1000.0
        when (val timelineOffset = asset?.timelineOffset) {
            is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset -> {
                val offset = (timelineOffset.assetStartsAt.toEpochMilliseconds() -
                        timelineOffset.availabilityStartTime.toEpochMilliseconds())
                end = (end + offset).coerceAtLeast(0.0)
            }

            is PlayerStore.Asset.TimelineOffset.StaticTimelineOffset, null -> { /* Treat it as absolute */
            }
        }
        PlayerStore.WatchedRange(start, end)
    }.toTypedArray()

/**
 * True only when the parsed show type equals MOVIE.
 */
internal fun ShowFields.isShowMovie(): Boolean = ShowType.safeValueOf(this.type) == ShowType.MOVIE

/**
 * Gives null when the playhead is exactly 0.0 ms, even if a timestamp exists. A null position
 * falls through, so the timestamp is parsed whenever it is non-null.
 */
private fun String?.toPlayheadLastUpdatedAt(playheadPositionMs: Double?): Instant? {
    return when {
        playheadPositionMs == 0.0 -> null
        else -> this?.let { Instant.parse(it) }
    }
}

/**
 * Joins whichever parts are present. Season 2, episode 5, title "Pilot", prefixes "S" and "E" and
 * delimiter ":" give "S2:E5 Pilot". With no episode number this is "S2 Pilot", with no season "E5
 * Pilot", and with everything null an empty string.
 */
fun buildEpisodeTitle(
    seasonNum: Int?, episodeNum: Int?,
    episodeTitle: String?,
    seasonPrefix: String, episodePrefix: String, delimiter: String
): String {
    val episodeTitleText = StringBuilder("")
    if (seasonNum != null) {
        episodeTitleText.append(seasonPrefix)
        episodeTitleText.append(seasonNum.toString())

        // The delimiter goes only between the season and episode numbers. A space goes before a
        // following title. A season number alone gets no trailing separator.
        if (episodeNum != null) {
            episodeTitleText.append(delimiter)
        } else if (episodeTitle != null) {
            episodeTitleText.append(" ")
        }
    }

    if (episodeNum != null) {
        episodeTitleText.append(episodePrefix)
        episodeTitleText.append(episodeNum.toString())

        // The space is added only when a title follows, so "E5" alone has no trailing space.
        if (episodeTitle != null) {
            episodeTitleText.append(" ")
        }
    }
    if (episodeTitle != null) episodeTitleText.append(episodeTitle)

    return episodeTitleText.toString()
}
