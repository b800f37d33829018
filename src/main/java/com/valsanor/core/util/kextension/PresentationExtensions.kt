/*
 * Extension functions map a Presentation into UI-facing values: a playback-request action, a hero
 * carousel tile with optional promotional buttons, and short genre and movie-description strings.
 * Each reads only the receiver's fields, keeps no state and can be called in any order.
 */
package com.valsanor.core.util.kextension

import android.net.Uri
import com.valsanor.core.data.apollo.HeroCarousel
import com.valsanor.core.data.apollo.NavigationButton
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.data.apollo.PromotionalHeroButtons
import com.valsanor.core.util.StringUtil
import philo.connect.PhiloConnectUiAction
import philo.shared.AssetMetadata

/**
 * AssetMetadata takes its arguments by position, so their order must match its constructor;
 * description is passed twice, the second time with null replaced by "".
 */
fun Presentation.toPlaybackRequestedUiAction(tileGroupId: String?): PhiloConnectUiAction.PlaybackRequestedUiAction =
PhiloConnectUiAction.PlaybackRequestedUiAction(
  id,
  tileGroupId = tileGroupId,
  assetMetadata = AssetMetadata(
      title,
      episodeTitle,
      description,
      channelLogoUrlWhite.toString(),
      channelDisplayName,
      imageUrl.toString(),
      description ?: "",
      isLive,
      isNew,
      isDvr,
      isVod)
)

/**
 * Throws if title is null. The image falls back from the XL iconic image to the banner image and
 * then to the parsed hero image, and a missing description falls back to episodeTitle.
 */
fun Presentation.toHeroTile(): HeroCarousel.HeroTile {
  return HeroCarousel.HeroTile(
      id = id ?: "",
      categoryTitle = headerTitle ?: "",
      categoryIconUrl = headerIconUrl,
      primaryText = title!!,
      secondaryText = episodeTitle,
      description = description ?: episodeTitle,
      imageUrl = xlIconicShowImageUrl ?: bannerShowImageUrl ?: promotedHeroUrl(),
      isLive = isLive,
      isNew = isNew,
      isVod = isVod,
      isDvr = isDvr,
      isMovie = isMovie,
      analyticsId = analyticsId ?: "",
      isPlayable = isPlayable,
      promotionalHeroButtons = hero?.let {
        // Built only when hero is present; primaryNavButton stays null without a navigation
        // action.
        PromotionalHeroButtons(
            primaryNavButton = it.navigationAction?.let { action ->
              NavigationButton(
                  navigationUrl = Uri.parse(action.url),
                  label = action.label,
                  iconUri = action.iconURL?.let { iconUrl -> Uri.parse(iconUrl) })
            },
            hasSaveShowButton = it.shouldHaveSaveShowButton,
            hasFavoriteChannelButton = it.shouldHaveFavoriteChannelButton,
            hasPlayButton = it.shouldHavePlayButton,
            heroAssetType = it.assetType)
      },
      showId = showId,
      savedState = hasFollowState(),
      favoritedState = favoriteState,
      channelName = channelDisplayName,
      channelLogoUrlWhite = channelLogoUrlWhite,
      channelId = channelId,
      broadcastProgress = broadcastProgressPct,
      playheadProgress = playheadProgressPct,
      isInPlan = isInPlan,
      isWatched = isWatched,
      isUpsell = isUpsell,
      itemId = itemId)
}

/** Parse the promoted hero image url if it's available */
fun Presentation.promotedHeroUrl(): Uri? =
    hero?.image?.url?.let { Uri.parse(it) }

/**
 * Returns null when genres is null; a negative numGenres makes take throw. For example,
 * ["Drama","Comedy","Crime"] with 2 gives "Drama, Comedy".
 */
fun Presentation.getFormattedGenreSublist(numGenres: Int): String? {
  return genres?.take(numGenres)?.joinToString { it }
}

/**
 * With no genres the first part is empty, so the result starts with " · ".
 */
fun Presentation.getGuideMovieDescription(): String {
  return "${genres?.firstOrNull().orEmpty()} · ${StringUtil.formatMSecDurationToHM(runTimeMs)} · $rating"
}
