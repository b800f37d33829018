package com.valsanor.philo.page.viewModel

import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.data.apollo.TilePageRow

/** Which tile of a page holds focus: none, or a presentation in a row of a type. */
sealed interface TileFocus {
    data object NoFocusedTile : TileFocus

    data class FocusedTile(val presentation: Presentation, val tileGroupType: TilePageRow.Type) : TileFocus
}
