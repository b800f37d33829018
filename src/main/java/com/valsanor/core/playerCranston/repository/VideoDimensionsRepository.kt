/*
 * Turns the player's video size reports into LiveData for the views to observe.
 */
package com.valsanor.core.playerCranston.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The size of the video the player renders, as the player reports it.
 */
@Singleton
class VideoDimensionsRepository @Inject constructor() : Player.Listener {

    data class VideoDimensions(
        val width: Int,
        val height: Int,
        val pixelWidthHeightRatio: Float,
    )

    private val dimensions = MutableLiveData<VideoDimensions>()

    val dimensionsLiveData: LiveData<VideoDimensions> = dimensions

    /**
     * postValue lets this run off the main thread. If several sizes are posted before the main
     * thread runs, observers see only the last one.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        dimensions.postValue(VideoDimensions(videoSize.width, videoSize.height, videoSize.pixelWidthHeightRatio))
    }
}
