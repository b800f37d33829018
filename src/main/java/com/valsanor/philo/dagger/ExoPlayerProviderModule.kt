/*
 * Assembles the media3 playback stack: a single ExoPlayer built from the retrying renderers
 * factory, the shared track selector, the bandwidth meter and a media source factory that wraps a
 * DASH factory and a general one. DASH content is protected through one Widevine DRM session
 * manager, whose license callback uses an HTTP factory that does not report transfers. Segment
 * downloads go through a second HTTP factory that reports every transfer to the singleton
 * DefaultBandwidthMeter, which is also the meter the player reads, so only segment traffic shapes
 * the bitrate estimate. A cache-backed data source layers a SimpleCache under the app cache
 * directory over the reporting factory, with LRU eviction and a path-based cache key. Listeners
 * contributed to multibound sets are attached once, when the player is built.
 */
package com.valsanor.philo.dagger

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.upstream.CmcdConfiguration
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.exoplayer.util.EventLogger
import com.valsanor.core.playerCranston.exoplayer.CastlabsWidevineHttpMediaDrmCallback
import com.valsanor.core.playerCranston.exoplayer.DelegatingMediaSourceFactory
import com.valsanor.core.playerCranston.exoplayer.FrameworkMediaCryptoProvider
import com.valsanor.core.playerCranston.exoplayer.LoadErrorHandlingPolicy
import com.valsanor.core.playerCranston.exoplayer.RetryingRendererFactory
import com.valsanor.core.playerCranston.repository.CaptionsRepository
import com.valsanor.core.playerCranston.repository.ExoPlayerMetadataRepository
import com.valsanor.core.playerCranston.repository.VideoDimensionsRepository
import com.valsanor.core.util.DeviceInfo
import com.valsanor.philo.ui.view.StyledPlayerViewManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet
import java.io.File
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
internal abstract class ExoPlayerProviderModule {

    /**
     * Updates the current trackers for video dimensions and captions.
     */
    @Binds
    @IntoSet
    abstract fun provideVideoDimensions(repository: VideoDimensionsRepository): Player.Listener

    /**
     * Joins the same Player.Listener set as the video dimensions binding; providePlayer attaches
     * every member of that set, so this repository sees player events from the moment the player
     * exists.
     */
    @Binds
    @IntoSet
    abstract fun provideTextOutput(repository: CaptionsRepository): Player.Listener

    /**
     * Goes into the AnalyticsListener set together with the EventLogger from provideEventLogger;
     * both are attached to the player in providePlayer.
     */
    @Binds
    @IntoSet
    abstract fun provideExoPlayerMetadataRepository(
        repository: ExoPlayerMetadataRepository,
    ): AnalyticsListener

    /**
     * This binding and the next both resolve to the singleton DefaultBandwidthMeter. The transfers
     * reported by the "WithMeter" HTTP factory therefore land in the same meter whose estimate the
     * player uses for adaptive selection.
     */
    @Binds
    abstract fun provideTransferListener(
        defaultBandwidthMeter: DefaultBandwidthMeter,
    ): TransferListener

    @Binds
    abstract fun provideBandwidthMeter(
        defaultBandwidthMeter: DefaultBandwidthMeter,
    ): BandwidthMeter

    /**
     * Scoped to the component, so the DRM session manager and anything else asking for
     * ExoMediaDrm.Provider share one FrameworkMediaCryptoProvider.
     */
    @Binds
    @Singleton
    abstract fun provideExoMediaDrmProvider(
        frameworkMediaCryptoProvider: FrameworkMediaCryptoProvider,
    ): ExoMediaDrm.Provider

