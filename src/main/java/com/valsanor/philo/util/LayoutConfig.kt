package com.valsanor.philo.util

import android.content.Context
import android.content.res.Configuration
import com.valsanor.philo.R

/** How the screen is laid out: on a TV, or a phone or tablet held upright or on its side. */
enum class LayoutConfig {
    TV,
    MOBILE_PORT,
    MOBILE_LAND;

    companion object {
        fun of(context: Context): LayoutConfig = when {
            context.resources.getBoolean(R.bool.isTelevision) -> TV
            context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> MOBILE_LAND
            else -> MOBILE_PORT
        }
    }
}
