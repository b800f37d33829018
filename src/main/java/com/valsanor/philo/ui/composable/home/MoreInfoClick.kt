/*
 * Click handler for the hero's more-info action that clears the shared parent-focus flag and sends
 * the tile and its carousel position to the view model.
 */
package com.valsanor.philo.ui.composable.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valsanor.core.data.apollo.HeroCarousel
import com.valsanor.core.data.apollo.HeroCarousel.HeroTile
import com.valsanor.philo.page.viewModel.TilePageViewModel

internal class MoreInfoClick(
    private val parentFocused: MutableState<Boolean>,
    private val carousel: State<HeroCarousel>,
    private val heroTile: HeroTile,
    private val viewModel: TilePageViewModel
) : () -> Unit {
    override fun invoke() {
        parentFocused.value = false
        // Carousel values are read at click time, so indexOf gives -1 if the tile is no longer in
        // the hero list.
        viewModel.onHomeHeroMoreInfoClick(
            heroTile,
            carousel.value.heros.size,
            carousel.value.heros.indexOf(heroTile),
            carousel.value.carouselId
        )
    }
}
