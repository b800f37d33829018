package com.valsanor.core.data.apollo

import android.net.Uri
import com.valsanor.core.page.interactor.AsyncStatus
import com.valsanor.philo.gen.apollo.fragment.PresentationTile
import com.valsanor.philo.gen.apollo.type.AssetType
import com.valsanor.philo.gen.apollo.type.FastDVRAccessType
import com.valsanor.philo.gen.apollo.type.TileGroupType
import javax.inject.Inject

/**
 * A tile's presentation: what is shown for an airing, episode, movie or channel, with its
 * images, flags, progress and the hero promotion it may carry.
 */
data class Presentation(
    val id: String,
    val tileId: String? = null,
    override val itemId: Long = 0L,
    val title: String?,
    val episodeTitle: String? = null,
    val description: String? = null,
    val headerTitle: String? = null,
    val headerIconUrl: Uri? = null,
    val imageUrl: Uri? = null,
    val xlIconicShowImageUrl: Uri? = null,
    val bannerShowImageUrl: Uri? = null,
    val posterShowImageUrl: Uri? = null,
    val channelLogoUrlWhite: Uri? = null,
    val channelLogoUrlWhiteLarge: Uri? = null,
    val channelDisplayName: String? = null,
    val channelId: String? = null,
    val showId: String? = null,
    val analyticsId: String? = null,
    val isLive: Boolean = false,
    val isNew: Boolean = false,
    val isVod: Boolean = false,
    val isDvr: Boolean = false,
    val isMovie: Boolean = false,
    val isPlayable: Boolean = false,
    val isInPlan: Boolean = true,
    val isWatched: Boolean = false,
    val isUpsell: Boolean = false,
    val isFavorite: Boolean = false,
    val isBlackout: Boolean = false,
    val isPlaceholder: Boolean = false,
    val hero: Hero? = null,
    val genres: List<String>? = null,
    val runTimeMs: Long? = null,
    val rating: String? = null,
    val airDate: String? = null,
    val releaseYear: Int? = null,
    val universalUrl: String? = null,
    val favoriteState: AsyncStatus<Boolean>? = null,
    val followState: AsyncStatus<Boolean>? = null,
    val broadcastProgressPct: Float = 0f,
    val playheadProgressPct: Float = 0f,
    val longDescription: String? = null,
    val hasUpcoming: Boolean = false,
    val isEpisodic: Boolean = false,
    val episode: String? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val ratings: List<Rating> = emptyList(),
    val filters: List<Filter> = emptyList(),
    val collectionName: String? = null,
    val collectionLink: PageLink? = null,
    val collectionGroup: CollectionGroup? = null,
    val notifyMeState: AsyncStatus<Boolean>? = null,
    val fastDVRAccess: FastDVRAccessType? = null,
    val availabilityEndsAtMs: Long? = null
) : Tile {
    /** The saved (followed) state of the show, when the presentation belongs to one. */
    fun hasFollowState(): AsyncStatus<Boolean>? = if (showId != null) followState else null

    /** Whether the user saved the presentation's show. */
    fun hasFollow(): Boolean = when (val state = hasFollowState()) {
        is AsyncStatus.Idle -> state.data
        is AsyncStatus.Success -> state.data
        else -> false
    }

    /** The notify-me state of the show, when the presentation belongs to one. */
    fun hasNotifyMeState(): AsyncStatus<Boolean>? = if (showId != null) notifyMeState else null

    /** Whether the show offers notify-me: it has airings to come and nothing to play yet. Null without a show. */
    fun shouldShowNotifyMe(): Boolean? = showId?.let { hasUpcoming && !isPlayable }

    /** Whether the presentation carries all of a tile's details, rather than standing in for one. */
    fun includesAllTileDetails(): Boolean = !isPlaceholder && title != null

    /** The values of the ratings of [classification] (such as advisories), joined; null without one. */
    fun getRatingSummary(classification: String): String? =
        ratings.filter { it.classification == classification }.joinToString { it.value }.ifEmpty { null }

    /** Whether the presentation's page offers filters (a show's seasons). */
    fun hasFilters(): Boolean = filters.isNotEmpty()

    /** The filter the presentation's page shows. */
    val activeFilter: Filter?
        get() = filters.firstOrNull { it.isActive }

    /** A rating of the presentation: its kind (such as a TV rating or an advisory) and its value. */
    data class Rating(val classification: String, val value: String)

    /** A filter of the presentation's page. */
    data class Filter(val id: String, val title: String, val isActive: Boolean)

    /** A hero promotion: its button, the actions it offers and its own image. */
    data class Hero(
        val navigationAction: NavigationAction?,
        val shouldHaveSaveShowButton: Boolean,
        val shouldHaveFavoriteChannelButton: Boolean,
        val shouldHavePlayButton: Boolean,
        val assetType: String?,
        val image: Image?
    )

    data class NavigationAction(val url: String, val label: String, val iconURL: String?)

    data class Image(val url: String?)

    companion object {
        /** Whether a hero of [tileGroupType] promotes a channel: its hero offers to favorite the channel. */
        fun isPromotedChannelHero(tileGroupType: TileGroupType, hero: Hero?): Boolean =
            tileGroupType == TileGroupType.HERO && hero?.shouldHaveFavoriteChannelButton == true
    }

    /** Makes the presentation of a tile the server sends (the PresentationTile fragment). */
    class Builder @Inject constructor() {
        fun build(tile: PresentationTile): Presentation = Presentation(
            id = tile.playableAssetId ?: tile.episode?.id ?: tile.show?.id ?: tile.channel?.id ?: tile.analytics.analyticsId,
            title = tile.title,
            episodeTitle = tile.subtitle,
            description = tile.description,
            headerTitle = tile.header?.title,
            imageUrl = (tile.hero?.image?.url ?: tile.episode?.presentationEpisode?.image?.presentationImage?.url)?.let(Uri::parse),
            channelId = tile.channel?.channelId,
            showId = tile.show?.showId,
            analyticsId = tile.analytics.analyticsId,
            isLive = tile.playableAssetType == AssetType.BROADCAST || tile.playableAssetType == AssetType.CHANNEL,
            isNew = tile.newForUser,
            isVod = tile.playableAssetType == AssetType.VOD,
            isDvr = tile.isDVR,
            isPlayable = tile.hasPlayable,
            isInPlan = tile.isInPlan,
            isWatched = tile.isWatched,
            isBlackout = tile.isBlackout,
            runTimeMs = tile.durationInSeconds?.let { it * 1000L },
            universalUrl = tile.universalURL,
            playheadProgressPct = tile.playbackPercentage / 100f,
        )
    }
}
