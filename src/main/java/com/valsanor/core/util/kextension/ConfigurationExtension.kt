package com.valsanor.core.util.kextension

import android.content.res.Configuration
import android.content.res.Resources

/** Whether the screen is in landscape. */
fun Resources.isLandscape(): Boolean = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/** Whether the screen of [resources] is in landscape. */
@JvmName("isLandscapeOf")
fun isLandscape(resources: Resources): Boolean = resources.isLandscape()

/**
 * Whether the screen, in portrait, is shorter than [thresholdDp]: [screenHeightDp] is the height
 * measured, in dp.
 */
fun Resources.isScreenHeightTooSmallInPortrait(screenHeightDp: Int, thresholdDp: Int): Boolean =
    !isLandscape() && screenHeightDp < thresholdDp
