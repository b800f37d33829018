/*
 * Loads the current asset and the assets around it through AssetRepository, then hands the result
 * to the store as one UpdateCurrentAsset message. The factory builds the executor with the IO and
 * main contexts and the store's dispatch. loadAutoPlayData starts from a created playback session,
 * and updateCurrentAsset starts from a channel and a broadcast time. In both, every repository
 * call runs in the IO context through loadOrNull and the dispatch runs in the main context.
 * toLoadedState and toAssetMetadataForUi shape the loaded state and its UI metadata.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.repository.AssetRepository
import com.valsanor.clientcommon.player.repository.AssetWithPlayhead
import com.valsanor.clientcommon.player.repository.PlaybackSessionRepository.CreatePlaybackSessionResult
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.PlayerStore.Asset
import com.valsanor.clientcommon.player.store.PlayerStore.AutoPlayAssets
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState
import com.valsanor.clientcommon.player.store.kextensions.primaryId
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import philo.shared.AssetMetadata

/**
 * The store gets its AssetExecutor through this factory, so the repository stays out of the
 * store's own wiring.
 */
interface AssetExecutorFactory {
    fun create(
        ioContext: CoroutineContext,
        mainContext: CoroutineContext,
        dispatch: (PlayerStore.Msg) -> Unit,
    ): AssetExecutor
}

class AssetExecutorFactoryImpl(
    private val assetRepository: AssetRepository,
) : AssetExecutorFactory {
    override fun create(
        ioContext: CoroutineContext,
        mainContext: CoroutineContext,
        dispatch: (PlayerStore.Msg) -> Unit,
    ): AssetExecutor = AssetExecutor(assetRepository, ioContext, mainContext, dispatch)
}

/**
 * Loads the current asset with the assets around it, and moves the current asset on when a live
 * channel rolls over to its next program.
 */
