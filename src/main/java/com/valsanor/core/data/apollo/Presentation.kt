package com.valsanor.core.data.apollo

import android.net.Uri
import com.valsanor.core.page.interactor.AsyncStatus

/**
 * A tile's presentation: what is shown for an airing, episode, movie or channel, with its
 * images, flags, progress and the hero promotion it may carry.
 */
data class Presentation(
    val id: String,
    val tileId: String? = null,
    val itemId: Long = 0L,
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
    val playheadProgressPct: Float = 0f
) {
    /** The saved (followed) state of the show, when the presentation belongs to one. */
    fun hasFollowState(): AsyncStatus<Boolean>? = if (showId != null) followState else null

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
}
