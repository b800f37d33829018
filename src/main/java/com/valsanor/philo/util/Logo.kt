package com.valsanor.philo.util

import androidx.annotation.DrawableRes

/**
 * A channel's logo on the landing page: the channel's name, its logo image and the tile drawn
 * behind it.
 */
data class Logo(
    val name: String,
    val logoUrl: String,
    @DrawableRes val backgroundResId: Int
)
