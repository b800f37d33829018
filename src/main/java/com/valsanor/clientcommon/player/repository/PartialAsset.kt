/*
 * Holds the show, episode and channel metadata for one playable item and derives display text and
 * images from it. parseFragments builds an instance from the GraphQL fragments and sets hasEpisode
 * only when episode fields are present. The getters then choose between show and episode values
 * using hasEpisode, showIsMovie and the date rule in useDateForEpisodeTitle. buildSubtitle is
 * shared by subtitle and accessibilityDescription, which differ only in the prefixes and delimiter
 * they pass.
 */
package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.shared.util.TimeHelper
import com.valsanor.gql.fragment.ChannelFields
import com.valsanor.gql.fragment.EpisodeFields
import com.valsanor.gql.fragment.ShowFields

import kotlinx.datetime.toLocalDateTime

/**
 * Episode-specific values only reach callers when hasEpisode is true; broadcastStartTime is read
 * only to build a date subtitle.
 */
class PartialAsset(
    val episodeId: String?,
    private val showTitle: String?,
    private val showIsMovie: Boolean,
    private val showLongDescription: String?,
    private val showIconicImageXlUrl: String?,
    private val showIconicImageSmallUrl: String?,
    private val showIsNewForUser: Boolean,
    private val hasEpisode: Boolean,
    private val episodeSeasonNum: Int?,
    private val episodeEpisodeNum: Int?,
    private val episodeSubtitle: String?,
    private val episodeLongDescription: String?,
    private val episodeIconicImageXlUrl: String?,
    private val episodeIconicImageSmallUrl: String?,
    private val episodeIsNewForUser: Boolean,
    private val channelSmallWhiteLogoUrl: String?,
    private val broadcastStartTime: kotlinx.datetime.Instant? = null,
    val showId: String,
    val channelId: String,
    val channelDisplayName: String?,
    val channelCallsign: String,
    val isStartOverDeactivated: Boolean
) {
    val title get() = showTitle
    val subtitle get() = buildSubtitle()

    /**
     * Rebuilds the subtitle with spelled-out prefixes for screen readers. With both title and
     * subtitle present the result is "title on channel, subtitle"; with neither, only the channel
     * name. A null display name becomes "Unknown Channel".
     */
    val accessibilityDescription: String get() {
        val subtitle = buildSubtitle(seasonPrefix="Season ", episodePrefix="Episode ", delimiter=", ")
        val channelName = channelDisplayName ?: "Unknown Channel"

        return when {
            subtitle != null && title == null -> "$subtitle on $channelName"
            subtitle == null && title != null -> "$title on $channelName"
            subtitle != null && title != null -> "$title on $channelName, $subtitle"

            else -> channelName
        }
    }

    /**
     * True only for a non-movie with no episode but a known broadcast start, which is the case
     * where the air date stands in for an episode title.
     */
    private fun useDateForEpisodeTitle() = !hasEpisode && !showIsMovie && broadcastStartTime != null;

    val description: String? get() {
        // Movies and date-titled items have no episode description to show, so they fall back to
        // the show's description.
        if (showIsMovie || useDateForEpisodeTitle()) return showLongDescription
        return episodeLongDescription
    }

    val channelLogoUrl get() = channelSmallWhiteLogoUrl

    val episodeImageUrlXl: String? get() {
        // Returns null whenever there is no episode, even if an episode URL was passed in.
        return if (!hasEpisode) return null else episodeIconicImageXlUrl
    }
    val episodeImageUrlSmall: String? get() {
        return if (!hasEpisode) return null else episodeIconicImageSmallUrl
    }

    val showImageUrlXl: String? get() = showIconicImageXlUrl
    val showImageUrlSmall: String? get() = showIconicImageSmallUrl

    /**
     * Movies use the show's new-for-user flag; everything else uses the episode's flag, which is
     * false when no episode was given.
     */
    val isNew: Boolean get() = if (showIsMovie) showIsNewForUser else episodeIsNewForUser

    val isMovie: Boolean get() = showIsMovie

    private fun buildSubtitle(seasonPrefix: String = "S", episodePrefix: String = "E", delimiter: String = " | "): String? {
        // Formats the broadcast start in the system's time zone. The month enum name is
        // title-cased, so MARCH becomes "March", followed by the day and year.
        if (useDateForEpisodeTitle()) broadcastStartTime?.let {
            val time = it.toLocalDateTime(TimeHelper.currentSystemDefaultTimeZone)
            time?.let {
                val monthName = it.month.name.lowercase()
                    .replaceFirstChar { monthName -> monthName.uppercase() }
                return "$monthName ${it.dayOfMonth}, ${it.year}"
            }
        }

        // Without an episode and without a date subtitle, there is no subtitle at all.
        return when (hasEpisode) {
            true -> buildEpisodeTitle(episodeSeasonNum, episodeEpisodeNum, episodeSubtitle,
                seasonPrefix=seasonPrefix, episodePrefix = episodePrefix, delimiter = delimiter)
            false -> null
        }
    }

    companion object {
        /**
         * episodeFields may be null, and then every episode value is null or false; show and
         * channel fields are required.
         */
        fun parseFragments(episodeFields: EpisodeFields?, showFields: ShowFields, channelFields: ChannelFields, broadcastStartTime: kotlinx.datetime.Instant? = null): PartialAsset {
            return PartialAsset(
                episodeId = episodeFields?.id,
                showTitle = showFields.title,
                showIsMovie = showFields.isShowMovie(),
                showLongDescription = showFields.longDescription,
                showIconicImageXlUrl = showFields.iconicImageXl?.url,
                showIconicImageSmallUrl = showFields.iconicImageSmall?.url,
                showIsNewForUser = showFields.newForUser,

                hasEpisode = episodeFields != null,
                episodeSeasonNum = episodeFields?.seasonNum,
                episodeEpisodeNum = episodeFields?.episodeNum,
                episodeSubtitle = episodeFields?.subtitle,
                episodeLongDescription = episodeFields?.longDescription,
                broadcastStartTime = broadcastStartTime,
                episodeIconicImageXlUrl = episodeFields?.iconicImageXl?.url,
                episodeIconicImageSmallUrl = episodeFields?.iconicImageSmall?.url,

                episodeIsNewForUser = episodeFields?.newForUser ?: false,

                channelSmallWhiteLogoUrl = channelFields.images?.smallWhite,
                channelId = channelFields.id,
                showId = showFields.id,

                channelDisplayName = channelFields.displayName,
                channelCallsign = channelFields.callsign,
                isStartOverDeactivated = channelFields.isStartOverDisabled
            )
        }
    }
}
