/*
 * Renders a full-screen TV carousel of hero items collected from the view model's flow. It
 * auto-advances every ten seconds, cross-fades between items and draws a dot indicator row. Each
 * item fades in or out with heroVisible. Item content shares one carousel state, SVG-capable image
 * loader, focus requester, parent focus flag, back handler and view model. When the carousel
 * itself gains focus, focus is passed into its content.
 */
package com.valsanor.philo.ui.composable.home

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.tv.material3.Carousel
import androidx.tv.material3.CarouselDefaults
import androidx.tv.material3.rememberCarouselState
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import com.valsanor.core.data.apollo.HeroCarousel
import com.valsanor.philo.page.viewModel.TilePageViewModel
import com.valsanor.philo.ui.composable.moveToBackStack
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Auto-scroll interval: each hero stays active for 10 seconds before the carousel advances.
 */
private const val HOME_CAROUSEL_NEXT_MS = 10000L
private const val HOME_CAROUSE_DETAILS_FADE_MS = 3000
/**
 * Used for both the fade-in and the fade-out of the item cross-fade, in either scroll direction.
 */
private const val HOME_CAROUSE_TILE_FADE_MS = 400
/**
 * Fade-in is twice the fade-out time (1800 vs 900 ms), so heroes appear more slowly than they
 * disappear.
 */
private const val HOME_HERO_FADE_IN_MS = 1800
private const val HOME_HERO_FADE_OUT_MS = 900

@Composable
fun FullScreenHero(
    viewModel: TilePageViewModel,
    heroVisible: MutableState<Boolean>,
    parentFocused: MutableState<Boolean>
) {
    val carouselState = rememberCarouselState()
    val context = LocalContext.current
    // Image loader able to decode SVG images
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components(ComponentRegistry.Builder().apply { add(SvgDecoder.Factory()) }.build())
            .build()
    }
    // Starts as an empty carousel, so itemCount is 0 until the flow first emits; collection pauses
    // while the lifecycle is below STARTED.
    val carousel = viewModel.heroCarouselFlo.collectAsStateWithLifecycle(HeroCarousel("", emptyList()))
    // Remembered so every item and recomposition shares the same requester instance.
    val initialButtonFocusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Remembered without keys, so the lambda keeps the context from the first composition; it
    // requires that context to be a Hilt fragment wrapper whose base context is an Activity.
    val backHandler: () -> Unit = remember {
        {
            val baseContext = (context as ViewComponentManager.FragmentContextWrapper).baseContext
            moveToBackStack(baseContext as Activity)
        }
    }
    // The indicator paints the active dot white and the rest gray, e.g. with 3 heroes and
    // activeItemIndex 1, only the middle dot is white.
    Carousel(
        itemCount = carousel.value.heros.size,
        modifier = Modifier
            .fillMaxSize()
            .onFocusChanged {
                if (it.isFocused) {
                    // Enter moves focus from the carousel container to a focusable child, so the
                    // container never keeps focus itself.
                    focusManager.moveFocus(FocusDirection.Enter)
                }
            },
        carouselState = carouselState,
        autoScrollDurationMillis = HOME_CAROUSEL_NEXT_MS,
        contentTransformStartToEnd = fadeIn(tween(HOME_CAROUSE_TILE_FADE_MS)) togetherWith fadeOut(
            tween(HOME_CAROUSE_TILE_FADE_MS)
        ),
        contentTransformEndToStart = fadeIn(tween(HOME_CAROUSE_TILE_FADE_MS)) togetherWith fadeOut(
            tween(HOME_CAROUSE_TILE_FADE_MS)
        ),
        carouselIndicator = {
            CarouselDefaults.IndicatorRow(
                itemCount = carousel.value.heros.size,
                activeItemIndex = carouselState.activeItemIndex,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 100.dp),
                indicator = { isActive ->
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(if (isActive) Color.White else Color.Gray, CircleShape)
                    )
                }
            )
        }
    ) { page ->
        AnimatedVisibility(heroVisible.value, enter = fadeIn(tween(HOME_HERO_FADE_IN_MS)), exit = fadeOut(tween(
            HOME_HERO_FADE_OUT_MS))) {
            // The call returns a function that is then invoked with this AnimatedVisibilityScope.
            FullScreenHeroItemContent(
                carousel,
                page,
                imageLoader,
                initialButtonFocusRequester,
                parentFocused,
                carouselState,
                backHandler = backHandler,
                viewModel
            )(this)
        }
    }
}
