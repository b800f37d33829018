/*
 * Shows the autoplay prompt over the player. It collects the view model's autoplay state with
 * lifecycle awareness, starting from an empty placeholder, and passes the next asset's metadata to
 * AutoPlay.
 */
package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valsanor.philo.R
import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel
import philo.player.overlay.state.AutoPlayAssetMetadata
import philo.player.overlay.state.AutoPlayOverlayState

/**
 * Placeholder used until the flow emits: its string fields are empty and the rest are null.
 */
val emptyAutoPlayState = AutoPlayOverlayState(AutoPlayAssetMetadata(
    null, null, "", null, "",
))


@Composable
fun AutoPlayOverlay(viewModel: PlayerActivityViewModel) {

    val state by viewModel.autoPlayOverlayStateFlo.collectAsStateWithLifecycle(
        initialValue = emptyAutoPlayState
    )
    // The three gradient stops are spaced evenly, so the left half stays clear and fades to the
    // background colour at the right edge at 0.7 alpha. The alignment biases of 0.9 and 0.4 place
    // AutoPlay near the right edge, slightly below centre.
    Box(
        modifier = Modifier.background(
            brush =Brush.horizontalGradient(
                listOf(Color.Transparent, Color.Transparent, colorResource(R.color.background))
            ),
            alpha =0.7f
        ),
        contentAlignment = BiasAlignment(0.9f, 0.4f)
    ) {

        AutoPlay(state.nextAssetMetadata)
    }
}
