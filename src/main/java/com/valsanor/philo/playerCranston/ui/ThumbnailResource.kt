package com.valsanor.philo.playerCranston.ui

import android.net.Uri

/**
 * A seek thumbnail image, the model that Glide loads and preloads.
 */
data class ThumbnailResource(val uri: Uri) {
    companion object {
        fun fromUrl(uri: Uri) = ThumbnailResource(uri)
    }
}
