/*
 * Immutable value types for a hero carousel: an identifier plus an ordered tile list, each tile
 * holding display text, image URIs, content flags, progress values and optional button, saved and
 * favorited states.
 */
package com.valsanor.core.data.apollo

import android.net.Uri
import com.valsanor.core.page.interactor.AsyncStatus

data class HeroCarousel(
        val carouselId: String,
        val heros: List<HeroTile>
) {
  /**
   * As a data class with only val properties, a tile is changed through copy, and equality
   * compares every property, including both progress floats.
   */
  data class HeroTile(
          val id: String,
          val categoryTitle: String,
          val categoryIconUrl: Uri? = null,
          val primaryText: String,
          val secondaryText: String?,
          val description: String? = null,
          val imageUrl: Uri? = null,
          val isLive: Boolean,
          val isNew: Boolean,
          val isVod: Boolean,
          val isDvr: Boolean,
          val isMovie: Boolean,
          val analyticsId: String,
          val isPlayable: Boolean,
          val promotionalHeroButtons: PromotionalHeroButtons?,
          val showId: String?,
          val savedState: AsyncStatus<Boolean>?,
          val favoritedState: AsyncStatus<Boolean>?,
          val channelLogoUrlWhite: Uri? = null,
          val channelName: String? = null,
          val channelId: String?,
          val broadcastProgress: Float,
          val playheadProgress: Float,
          val isInPlan: Boolean,
          val isWatched: Boolean,
          val isUpsell: Boolean,
          val itemId: Long
  )
}
