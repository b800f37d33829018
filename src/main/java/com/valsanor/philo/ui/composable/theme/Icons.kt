/*
 * Maps each tile button icon type to the drawable resource shown on that button, and returns -1
 * for types that have no icon here.
 */
package com.valsanor.philo.ui.composable.theme

import androidx.annotation.DrawableRes
import com.valsanor.philo.R
import philo.tilesdomain.TilesButtonIconType

@DrawableRes
internal fun provideIconResource(iconType: TilesButtonIconType): Int {
	// Because this when covers the enum as an expression, adding a constant breaks compilation
	// until it is mapped. -1 is not a resource id, so callers have to treat it as "no icon".
	return when (iconType) {
		TilesButtonIconType.SAVE -> R.drawable.ic_round_add_24
		TilesButtonIconType.UNSAVE -> R.drawable.ic_round_check_24
		TilesButtonIconType.SEASONS -> -1
		TilesButtonIconType.EPISODES -> -1
		TilesButtonIconType.COLLECTION -> -1
		TilesButtonIconType.GO_TO_RIGHT_ARROW -> -1
		TilesButtonIconType.CHECK_MARK -> R.drawable.ic_round_check_24
		TilesButtonIconType.SAVED -> R.drawable.ic_round_check_24
		TilesButtonIconType.LOADING -> -1
		TilesButtonIconType.COPY -> -1
		TilesButtonIconType.FAVORITE -> -1
		TilesButtonIconType.FAVORITED -> -1
		TilesButtonIconType.UNFAVORITE -> -1
		TilesButtonIconType.REMOVE_FROM_LIST -> -1
	}
}