class AssetExecutor(
    private val assetRepository: AssetRepository,
    private val ioContext: CoroutineContext,
    private val mainContext: CoroutineContext,
    private val dispatch: (PlayerStore.Msg) -> Unit,
) {
    /**
     * Turns the session's asset, which starts out loading, into the loaded asset with its auto play
     * neighbours. A session without an asset stays unknown.
     */
    suspend fun loadAutoPlayData(success: CreatePlaybackSessionResult.Success) {
        // Returns before any load or dispatch, so no message reaches the store for a session
        // without an asset.
        val asset = success.asset ?: return
        // The asset's own start time stands in for the broadcast time, because the session carries
        // none.
        val loadedForBroadcastAt = asset.validFrom
        // The neighbours are loaded before the dispatch, so the store gets the asset and its
        // neighbours in one message.
        val autoPlayAssets = loadAutoPlayAssets(asset, loadedForBroadcastAt, success.playbackSession.availabilityStartTime)
        // The loads ran in the IO context, so the dispatch is moved back to the main context.
        withContext(mainContext) {
            dispatch(
                PlayerStore.Msg.UpdateCurrentAsset(
                    asset.toLoadedState(loadedForBroadcastAt, success.watchedRanges, autoPlayAssets)
                )
            )
        }
    }

    /**
     * Loads what airs on the channel at broadcastAt. Nothing airing leaves the asset unknown.
     */
    suspend fun updateCurrentAsset(
        channelId: String,
        broadcastAt: Instant,
        availabilityStartTime: Instant,
    ) {
        // A failed load and a channel with nothing airing both come back as null, so both end in
        // the unknown state below.
        val assetWithPlayhead = loadOrNull {
            assetRepository.loadAssetOnChannelAt(channelId, broadcastAt, availabilityStartTime)
        }
        val currentAssetState = if (assetWithPlayhead == null) {
            // The unknown state keeps broadcastAt, so the store still knows which time the lookup
            // was made for.
            CurrentAssetState.CurrentAssetStateUnknown(broadcastAt)
        } else {
            // The neighbours are looked up only when an asset was found.
            val autoPlayAssets = loadAutoPlayAssets(assetWithPlayhead.asset, broadcastAt, availabilityStartTime)
            assetWithPlayhead.asset.toLoadedState(broadcastAt, assetWithPlayhead.watchedRanges, autoPlayAssets)
        }
        withContext(mainContext) {
            dispatch(PlayerStore.Msg.UpdateCurrentAsset(currentAssetState))
        }
    }

    /**
     * A live asset's neighbours are the programs airing just before and after it on its channel;
     * any other asset's are the server's previous and next presentations.
     */
    private suspend fun loadAutoPlayAssets(
        asset: Asset,
        loadedForBroadcastAt: Instant,
        availabilityStartTime: Instant,
    ): AutoPlayAssets =
        if (asset.timelineOffset is Asset.TimelineOffset.LiveTimelineOffset) {
            AutoPlayAssets.LiveAutoPlayAssets(
                loadedForBroadcastAt = loadedForBroadcastAt,
                previousAsset = loadOrNull {
                    // Asking for one millisecond before this asset's start finds the program that
                    // ends where this one begins: for an asset valid from time T, the query is
                    // made at T minus 1 ms.
                    assetRepository.loadAssetOnChannelAt(asset.channelId, asset.validFrom - 1.milliseconds, availabilityStartTime)
                }?.asset,
                nextAsset = loadOrNull {
                    // Asking for the exact end instant finds the program that starts where this
                    // one stops.
                    assetRepository.loadAssetOnChannelAt(asset.channelId, asset.validTo, availabilityStartTime)
                }?.asset,
            )
        } else {
            // Non-live neighbours are looked up by the asset's primaryId instead of by time on a
            // channel.
            AutoPlayAssets.StaticAutoPlayAssets(
                previousAsset = loadOrNull { assetRepository.loadPlayPreviousAsset(asset.primaryId) }?.asset,
                nextAsset = loadOrNull { assetRepository.loadPlayNextAsset(asset.primaryId) }?.asset,
            )
        }

    /**
     * A failed load counts as nothing to load, so playback goes on without the asset.
     */
    private suspend fun loadOrNull(load: suspend () -> AssetWithPlayhead?): AssetWithPlayhead? =
        try {
            // Each load is moved to the IO context, so callers may be on the main context.
            withContext(ioContext) { load() }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown, so a cancelled caller stops instead of going on with a
            // null asset.
            throw exception
        } catch (throwable: Throwable) {
            println("failed to load asset: $throwable")
            // The error is only printed, so callers cannot tell a failure from an empty result.
            null
        }
}

/**
 * The UI metadata is built once here, and the watched ranges start with no current range.
 */
private fun Asset.toLoadedState(
    loadedForBroadcastAt: Instant,
    watchedRanges: Array<PlayerStore.WatchedRange>,
    autoPlayAssets: AutoPlayAssets,
) = CurrentAssetState.CurrentAssetStateLoaded(
    loadedForBroadcastAt = loadedForBroadcastAt,
    asset = this,
    assetMetadataForUi = toAssetMetadataForUi(),
    watchedRanges = PlayerStore.WatchedRanges(watchedRanges, null),
    autoPlayAssets = autoPlayAssets,
)

/**
 * The image falls back from the episode's XL image to the show's, and the channel's display name
 * serves as the logo's accessibility text.
 */
internal fun Asset.toAssetMetadataForUi() = AssetMetadata(
    title = title,
    subtitle = subtitle,
    description = description,
    channelLogoUrl = channelLogoUrl,
    channelLogoAccessibilityDescription = channelDisplayName,
    imageUrl = episodeImageUrlXl ?: showImageUrlXl,
    accessibilityDescription = accessibilityDescription,
    isLive = isLive,
    isNew = isNew,
    isDvr = isDvr,
    isVod = isVod,
)
