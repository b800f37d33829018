/*
 * Renders a full-screen hub landing hero: a background image for the view model's collection
 * group, two dark gradient overlays, and a centred title and description. The group comes from a
 * flow on TilePageViewModel and is collected into Compose State. The caller-owned tilesUp flag is
 * read during composition, so changing it recomposes the hero. When the flag is true, the image
 * blur strengthens and the text block is removed.
 */
package com.valsanor.philo.ui.composable.hub

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.valsanor.composeuicomponents.text.BodyLarge
import com.valsanor.composeuicomponents.text.HeadingLarge
import com.valsanor.core.data.apollo.CollectionGroup
import com.valsanor.philo.R
import com.valsanor.philo.page.viewModel.TilePageViewModel

/**
 * tilesUp is only read here. True gives a 50.dp blur and no text, and false gives a 4.dp blur with
 * the title and description shown.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HubLandingDetails(viewModel: TilePageViewModel, tilesUp: MutableState<Boolean>) {
    // Until the flow emits, a CollectionGroup built from three empty strings feeds the image and
    // text. Collection pauses while the lifecycle is below STARTED.
    val collectionGroup: State<CollectionGroup> = viewModel.collectionGroup.collectAsStateWithLifecycle(
        initialValue = CollectionGroup("", "", ""))

    // Box draws its children in declaration order, so the image sits at the bottom and the
    // gradients and text stack above it. The hero_loading colour shows wherever the image does not
    // cover.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.hero_loading)),
        contentAlignment = Alignment.TopCenter,
    ) {
        // For Hero Image
        GlideImage(
            model = collectionGroup.value.imageUrl,
            contentDescription = collectionGroup.value.description,
            modifier = Modifier
                .fillMaxSize()
                .blur(if(tilesUp.value) 50.dp else 4.dp)
        )
        // For Opacity on Hero
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            colorResource(id = R.color.philo_blueblack).copy(alpha = 0.4f),
                            colorResource(id = R.color.philo_blueblack).copy(alpha = 0.2f),
                            Color.Transparent
                        )
                    )
                )
        )
        // The colour stops ramp alpha from 0.2 at the top to 0.5 a third of the way down and full
        // opacity at 90%. The colour stays opaque past the last stop, so on a 900px-tall box
        // everything below 810px is solid.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = arrayOf(
                            0f to colorResource(id = R.color.philo_blueblack)
                                .copy(alpha = 0.2f),
                            .33f to colorResource(id = R.color.philo_blueblack)
                                .copy(alpha = 0.5f),
                            .9f to colorResource(id = R.color.philo_blueblack)
                                .copy(alpha = 1f)
                        ),
                    ),
                ),
            contentAlignment = Alignment.TopCenter
        ) {
            // The block is dropped from composition rather than hidden, so it takes no space while
            // tiles are up.
            if(!tilesUp.value) {
                // Padding comes before the size modifiers, so the 160.dp height applies inside the
                // padding and the box takes 228.dp in total.
                Box(
                    modifier = Modifier
                        .padding(top = 53.dp, bottom = 15.dp)
                        .width(340.dp)
                        .height(160.dp),
                    contentAlignment = Alignment.Center
            ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        HeadingLarge(
                            modifier = Modifier,
                            text = collectionGroup.value.title,
                        )

                        // This spacer sets the fixed gap between the title and the description.
                        Spacer(modifier = Modifier.height(16.dp))

                        // Long descriptions stop at five lines and end with an ellipsis.
                        BodyLarge(
                            Modifier,
                            collectionGroup.value.description,
                            textAlign = TextAlign.Center,
                            maxLines = 5,
                            overflow = TextOverflow.Ellipsis,
                            color = colorResource(id = R.color.home_hero_details)
                        )
                    }
                }

            }
        }
    }
}
