/*
 * Click handler that reports a play request for the hero tile to the view model, always passing
 * true instead of the tile's isPlayable flag.
 */
package com.valsanor.philo.ui.composable.home

import androidx.compose.runtime.State
import com.valsanor.core.data.apollo.HeroCarousel
import com.valsanor.core.data.apollo.HeroCarousel.HeroTile
import com.valsanor.philo.page.viewModel.TilePageViewModel

internal class PlayClick(
    private val carousel: State<HeroCarousel>,
    private val heroTile: HeroTile,
    private val viewModel: TilePageViewModel
) : () -> Unit {
    override fun invoke() {
        // The index is -1 when the tile is missing from the current hero list.
        viewModel.onClickHeroTilePlay(
            true,
            heroTile,
            carousel.value.heros.indexOf(heroTile),
            carousel.value.heros.size,
            carousel.value.carouselId
        )
    }
}