    companion object {

        /**
         * Singleton, so the listener sets are attached exactly once and every injector shares the
         * same player instance. If either set is empty, the player is simply built with no extra
         * listeners.
         */
        @Provides
        @Singleton
        fun providePlayer(
            context: Context,
            renderersFactory: RetryingRendererFactory,
            trackSelector: DefaultTrackSelector,
            delegatingMediaSourceFactory: DelegatingMediaSourceFactory,
            /**
             * A collection of listeners that should all get attached to the player when it is provided
             */
            listeners: Set<@JvmSuppressWildcards Player.Listener>,
            analyticsListeners: Set<@JvmSuppressWildcards AnalyticsListener>,
            audioAttributes: AudioAttributes,
            bandwidthMeter: BandwidthMeter,
        ): ExoPlayer {
            // The second argument of setAudioAttributes hands audio-focus handling to the player
            // itself, using the movie content type from provideAudioAttributes.
            val player = ExoPlayer.Builder(context, renderersFactory)
                .setAudioAttributes(audioAttributes, true)
                .setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeter)
                .setMediaSourceFactory(delegatingMediaSourceFactory)
                .build()
            listeners.forEach {
                player.addListener(it)
            }
            analyticsListeners.forEach {
                player.addAnalyticsListener(it)
            }
            return player
        }

        /**
         * Unscoped, so each injection builds a fresh attributes object; the only setting is the
         * movie content type.
         */
        @Provides
        fun provideAudioAttributes(): AudioAttributes {
            return AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build()
        }

        /**
         * Builder class for constructing media sources.
         */
        @Provides
        fun provideDefaultMediaSourceFactory(
            @ApplicationContext context: Context,
            cmcdConfigurationFactory: CmcdConfiguration.Factory,
        ) = DefaultMediaSourceFactory(context).also {
            // Gives the general factory the same CMCD configuration factory as the DASH factory,
            // so requests from both paths carry CMCD data.
            it.setCmcdConfigurationFactory(cmcdConfigurationFactory)
        }
        /**
         * Combines the DASH factory and the general factory into the one MediaSource.Factory that
         * is passed to the player builder.
         */
        @Provides
        fun provideDelegatingMediaSourceFactory(
            dashMediaSourceFactory: DashMediaSource.Factory,
            defaultMediaSourceFactory: DefaultMediaSourceFactory,
        ) = DelegatingMediaSourceFactory(
            dashMediaSourceFactory,
            defaultMediaSourceFactory,
        )

        /**
         * Re-exposes the app's LoadErrorHandlingPolicy under the media3 interface type, which is
         * why that type is written fully qualified. Both the DRM session manager and the DASH
         * factory inject it through this binding.
         */
        @Provides
        fun provideLoadErrorHandlingPolicy(
            loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
        ): androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy = loadErrorHandlingPolicy

        /**
         * Runs a single DRM session (multi-session off) for the Widevine scheme, using the shared
         * ExoMediaDrm provider and the app load-error policy. The callback performs the license
         * requests. It is a singleton because the DASH factory hands this same manager to every
         * media item.
         */
        @Provides
        @Singleton
        fun provideDrmSessionManager(
            drmCallback: CastlabsWidevineHttpMediaDrmCallback,
            exoDrmProvider: ExoMediaDrm.Provider,
            loadErrorHandlingPolicy: androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy,
        ): DrmSessionManager {
            return DefaultDrmSessionManager.Builder()
                .setMultiSession(false)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setUuidAndExoMediaDrmProvider(
                    C.WIDEVINE_UUID,
                    exoDrmProvider,
                )
                .build(drmCallback)
        }

        /**
         * The license callback uses the non-reporting HTTP factory, so license round trips are
         * never counted in the bandwidth estimate.
         */
        @Provides
        @Singleton
        fun provideCastlabsWidevineHttpMediaDrmCallback(@Named("WithoutMeter") dataSourceFactory: OkHttpDataSource.Factory): CastlabsWidevineHttpMediaDrmCallback {
            return CastlabsWidevineHttpMediaDrmCallback(
                dataSourceFactory,
            )
        }

        /**
         * Passing null detaches any transfer listener, so requests made through this factory never
         * reach the bandwidth meter. The factory is unscoped, so each injection point gets its own
         * instance carrying the device user agent.
         */
        @Provides
        @Named("WithoutMeter")
        fun provideOkHttpDataSourceFactoryWithoutMeter(
            okHttpClient: OkHttpClient,
            deviceInfo: DeviceInfo,
        ): OkHttpDataSource.Factory =
            OkHttpDataSource.Factory(okHttpClient)
                .setUserAgent(deviceInfo.userAgent)
                .setTransferListener(null)

