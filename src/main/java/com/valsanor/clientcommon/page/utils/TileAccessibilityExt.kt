/*
 * Builds screen-reader text for content tiles by joining short sentence fragments, each ending in
 * ". ", taken from a tile's title, season and episode numbers, subtitle, show or movie metadata,
 * airing state and description. Each public builder serves one tile layout (show group, episode
 * schedule, episode playable, watch options, guide) and chooses which fragments appear and in what
 * order. Private helpers each render one fragment and return null or empty when the data is
 * missing, so absent fields add nothing. Play-button text is built separately, from plan
 * membership, playback progress and live state.
 */
package com.valsanor.clientcommon.page.utils

import com.valsanor.clientcommon.page.renderer.calculateTimeRemainingInBroadcastSeconds
import com.valsanor.clientcommon.page.repository.model.Episode
import com.valsanor.clientcommon.page.repository.model.Show
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.shared.kextension.secondsToFormattedDurationAccessibility
import com.valsanor.clientcommon.shared.models.PhiloTime
import com.valsanor.gql.type.ShowType

import philo.tilesdomain.TileGroupType

/**
 * Only SHOW groups produce text; every other group type returns "". For an in-plan series with
 * watch history the order is title, season/episode, subtitle, optional new-episode flag, then
 * asset info without rating. Other series get premiere year, season count and rating instead, and
 * movies get release year, duration, rating and advisories.
 */
fun Tile.toAccessibilityText(
    tileGroupType: TileGroupType,
    hasWatchHistory: Boolean,
    inPlan: Boolean,
    isLive: Boolean,
    airTime: FormattedAiringTime?,
): String {
    val accessibilityStringBuilder = StringBuilder()
    when (tileGroupType) {
        TileGroupType.SHOW -> {
            // The out-of-plan notice is appended before the title so it is read first.
            if (!inPlan) accessibilityStringBuilder.append(toChannelOutOfPlanAccessibilityText())
            accessibilityStringBuilder.append(toTitleAccessibilityText())
            when (show?.type) {
                ShowType.SHOW -> {
                    // The `episode != null` check lets the smart cast below use episode without a
                    // null assertion; a series with no episode falls back to the premiere-year
                    // branch even when it has history.
                    if (hasWatchHistory && inPlan && episode != null) {
                        accessibilityStringBuilder.append(episode.toAccessibilityText())
                        toSubtitleAccessibilityText()?.let {
                            accessibilityStringBuilder.append(it)
                        }
                        if (newForUser) {
                            accessibilityStringBuilder.append(newShowAccessibilityText())
                        }
                        // Passing false leaves the rating out here, so in this branch the rating
                        // is never read.
                        accessibilityStringBuilder.append(
                            toAssetInfoAccessibilityText(
                                isLive,
                                false,
                                airTime = airTime,
                            ),
                        )
                    } else {
                        show.toPremierYearAccessibilityText()?.let {
                            accessibilityStringBuilder.append(it)
                        }
                        show.toNumberOfSeasons(false)?.let {
                            // The season-count text gets its own ". " ending so it reads as a
                            // separate sentence.
                            accessibilityStringBuilder.append("$it. ")
                        }
                        classification?.let {
                            accessibilityStringBuilder.append(it.toClassificationAccessibilityText())
                        }
                    }
                }

                ShowType.MOVIE -> {
                    show.toMovieReleaseYearAccessibilityText()?.let {
                        accessibilityStringBuilder.append(it)
                    }
                    durationInSeconds?.let {
                        accessibilityStringBuilder.append(
                            toDurationAccessibilityText(it),
                        )
                    }
                    classification?.let {
                        accessibilityStringBuilder.append(
                            it.toClassificationAccessibilityText(),
                        )
                    }
                    advisories?.let {
                        accessibilityStringBuilder.append(it.toAdvisoriesAccessibilityText())
                    }
                }
                else -> {}
            }
            // The description is appended for every SHOW tile, including when show is null or of
            // another type. It prefers the long description, then the short one, then "".
            accessibilityStringBuilder.append(toDescriptionAccessibilityText())
        }
        else -> {}
    }
    return accessibilityStringBuilder.toString()
}

/**
 * The checks run in a fixed order: out of plan reads upgrade, no duration reads plain play,
 * progress above zero reads resume, then live. Resume wins over live, so a live tile with progress
 * still offers resume. Example: duration 3600 and playbackPercentage 25 give 900 elapsed seconds,
 * read as "Play, resume at <900 s formatted>."
 */
