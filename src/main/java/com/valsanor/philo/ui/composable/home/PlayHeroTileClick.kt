/*
 * Click handler that sends a hero tile play request to the view model, passing the tile's own
 * isPlayable flag as the first argument.
 */
package com.valsanor.philo.ui.composable.home

import androidx.compose.runtime.State
import com.valsanor.core.data.apollo.HeroCarousel
import com.valsanor.core.data.apollo.HeroCarousel.HeroTile
import com.valsanor.philo.page.viewModel.TilePageViewModel

internal class PlayHeroTileClick(
    private val heroTile: HeroTile,
    private val carousel: State<HeroCarousel>,
    private val viewModel: TilePageViewModel
) : () -> Unit {
    override fun invoke() {
        // Carousel state is read when the click happens, so index and size follow the current hero
        // list, and the index is -1 if the tile is absent.
        viewModel.onClickHeroTilePlay(
            heroTile.isPlayable,
            heroTile,
            carousel.value.heros.indexOf(heroTile),
            carousel.value.heros.size,
            carousel.value.carouselId
        )
    }
}
