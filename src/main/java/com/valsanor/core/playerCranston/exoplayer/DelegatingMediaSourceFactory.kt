/*
 * Routes each media item to one of two Media3 factories by whether it is DASH. DRM and load-error
 * settings set on this wrapper go to both factories, so an item plays with the same settings
 * whichever path it takes.
 */
package com.valsanor.core.playerCranston.exoplayer

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

/**
 * DASH items go to the DASH factory, which carries the app's DRM, error policy and data sources;
 * every other item to the default factory.
 */
@UnstableApi
class DelegatingMediaSourceFactory(
    private val dashMediaSourceFactory: DashMediaSource.Factory,
    private val defaultMediaSourceFactory: DefaultMediaSourceFactory,
) : MediaSource.Factory {

    /**
     * Passes the provider to both factories and returns this wrapper rather than either inner
     * factory, so chained setters keep configuring both.
     */
    override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): MediaSource.Factory {
        dashMediaSourceFactory.setDrmSessionManagerProvider(drmSessionManagerProvider)
        defaultMediaSourceFactory.setDrmSessionManagerProvider(drmSessionManagerProvider)
        return this
    }

    override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): MediaSource.Factory {
        dashMediaSourceFactory.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        defaultMediaSourceFactory.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        return this
    }

    /**
     * Reports the default factory's types as the types this wrapper supports.
     */
    override fun getSupportedTypes(): IntArray = defaultMediaSourceFactory.supportedTypes

    override fun createMediaSource(mediaItem: MediaItem): MediaSource =
        if (mediaItem.isDash()) dashMediaSourceFactory.createMediaSource(mediaItem)
        else defaultMediaSourceFactory.createMediaSource(mediaItem)

    /**
     * An item counts as DASH when its MIME type is MPD, or when Media3 infers DASH from its URI
     * (for example a path ending in .mpd). An item without a local configuration has no URI, so it
     * goes to the default factory.
     */
    private fun MediaItem.isDash(): Boolean {
        val configuration = localConfiguration ?: return false
        return configuration.mimeType == MimeTypes.APPLICATION_MPD ||
            Util.inferContentType(configuration.uri) == C.CONTENT_TYPE_DASH
    }
}