fun Tile.toPlayButtonAccessibilityText(
    displayTime: PhiloTime?,
    startAtLivePrefEnabled: Boolean,
): String = if (!isInPlan) {
    ACCESSIBILITY_UPGRADE_TEXT
} else {
    if (durationInSeconds != null) {
        if (playbackPercentage > 0) {
            "$ACCESSIBILITY_PLAY_RESUME_PRE_TEXT ${
            getShowWatchTimeElapsedSeconds(
                durationInSeconds,
            ).secondsToFormattedDurationAccessibility()
            }."
        } else if (isLive(displayTime)) {
            // With start-at-live on, the remaining broadcast time is computed from the display
            // time and the tile's start and end. Otherwise the prompt offers playing from the
            // beginning.
            if (startAtLivePrefEnabled) {
                "$ACCESSIBILITY_PLAY_LIVE_EDGE_PRE_TEXT ${
                getBroadcastTimeRemainingSeconds(
                    displayTime!!,
                ).secondsToFormattedDurationAccessibility()
                } remaining."
            } else {
                ACCESSIBILITY_PLAY_LIVE_BEGINNING_TEXT
            }
        } else {
            ACCESSIBILITY_PLAY_TEXT
        }
    } else {
        ACCESSIBILITY_PLAY_TEXT
    }
}

/**
 * GUIDE, PLAYABLE and WATCH_OPTIONS give only the title. The two episode types give season/episode
 * plus subtitle and no title, and any other type gives "".
 */
fun Tile.toPrimaryTextAccessibility(tileGroupType: TileGroupType) = when (tileGroupType) {
    TileGroupType.GUIDE, TileGroupType.PLAYABLE, TileGroupType.WATCH_OPTIONS -> {
        StringBuilder().apply {
            append(toTitleAccessibilityText())
        }.toString()
    }
    TileGroupType.EPISODE_PLAYABLE, TileGroupType.EPISODE_SCHEDULE -> {
        StringBuilder().apply {
            if (episode != null) {
                append(episode.toAccessibilityText())
            }
            toSubtitleAccessibilityText()?.let {
                append(it)
            }
        }.toString()
    }
    else -> ""
}

/**
 * Returns null when the channel or its name is missing, so callers append nothing.
 */
fun Tile.toChannelOptionAccessibility(): String? =
    channel?.name?.let {
        "on $it. "
    }

/**
 * Episode and subtitle come first with no title, then asset info with label, duration and airing
 * time but no rating, then optional expiry, then description.
 */
fun Tile.toEpisodeScheduleTileUiAccessibilityText(
    isLive: Boolean,
    expiryTime: String?,
    airTime: FormattedAiringTime?,
) = StringBuilder()
    .append(toPrimaryTextAccessibility(TileGroupType.EPISODE_SCHEDULE))
    .append(toAssetInfoAccessibilityText(isLive, false, airTime = airTime))
    .apply {
        if (expiryTime != null) {
            append("$expiryTime. ")
        }
    }
    .append(toDescriptionAccessibilityText())
    .toString()

/**
 * Both episode group types take the same branch in toPrimaryTextAccessibility, so for the same
 * inputs this returns the same text as the schedule variant.
 */
fun Tile.toEpisodePlayableTileUiAccessibilityText(
    isLive: Boolean,
    expiryTime: String?,
    airTime: FormattedAiringTime?,
) = StringBuilder()
    .append(toPrimaryTextAccessibility(TileGroupType.EPISODE_PLAYABLE))
    .append(toAssetInfoAccessibilityText(isLive, false, airTime = airTime))
    .apply {
        if (expiryTime != null) {
            append("$expiryTime. ")
        }
    }
    .append(toDescriptionAccessibilityText())
    .toString()

/**
 * Unlike the episode builders this one includes the channel and the rating and leaves out the
 * description.
 */
fun Tile.toWatchOptionsTileUiAccessibilityText(
    isLive: Boolean,
    isUpcoming: Boolean,
    expiryTime: String?,
    airTime: FormattedAiringTime?,
) = StringBuilder()
    .append(toPrimaryTextAccessibility(TileGroupType.WATCH_OPTIONS))
    .apply {
        toChannelOptionAccessibility()?.let {
            append(it)
        }
    }
    .append(
        toAssetInfoAccessibilityText(
            isLive,
            true,
            isUpcoming,
            !isUpcoming,
            isUpcoming,
            airTime,
        ),
    )
    .apply {
        // Expiry is omitted for upcoming tiles, since they have not aired yet.
        if (!isUpcoming && expiryTime != null) {
            append("$expiryTime. ")
        }
    }
    .toString()