        /**
         * Transfers made through this factory are reported to DefaultBandwidthMeter through the
         * TransferListener binding. The factory is unscoped, so each injection point gets a new
         * instance.
         */
        @Provides
        @Named("WithMeter")
        fun provideOkHttpDataSourceFactoryWithMeter(
            okHttpClient: OkHttpClient,
            deviceInfo: DeviceInfo,
            transferListener: TransferListener, // listener is responsible for keeping track of download speed
        ): OkHttpDataSource.Factory =
            OkHttpDataSource.Factory(okHttpClient)
                .setUserAgent(deviceInfo.userAgent)
                .setTransferListener(transferListener)

        /**
         * Creates a [CacheDataSource.Factory] for cache operations that require [androidx.media3.datasource.TransferListener] to track download speed
         *
         * @param dataSourceFactory define HTTP/HTTPS data source factory instance to be used for fetching data not found in cache
         * @return a CacheDataSource that encompasses a delegate HTTP/HTTPS supported [androidx.media3.datasource.DataSource.Factory]
         */
        @Provides
        fun provideDataSourceFactoryWithCache(
            @Named("WithMeter") dataSourceFactory: OkHttpDataSource.Factory,
            simpleCache: Cache,
            cacheKeyFactory: CacheKeyFactory,
        ): CacheDataSource.Factory {
            // Reads are served from simpleCache under the key produced by cacheKeyFactory. Misses
            // are fetched through the reporting HTTP factory, so cache misses still feed the
            // bandwidth estimate.
            return CacheDataSource.Factory()
                .setUpstreamDataSourceFactory(dataSourceFactory)
                .setCache(simpleCache)
                .setCacheKeyFactory(cacheKeyFactory)
                .setEventListener(
                    object : CacheDataSource.EventListener {
                        override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {}

                        override fun onCacheIgnored(reason: Int) {}
                    },
                )
        }

        /**
         * Creates a [Cache] instance backed by a [SimpleCache].
         *
         * @param cacheFile a [File] construct representing a media cache file to be created to hold cache contents
         * @param evictor an [CacheEvictor] implementation [LeastRecentlyUsedCacheEvictor] instance controlling eviction algorithm for [SimpleCache]
         * @param databaseProvider a [DatabaseProvider] persisting cache metadata
         *
         * @return a [SimpleCache] instance exposed as a [Cache]
         */
        @Provides
        fun providesCache(
            cacheFile: File,
            evictor: CacheEvictor,
            databaseProvider: DatabaseProvider,
        ): Cache = SimpleCache(cacheFile, evictor, databaseProvider)

        /**
         * Creates a [File] that will contain media cache contents.
         *
         * @param context context providing the cache directory
         *
         * @return a [File] reference that will hold cache contents
         */
        @Provides
        fun providesCacheFile(context: Context) = File(context.cacheDir, "media_cache")

        /**
         * Creates a standalone implementation of [DatabaseProvider] to store metadata about [Cache] contents
         *
         * @param context context used to open the database
         *
         * @return a [DatabaseProvider] implementation
         */
        @Provides
        fun providesDatabaseProvider(context: Context): DatabaseProvider = StandaloneDatabaseProvider(context)

