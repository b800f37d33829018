/*
 * Draws one episode tile by choosing one of three optional sub-tiles on a TileUi and passing its
 * fields to the shared EpisodePlayableTile component. All three kinds use the same field-by-field
 * mapping, so on screen they differ only in their data. The caller's modifier and
 * dispatchTilePageAction pass straight through. No state is kept here, so each recomposition
 * chooses again from the current TileUi.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valsanor.composeuicomponents.tile.EpisodePlayableTile
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TileUi

/**
 * Shows the first available episode tile of [tileUi]: playable, then extra, then schedule.
 */
@Composable
fun EpisodeTile(
    tileUi: TileUi, dispatchTilePageAction: (TilePageUiAction) -> Unit, modifier: Modifier = Modifier
) {
    // run makes tileUi the receiver, so its sub-tile properties are read unqualified. Each let
    // parameter below shadows that property with a non-null value.
    tileUi.run {
        // The elvis chain moves to the next sub-tile only when the current one is null, because
        // let returns the composable's Unit result, which is non-null. For example, a null
        // playable tile and a set extra tile draws the extra tile and never reads the schedule
        // tile. If all three are null, nothing is emitted. Every branch passes the same
        // onPlayClickAction rather than a value from the chosen sub-tile, and recordedTagIcon
        // feeds the type parameter.
        episodePlayableTile?.let { episodePlayableTile ->
            EpisodePlayableTile(
                modifier = modifier,
                primaryText = episodePlayableTile.primaryText,
                description = episodePlayableTile.description,
                imageUrl = episodePlayableTile.imageUrl,
                isLive = episodePlayableTile.isLive,
                isNew = episodePlayableTile.isNew,
                duration = episodePlayableTile.duration,
                airTime = episodePlayableTile.airTime,
                expiresIn = episodePlayableTile.expiresIn,
                isDimmed = episodePlayableTile.isDimmed,
                action = onPlayClickAction,
                indicator = episodePlayableTile.playStatusIndicator,
                type = episodePlayableTile.recordedTagIcon,
                recordedTagLabel = episodePlayableTile.recordedTagLabel,
                accessibilityText = episodePlayableTile.accessibilityText,
                dispatchTilePageAction = dispatchTilePageAction,
            )
        } ?: episodeExtraTile?.let { episodeExtraTile ->
            EpisodePlayableTile(
                modifier = modifier,
                primaryText = episodeExtraTile.primaryText,
                description = episodeExtraTile.description,
                imageUrl = episodeExtraTile.imageUrl,
                isLive = episodeExtraTile.isLive,
                isNew = episodeExtraTile.isNew,
                duration = episodeExtraTile.duration,
                airTime = episodeExtraTile.airTime,
                expiresIn = episodeExtraTile.expiresIn,
                isDimmed = episodeExtraTile.isDimmed,
                action = onPlayClickAction,
                indicator = episodeExtraTile.playStatusIndicator,
                type = episodeExtraTile.recordedTagIcon,
                recordedTagLabel = episodeExtraTile.recordedTagLabel,
                accessibilityText = episodeExtraTile.accessibilityText,
                dispatchTilePageAction = dispatchTilePageAction,
            )
        } ?: episodeScheduleTile?.let { episodeScheduleTile ->
            EpisodePlayableTile(
                modifier = modifier,
                primaryText = episodeScheduleTile.primaryText,
                description = episodeScheduleTile.description,
                imageUrl = episodeScheduleTile.imageUrl,
                isLive = episodeScheduleTile.isLive,
                isNew = episodeScheduleTile.isNew,
                duration = episodeScheduleTile.duration,
                airTime = episodeScheduleTile.airTime,
                expiresIn = episodeScheduleTile.expiresIn,
                isDimmed = episodeScheduleTile.isDimmed,
                action = onPlayClickAction,
                indicator = episodeScheduleTile.playStatusIndicator,
                type = episodeScheduleTile.recordedTagIcon,
                recordedTagLabel = episodeScheduleTile.recordedTagLabel,
                accessibilityText = episodeScheduleTile.accessibilityText,
                dispatchTilePageAction = dispatchTilePageAction,
            )
        }
    }
}
