/*
 * Builds the favorite toggle button for a tile's channel from the favorite store's state, and maps
 * that store state onto the tiles domain favorite state. The first function picks the icon type,
 * label and alternate text for each state, then attaches a toggle action only for settled states.
 * The second function supplies the domain state that both the button and the action choice use.
 */
package com.valsanor.clientcommon.page.renderer

import com.valsanor.clientcommon.favorite.store.FavoriteStore
import com.valsanor.clientcommon.page.repository.model.Tile
import philo.tilesdomain.FavoriteButton
import philo.tilesdomain.FavoriteState
import philo.tilesdomain.TilesButtonIconType
import philo.tilesdomain.ToggleFavoriteAction

/**
 * Label strings that are passed as the button's iconImage and altText values.
 */
const val LABEL_FAVORITE = "Favorite"
const val LABEL_FAVORITED = "Favorited"
const val LABEL_UNFAVORITE = "Unfavorite"

/**
 * Returns null, so no button is built, when there is no favorite state or the tile has no channel.
 */
fun Tile.toFavoriteButton(favoriteState: FavoriteStore.FavoriteState?): FavoriteButton? {
  if (favoriteState == null) {
    return null
  }

  if (channel == null) {
    return null
  }

  val channelId = channel!!.id
  val favState = favoriteState.toFavoriteState()

  var iconType: TilesButtonIconType
  var iconImage: String
  var altText: String
  var altIconType: TilesButtonIconType

  // For example, FAVORITED gives icon UNFAVORITE, image Unfavorite and alt text Favorited.
  // FAVORITING, HIDDEN and LOADING look the same as FAVORITED, and UNFAVORITING looks the same as
  // UNFAVORITED.
  when(favoriteState) {
    FavoriteStore.FavoriteState.FAVORITED -> {
      iconType = TilesButtonIconType.UNFAVORITE
      iconImage = LABEL_UNFAVORITE
      altText = LABEL_FAVORITED
      altIconType = TilesButtonIconType.FAVORITED
    }
    FavoriteStore.FavoriteState.FAVORITING -> {
      iconType = TilesButtonIconType.UNFAVORITE
      iconImage = LABEL_UNFAVORITE
      altText = LABEL_FAVORITED
      altIconType = TilesButtonIconType.FAVORITED
    }
    FavoriteStore.FavoriteState.HIDDEN -> {
      iconType = TilesButtonIconType.UNFAVORITE
      iconImage = LABEL_UNFAVORITE
      altText = LABEL_FAVORITED
      altIconType = TilesButtonIconType.FAVORITED
    }
    FavoriteStore.FavoriteState.LOADING -> {
      iconType = TilesButtonIconType.UNFAVORITE
      iconImage = LABEL_UNFAVORITE
      altText = LABEL_FAVORITED
      altIconType = TilesButtonIconType.FAVORITED
    }
    FavoriteStore.FavoriteState.UNFAVORITED -> {
      iconType = TilesButtonIconType.FAVORITE
      iconImage = LABEL_FAVORITE
      altText = LABEL_FAVORITE
      altIconType = TilesButtonIconType.FAVORITE
    }
    FavoriteStore.FavoriteState.UNFAVORITING -> {
      iconType = TilesButtonIconType.FAVORITE
      iconImage = LABEL_FAVORITE
      altText = LABEL_FAVORITE
      altIconType = TilesButtonIconType.FAVORITE
    }
    // RECENTLY_FAVORITED is the only state that shows the check mark icon.
    FavoriteStore.FavoriteState.RECENTLY_FAVORITED -> {
      iconType = TilesButtonIconType.CHECK_MARK
      iconImage = LABEL_FAVORITED
      altText = LABEL_FAVORITED
      altIconType = TilesButtonIconType.CHECK_MARK
    }
  }

  return FavoriteButton(
    favState,
    iconImage,
    iconType,
    altText,
    altIconType,
    when(favState) {
      // Hidden, loading and in-between states get no action, so the button cannot toggle. The flag
      // is true for FAVORITED and RECENTLY_FAVORITED and false for UNFAVORITED.
      FavoriteState.HIDDEN,
        FavoriteState.LOADING,
        FavoriteState.FAVORITING,
        FavoriteState.UNFAVORITING -> null
      FavoriteState.FAVORITED,
        FavoriteState.RECENTLY_FAVORITED -> ToggleFavoriteAction(channelId, true)
      FavoriteState.UNFAVORITED -> ToggleFavoriteAction(channelId, false)
    }
  )
}

/**
 * Maps each store state to the domain state of the same name; any value not listed falls back to
 * HIDDEN.
 */
fun FavoriteStore.FavoriteState.toFavoriteState(): FavoriteState = when (this) {
  FavoriteStore.FavoriteState.FAVORITED -> FavoriteState.FAVORITED
  FavoriteStore.FavoriteState.FAVORITING -> FavoriteState.FAVORITING
  FavoriteStore.FavoriteState.HIDDEN -> FavoriteState.HIDDEN
  FavoriteStore.FavoriteState.LOADING -> FavoriteState.LOADING
  FavoriteStore.FavoriteState.UNFAVORITED -> FavoriteState.UNFAVORITED
  FavoriteStore.FavoriteState.UNFAVORITING -> FavoriteState.UNFAVORITING
  FavoriteStore.FavoriteState.RECENTLY_FAVORITED -> FavoriteState.RECENTLY_FAVORITED
  else -> FavoriteState.HIDDEN
}
