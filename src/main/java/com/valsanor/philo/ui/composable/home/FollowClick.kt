/*
 * Click handler that toggles following of the hero tile's show through the view model.
 */
package com.valsanor.philo.ui.composable.home

import com.valsanor.core.data.apollo.HeroCarousel.HeroTile
import com.valsanor.philo.page.viewModel.TilePageViewModel

internal class FollowClick(
    private val viewModel: TilePageViewModel,
    private val heroTile: HeroTile
) : () -> Unit {
    override fun invoke() {
        // A null showId is passed as an empty string, and the second argument is always null.
        viewModel.toggleShowFollow(heroTile.showId.orEmpty(), null)
    }
}
