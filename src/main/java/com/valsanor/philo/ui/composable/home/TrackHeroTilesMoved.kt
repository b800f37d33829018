/*
 * Reports which hero tile is active, with the group's size and carousel id, to the view model.
 */
package com.valsanor.philo.ui.composable.home

import androidx.compose.runtime.State
import androidx.tv.material3.CarouselState
import com.valsanor.core.data.apollo.HeroCarousel
import com.valsanor.philo.data.apollo.HomeHeroGroup
import com.valsanor.philo.page.viewModel.TilePageViewModel

internal suspend fun reportHeroTilesMoved(
    viewModel: TilePageViewModel,
    carouselState: CarouselState,
    carousel: State<HeroCarousel>
) {

    // Values are read at call time, e.g. index 2 with five heroes sends HomeHeroGroup(5,
    // carouselId).
    viewModel.trackHeroTilesMoved(
        carouselState.activeItemIndex,
        HomeHeroGroup(carousel.value.heros.size, carousel.value.carouselId)
    )
}
