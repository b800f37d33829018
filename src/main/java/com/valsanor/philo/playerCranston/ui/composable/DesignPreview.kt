/*
 * Holds a fully opaque ARGB colour, typed Long, for preview backgrounds.
 */
package com.valsanor.philo.playerCranston.ui.composable

object DesignPreview {
    const val BACKGROUND_ARGB = 0xFF444444
}
