/*
 * Draws one full-screen hero slide: the image of the hero at a fixed index, with a gradient layer
 * holding the entrance content on top. The class takes the carousel state, focus handles, back
 * callback and view model when it is built, and passes them on unchanged to HeroEntranceContent.
 * Calling the instance inside a composition draws the slide.
 */
package com.valsanor.philo.ui.composable.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.tv.material3.CarouselState
import coil.ImageLoader
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.valsanor.core.data.apollo.HeroCarousel
import com.valsanor.philo.R
import com.valsanor.philo.page.viewModel.TilePageViewModel
import com.valsanor.philo.ui.composable.details.GradientBackgroundBox

@OptIn(ExperimentalGlideComposeApi::class)
class FullScreenHeroItemContent(
    private val carousel: State<HeroCarousel>,
    private val itemIndex: Int,
    private val svgImageLoader: ImageLoader,
    private val initialButtonFocusRequester: FocusRequester,
    private val parentFocused: MutableState<Boolean>,
    private val carouselState: CarouselState,
    private val backHandler: () -> Unit,
    private val viewModel: TilePageViewModel,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Reading carousel.value here means a change to the hero list recomposes this slide;
            // itemIndex must be within heros, or the lookup throws.
            val tile = carousel.value.heros[itemIndex]
            // The same colour is used while loading and on failure, so a bad URL leaves a solid
            // backdrop rather than a gap.
            GlideImage(
                model = tile.imageUrl,
                contentDescription = tile.primaryText,
                modifier = Modifier.fillMaxSize(),
                loading = placeholder(R.color.hero_loading),
                failure = placeholder(R.color.hero_loading)
            )

            // Declared after the image in the same Box, so the gradient and its content are drawn
            // above it.
            GradientBackgroundBox {
                // A new HeroEntranceContent is built on each recomposition and invoked at once by
                // the trailing ().
                HeroEntranceContent(
                    tile,
                    svgImageLoader,
                    initialButtonFocusRequester,
                    parentFocused,
                    carouselState,
                    backHandler,
                    carousel,
                    viewModel
                )()
            }
        }
    }
}