fun Tile.toShowTileUiAccessibilityText(): String = title

fun Tile.toPosterTileUiAccessibilityText(): String = title

fun Tile.toHeroTileUiAccessibilityText(): String = title

/**
 * Falls back to "" when the tile carries no accessibility text.
 */
fun Tile.toGenericTileUiAccessibilityText(): String = accessibilityText ?: ""

fun Tile.toGuideTileAccessibilityText(isLive: Boolean, airTime: FormattedAiringTime?): String {
    val accessibilityStringBuilder = StringBuilder()
    accessibilityStringBuilder.append(toTitleAccessibilityText())
    if (episode != null) {
        accessibilityStringBuilder.append(episode.toAccessibilityText())
    }
    toSubtitleAccessibilityText()?.let {
        accessibilityStringBuilder.append(it)
    }
    // Live tiles say they are airing live in place of their airing time. The airing time is
    // appended here without the extra ". " that toAssetInfoAccessibilityText adds.
    if (isLive) {
        accessibilityStringBuilder.append("$ACCESSIBILITY_AIRING_LIVE. ")
    } else {
        airTime?.let {
            accessibilityStringBuilder.append(it.accessibilityAiringTime)
        }
    }
    return accessibilityStringBuilder.toString()
}

/**
 * The source label is exclusive: recording wins over on-demand, and on-demand wins over upcoming.
 * Upcoming shows only when the tile is not live. The live label can still follow a recording or
 * on-demand label, for example isDvr and isLive give "Recording. Live. ".
 */
private fun Tile.toAssetInfoAccessibilityText(
    isLive: Boolean,
    includeClassification: Boolean,
    includeAiringTime: Boolean = true,
    includeDuration: Boolean = true,
    isUpcoming: Boolean = false,
    airTime: FormattedAiringTime?,
): String {
    val accessibilityStringBuilder = StringBuilder()
    if (isDvr) {
        accessibilityStringBuilder.append("$ACCESSIBILITY_DVR_TEXT. ")
    } else if (isVod()) {
        accessibilityStringBuilder.append("$ACCESSIBILITY_VOD_TEXT. ")
    } else if (isUpcoming && !isLive) {
        accessibilityStringBuilder.append("$ACCESSIBILITY_UPCOMING_TEXT. ")
    }
    if (isLive) {
        accessibilityStringBuilder.append("$ACCESSIBILITY_LIVE_TEXT. ")
    }
    if (includeDuration) {
        durationInSeconds?.let {
            accessibilityStringBuilder.append(toDurationAccessibilityText(it))
        }
    }
    if (includeAiringTime && airTime != null) {
        accessibilityStringBuilder.append("${airTime.accessibilityAiringTime}. ")
    }
    if (includeClassification) {
        classification?.let {
            accessibilityStringBuilder.append(it.toClassificationAccessibilityText())
        }
    }
    return accessibilityStringBuilder.toString()
}

/**
 * Null when the show is null or has no original air year.
 */
private fun Show?.toPremierYearAccessibilityText(): String? =
    this?.getShowOriginalAirYear()?.let {
        "$ACCESSIBILITY_SERIES_RELEASED_YEAR_PRE_TEXT $it. "
    }

private fun Show?.toMovieReleaseYearAccessibilityText(): String? =
    this?.getShowReleaseYear()?.let {
        "$ACCESSIBILITY_MOVIE_RELEASE_YEAR_PRE_TEXT $it. "
    }

fun String.toClassificationAccessibilityText(): String =
    "$ACCESSIBILITY_CLASSIFICATION_PRE_TEXT $this. "

fun String.toAdvisoriesAccessibilityText(): String =
    "$ACCESSIBILITY_ADVISORIES_PRE_TEXT $this. "

private fun Tile.toDescriptionAccessibilityText(): String =
    this.longDescription ?: this.description ?: ""

private fun Tile.toTitleAccessibilityText(): String = "$title. "

/**
 * A missing channel or channel name still yields the notice, just with an empty name before the
 * period.
 */
private fun Tile.toChannelOutOfPlanAccessibilityText(): String {
    val channelName = channel?.name ?: ""
    return "$ACCESSIBILITY_NOT_IN_PLAN_PRE_TEXT $channelName. "
}

