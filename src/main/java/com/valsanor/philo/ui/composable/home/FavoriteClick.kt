/*
 * Click handler that toggles the favorite state of the hero tile's channel through the view model.
 */
package com.valsanor.philo.ui.composable.home

import com.valsanor.core.data.apollo.HeroCarousel.HeroTile
import com.valsanor.philo.page.viewModel.TilePageViewModel

internal class FavoriteClick(
    private val viewModel: TilePageViewModel,
    private val heroTile: HeroTile
) : () -> Unit {
    override fun invoke() {
        // A null channelId is passed as an empty string.
        viewModel.toggleChannelFavorite(heroTile.channelId.orEmpty())
    }
}
