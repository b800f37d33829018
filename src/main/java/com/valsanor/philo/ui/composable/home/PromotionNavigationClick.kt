/*
 * Click handler for a promotion hero's navigation button that passes the tile, its carousel index
 * and size, and the carousel id to the view model.
 */
package com.valsanor.philo.ui.composable.home

import androidx.compose.runtime.State
import com.valsanor.core.data.apollo.HeroCarousel
import com.valsanor.core.data.apollo.HeroCarousel.HeroTile
import com.valsanor.philo.page.viewModel.TilePageViewModel

internal class PromotionNavigationClick(
    private val viewModel: TilePageViewModel,
    private val heroTile: HeroTile,
    private val carousel: State<HeroCarousel>
) : () -> Unit {
    override fun invoke() {
        // Values come from the carousel state at click time, and indexOf returns -1 for a tile
        // that is missing.
        viewModel.onClickPromotionHeroNavigationButton(
            heroTile,
            carousel.value.heros.indexOf(heroTile),
            carousel.value.heros.size,
            carousel.value.carouselId
        )
    }
}