/**
 * Null and empty subtitles both give null, so no stray ". " is added.
 */
private fun Tile.toSubtitleAccessibilityText(): String? =
    if (!subTitle.isNullOrEmpty()) "$subTitle. " else null

private fun newShowAccessibilityText(): String = "$ACCESSIBILITY_NEW_EPISODE_TEXT. "

/**
 * Season and episode are each added only when non-null; with both missing the result is "".
 */
private fun Episode.toAccessibilityText(): String = with(StringBuilder()) {
    seasonNum?.let {
        append("$ACCESSIBILITY_SEASON_TEXT ${seasonNum}. ")
    }
    episodeNum?.let {
        append("$ACCESSIBILITY_EPISODE_TEXT ${episodeNum}. ")
    }
    toString()
}

/**
 * The seconds are turned into spoken duration text by secondsToFormattedDurationAccessibility.
 */
private fun toDurationAccessibilityText(durationInSeconds: Int): String =
    "$ACCESSIBILITY_DURATION_PRE_TEXT ${durationInSeconds.secondsToFormattedDurationAccessibility()}. "

// Out-of-range playback percentages count as nothing watched.
private fun Tile.getShowWatchTimeElapsedSeconds(totalDurationInSeconds: Int): Int =
    if (playbackPercentage in 0..100) playbackPercentage * totalDurationInSeconds / 100 else 0

/**
 * Hands the display time's long value and the tile's start and end milliseconds to the shared
 * broadcast calculator.
 */
private fun Tile.getBroadcastTimeRemainingSeconds(displayTime: PhiloTime) =
    calculateTimeRemainingInBroadcastSeconds(
        displayTime.philoTimeLong,
        startTimeMs,
        endTimeMs,
    )

/**
 * Labels without a final period get ". " added where they are appended. The play and upgrade texts
 * already end in a period and are used as whole prompts.
 */
internal const val ACCESSIBILITY_VOD_TEXT = "On Demand"
internal const val ACCESSIBILITY_LIVE_TEXT = "Live"
internal const val ACCESSIBILITY_DVR_TEXT = "Recording"
internal const val ACCESSIBILITY_UPCOMING_TEXT = "Upcoming"
internal const val ACCESSIBILITY_PLAY_TEXT = "Play."
internal const val ACCESSIBILITY_UPGRADE_TEXT = "Upgrade account to watch."
internal const val ACCESSIBILITY_PLAY_RESUME_PRE_TEXT = "Play, resume at"
internal const val ACCESSIBILITY_PLAY_LIVE_EDGE_PRE_TEXT = "Play live with"
internal const val ACCESSIBILITY_PLAY_LIVE_BEGINNING_TEXT = "Play live from beginning."
internal const val ACCESSIBILITY_NOT_IN_PLAN_PRE_TEXT = "Visit Philo to find out how to watch"
internal const val ACCESSIBILITY_SEASON_TEXT = "Season"
internal const val ACCESSIBILITY_EPISODE_TEXT = "Episode"
internal const val ACCESSIBILITY_NEW_EPISODE_TEXT = "New Episode"
internal const val ACCESSIBILITY_DURATION_PRE_TEXT = "Duration of"
internal const val ACCESSIBILITY_AIRS_IN_FUTURE_DATE_PRE_TEXT = "Airing on"
internal const val ACCESSIBILITY_AIRS_IN_FUTURE_TOMORROW_PRE_TEXT = "Airing"
internal const val ACCESSIBILITY_AIRS_IN_FUTURE_HOUR_PRE_TEXT = "Airing at"
internal const val ACCESSIBILITY_AIRED_SAME_DAY_PRE_TEXT = "Aired at"
internal const val ACCESSIBILITY_AIRED_IN_PAST_RECENT_PRE_TEXT = "Aired"
internal const val ACCESSIBILITY_AIRED_IN_PAST_PRE_TEXT = "Aired on"
internal const val ACCESSIBILITY_AIRING_LIVE = "Airing live"
internal const val ACCESSIBILITY_CLASSIFICATION_PRE_TEXT = "With rating"
internal const val ACCESSIBILITY_ADVISORIES_PRE_TEXT = "For"
internal const val ACCESSIBILITY_SERIES_RELEASED_YEAR_PRE_TEXT = "Premiered in"
internal const val ACCESSIBILITY_MOVIE_RELEASE_YEAR_PRE_TEXT = "Released in"
