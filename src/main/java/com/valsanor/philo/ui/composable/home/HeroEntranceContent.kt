/*
 * Composes a full-screen hero tile that starts hidden and fades in once a launched effect turns on
 * its visibility flag. invoke passes the constructor's values unchanged into
 * FullScreenHeroTileContent, which sits inside an AnimatedVisibility. The visibility state is
 * local to each composition, so content that re-enters composition starts hidden and fades in
 * again.
 */
package com.valsanor.philo.ui.composable.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.tv.material3.CarouselState
import androidx.tv.material3.ExperimentalTvMaterial3Api
import coil.ImageLoader
import com.valsanor.core.data.apollo.HeroCarousel
import com.valsanor.core.data.apollo.HeroCarousel.HeroTile
import com.valsanor.philo.page.viewModel.TilePageViewModel

/**
 * Holds the tile, image loader, focus requester, shared parent-focus flag, carousel state, back
 * handler and view model, so that invoke can run as a composable with no parameters.
 */
internal class HeroEntranceContent(
    private val heroTile: HeroTile,
    private val svgImageLoader: ImageLoader,
    private val initialButtonFocusRequester: FocusRequester,
    private val parentFocused: MutableState<Boolean>,
    private val carouselState: CarouselState,
    private val backHandler: () -> Unit,
    private val carousel: State<HeroCarousel>,
    private val viewModel: TilePageViewModel
) {
    @OptIn(ExperimentalTvMaterial3Api::class)
    @Composable
    operator fun invoke() {

        // Starts false, so the first frame draws nothing. Because the value is remembered, it
        // survives recomposition but resets when this content leaves composition.
        val isVisible = remember { mutableStateOf(false) }

        // Keyed on Unit, this effect starts once when the content enters composition and is
        // cancelled when it leaves. showHeroVisibility makes the buttons visible.
        LaunchedEffect(Unit) {
            showHeroVisibility(isVisible)
        }

        // Use AnimatedVisibility to animate the appearance and disappearance
        AnimatedVisibility(
            visible = isVisible.value,
            enter = fadeIn(animationSpec = tween(durationMillis = 3000)), // Fade-in effect
            exit = fadeOut(animationSpec = tween(durationMillis = 3000)) // Fade-out effect
        ) {
            // When isVisible turns true this content fades in over 3000 ms, and it fades out the
            // same way if the flag turns false again.
            FullScreenHeroTileContent(
                heroTile,
                svgImageLoader,
                initialButtonFocusRequester,
                parentFocused,
                carouselState,
                backHandler,
                viewModel,
                carousel
            )
        }
    }
}
