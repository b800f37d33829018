/*
 * Draws a navigation button's icon from its URI with the supplied image loader. The icon has a
 * fixed size from a dimension resource and uses the button label as its content description.
 */
package com.valsanor.philo.ui.composable.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.foundation.layout.size
import coil.ImageLoader
import coil.compose.AsyncImage
import com.valsanor.core.data.apollo.NavigationButton
import com.valsanor.philo.R

internal class NavigationButtonIcon(
    private val navigationButton: NavigationButton,
    private val svgImageLoader: ImageLoader
) {
    @Composable
    operator fun invoke(hasFocus: Boolean) {
        // hasFocus picks the tint: philo_blueblack when focused and philo_pearl_white otherwise.
        // Both colors are read from color resources on each composition.
        AsyncImage(
            model = navigationButton.iconUri,
            contentDescription = navigationButton.label,
            imageLoader = svgImageLoader,
            modifier = Modifier.size(dimensionResource(R.dimen.size_hero_radial_icon)),
            colorFilter = if (hasFocus) {
                ColorFilter.tint(colorResource(R.color.philo_blueblack))
            } else {
                ColorFilter.tint(colorResource(R.color.philo_pearl_white))
            }
        )
    }
}
