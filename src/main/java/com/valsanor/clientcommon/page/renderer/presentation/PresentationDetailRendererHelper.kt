/*
 * Small tile-to-UI helpers for the presentation detail panel, each returning null when its
 * condition fails. Secondary text is produced only for SHOW and the release year only for MOVIE.
 */
package com.valsanor.clientcommon.page.renderer.presentation

import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.utils.toSecondaryText
import com.valsanor.gql.type.TileGroupBehaviorType
import philo.tilesdomain.RemoveFromListButton
import philo.tilesdomain.RemoveFromListClickedAction
import philo.tilesdomain.ShowType
import philo.tilesdomain.TileGroupType
import philo.tilesdomain.TilesButtonIconType

private const val REMOVE_FROM_LIST = "Remove from list"

/**
 * Needs both a show id and a parent-group behavior list containing ENABLE_KW_REMOVE. A null id or
 * a null list gives null, and the click action carries the show id.
 */
internal fun Tile.toRemoveFromListButton(tileGroupBehaviors: Array<String>?): RemoveFromListButton? {
    return show?.showId?.let { showId ->
        tileGroupBehaviors?.let {
            if (it.contains(TileGroupBehaviorType.ENABLE_KW_REMOVE.rawValue))
                RemoveFromListButton(REMOVE_FROM_LIST, TilesButtonIconType.REMOVE_FROM_LIST, RemoveFromListClickedAction(showId)) else null
        }
    }
}

internal fun Tile.toPresentationDetailSecondaryText(type: ShowType?): String? {
    return if (type == ShowType.SHOW) this.toSecondaryText(TileGroupType.SHOW) else null
}

internal fun Tile.toPresentationDetailReleaseYear(type: ShowType?): String? {
    return if (type == ShowType.MOVIE) show?.movieReleaseYear else null
}