        /**
         * The size limit is the smaller of the two constants: min(104,857,600, 524,288,000) gives
         * 104,857,600 bytes. The 500 MB ceiling only takes effect if CACHE_SIZE_BYTES is raised
         * above 524,288,000.
         */
        @Provides
        fun providesLeastRecentlyUsedCacheEvictor(): CacheEvictor = LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES.coerceAtMost(MAX_CACHE_SIZE_BYTES))

        /**
         * This is the same singleton instance the player is built with, so parameter changes made
         * through an injected selector apply directly to playback.
         */
        @Singleton
        @Provides
        fun provideDefaultTrackSelector(
            context: Context,
        ) = DefaultTrackSelector(context).apply {
            setParameters(
                DefaultTrackSelector.Parameters.Builder(context)
                    .setSelectUndeterminedTextLanguage(true), // Set caption language to default undetermined option
            )
        }

        @Singleton
        @Provides
        fun provideTrackSelectionFactory(): ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()

        /**
         * The second constructor argument loads the manifest through the non-reporting factory,
         * while segments go through the chunk source factory, which uses the reporting one. As a
         * result, only segment downloads move the bandwidth estimate.
         */
        @Singleton
        @Provides
        fun provideDashMediaSourceFactory(
            chunkSourceFactory: DefaultDashChunkSource.Factory,
            @Named("WithoutMeter") dataSourceFactoryWithoutMeter: OkHttpDataSource.Factory,
            drmSessionManager: DrmSessionManager,
            loadErrorHandlingPolicy: androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy,
            cmcdConfigurationFactory: CmcdConfiguration.Factory,
        ) = DashMediaSource.Factory(
            chunkSourceFactory,
            dataSourceFactoryWithoutMeter,
        ).apply {
            // The lambda ignores the media item and returns the singleton manager, so every DASH
            // item shares one DRM session manager.
            setDrmSessionManagerProvider { drmSessionManager }
            setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            setCmcdConfigurationFactory(cmcdConfigurationFactory)
        }

        /**
         * Wrapping the reporting factory here is what routes DASH segment transfers to the
         * bandwidth meter.
         */
        @Provides
        fun provideDefaultDashChunkSourceFactory(
            @Named("WithMeter") dataSourceFactoryWithMeter: OkHttpDataSource.Factory, // used to measure download speed
        ): DefaultDashChunkSource.Factory = DefaultDashChunkSource.Factory(dataSourceFactoryWithMeter)

        /**
         * Seeds the estimate at 1,500,000 bits per second for the network type given as the first
         * argument. This value is used until real transfers refine it; other network types keep
         * the library defaults.
         */
        @Singleton
        @Provides
        fun provideDefaultBandwidthMeter(
            @ApplicationContext context: Context,
        ): DefaultBandwidthMeter = DefaultBandwidthMeter.Builder(context)
            .setInitialBitrateEstimate(5, 1_500_000L)
            .build()

        /**
         * Adds media3's EventLogger to the AnalyticsListener set, so the player's events are
         * logged alongside the metadata repository's.
         */
        @Provides
        @IntoSet
        @Singleton
        fun provideEventLogger(): AnalyticsListener = EventLogger()

        /**
         * Singleton wrapper around the singleton player, so every screen that injects it drives
         * the same ExoPlayer.
         */
        @Provides
        @Singleton
        fun provideStyledVideoViewManager(
            exoPlayer: ExoPlayer,
        ): StyledPlayerViewManager = StyledPlayerViewManager(
            exoPlayer,
        )

        /**
         * The lambda runs each time a configuration is requested for a media item and generates a
         * fresh random session ID each time. The content ID is the item's mediaId, the empty
         * RequestConfig keeps the interface defaults, and the data is sent as query parameters.
         */
        @Provides
        fun provideCmcdConfigurationFactory() = CmcdConfiguration.Factory { mediaItem ->
            CmcdConfiguration(
                UUID.randomUUID().toString(),
                mediaItem.mediaId,
                object : CmcdConfiguration.RequestConfig {},
                CmcdConfiguration.MODE_QUERY_PARAMETER,
            )
        }

        /**
         * Keying on the path alone means two URIs that share a path but differ in host or query
         * string map to the same cache entry. For example, both variants of /a/seg1.m4s produce
         * the key /a/seg1.m4s.
         */
        @Provides
        fun providesCacheKeyFactory():CacheKeyFactory = CacheKeyFactory { dataSpec ->
            // Use the uri path as the cache key, falling back to the data spec key.
            val uriPath = dataSpec.uri.path
            // Only used when the URI has no path component.
            val fallbackCacheKey = dataSpec.key ?: ""

            uriPath ?: fallbackCacheKey
        }

        /**
         * The product is computed as an Int before toLong. 524,288,000 is below Int.MAX_VALUE, but
         * raising the factors far enough would overflow before the conversion.
         */
        private const val MAX_CACHE_SIZE_BYTES = (1024 * 500 * 1024).toLong() // 500 MBs
        private const val CACHE_SIZE_BYTES = (1024 * 100 * 1024).toLong() // 100 MBs
    }
}
