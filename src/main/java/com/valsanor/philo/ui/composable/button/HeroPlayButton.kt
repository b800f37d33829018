/*
 * Renders the hero carousel's play button. It picks a resume or play label from the tile's
 * playhead progress and draws a progress radial as the button's content.
 */
package com.valsanor.philo.ui.composable.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valsanor.composeuicomponents.button.TvButton
import com.valsanor.core.data.apollo.HeroCarousel
import com.valsanor.philo.R

@Composable
fun HeroPlayButton(
    modifier: Modifier = Modifier,
    clickAction: () -> Unit,
    heroTile: HeroCarousel.HeroTile
) {
    TvButton(
        modifier = modifier,
        text = stringResource(
            if (heroTile.playheadProgress > 0) {
                // Any playhead progress above zero selects the resume label; zero or less selects
                // play.
                R.string.msg_resume
            } else {
                R.string.msg_play
            }
        ),
        onClickAction = clickAction,
    ) {
        // The content lambda's argument is passed as isFocused, so the radial gets the button's
        // focus state along with the tile's progress and plan flags.
        PlayRadial(
            broadcastProgress = heroTile.broadcastProgress,
            playheadProgress = heroTile.playheadProgress,
            isPlayable = heroTile.isPlayable,
            isInPlan = heroTile.isInPlan,
            isWatched = heroTile.isWatched,
            isUpsell = heroTile.isUpsell,
            isFocused = it
        )
    }
}
