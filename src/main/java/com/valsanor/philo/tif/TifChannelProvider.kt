/*
 * Mirrors the server's TIF lists into the system TV provider. fetch runs a blocking query for a
 * list type and builds presentations from it. Channel syncing compares those presentations with
 * the provider's rows by internal id, deleting and inserting as needed. Watch-next syncing
 * replaces the whole program list. synchronizeChannelData fixes the order of the steps, which
 * mixes the abstract hooks with these shared ones. It also clears another profile's channels
 * before anything is published for the current one.
 */
package com.valsanor.philo.tif

import android.app.Application
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import androidx.tvprovider.media.tv.TvContractCompat
import com.valsanor.core.api.BillingApiService
import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.Log
import com.valsanor.philo.DeeplinkActivity
import com.valsanor.philo.gen.apollo.TifQuery
import com.valsanor.philo.gen.apollo.type.TIFType
import com.valsanor.philo.tif.repository.TifDataRepository
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

/**
 * Publishes the signed-in profile's channels and watch-next programs to the system TV provider, from
 * the server's TIF lists. Its calls block on the network and the provider, so they run off the main
 * thread (the workers of [TifPlatformChannelManager]).
 */
abstract class TifChannelProvider(
    protected val context: Application,
    private val apolloClientContextProvider: ApolloClientContextProvider,
    apiService: BillingApiService,
    private val presentationBuilderProvider: Provider<Presentation.Builder>,
    private val tifDataRepository: TifDataRepository,
    deviceInfo: DeviceInfo,
) {
    /**
     * Built on first use from the preview input service's component; every inserted channel
     * carries it.
     */
    private val inputId: String by lazy {
        TvContractCompat.buildInputId(ComponentName(context, PreviewVideoInputService::class.java))
    }

    abstract fun provideChannelType(channel: Presentation): String

    abstract fun updateTopPlayableForAllChannels()

    abstract fun updateDefaultChannelWithPlaceholders()

    abstract fun updateDefaultChannelWithTopPlayable()

    abstract fun setHasSeenSubscriptionModal(hasSeenSubscriptionModal: Boolean)

    /** Publishes the channels anew; another profile's channels are removed first. */
    fun synchronizeChannelData() {
        // The new profile id is recorded only after deleteAllRealChannels returns. If the deletion
        // throws, the ids still differ, so the next sync tries again.
        if (tifDataRepository.publishedProfileId != tifDataRepository.profileId) {
            deleteAllRealChannels()
            tifDataRepository.publishedProfileId = tifDataRepository.profileId
        }
        // Placeholders go into the default channel before the list is fetched. The real top
        // playable replaces them last, after every channel has its own.
        updateDefaultChannelWithPlaceholders()
        updateAvailableChannels()
        updateTopPlayableForAllChannels()
        updateDefaultChannelWithTopPlayable()
    }

    /**
     * Adds the channels of the server's list that are missing and deletes those no longer in it.
     * Without the list (or the provider) the channels stay as they are.
     */
    open fun updateAvailableChannels() {
        try {
            // Presentations without a channel id are dropped. If an id repeats, the later
            // presentation wins: ids a, null, b, a give the keys a and b, with a mapped to the
            // second a.
            val wanted = fetch(TIFType.CHANNELS).filter { it.channelId != null }.associateBy { it.channelId!! }
            val existing = TifResolverHelper.queryChannels(context)
            // Deletion comes first, from the ids that createUnwantedChannels picks out of the
            // existing channels against the wanted ones.
            TifChannelUtil.deleteUnwantedChannels(context, TifChannelUtil.createUnwantedChannels(existing, wanted.keys))
            // Only ids the provider lacks are inserted. A channel already there keeps its old row
            // even if its name has changed.
            wanted.filterKeys { it !in existing }.forEach { (channelId, presentation) ->
                TifResolverHelper.insertChannel(context, channelValues(channelId, presentation))
            }
            Log.d(TAG, "channels: " + TifChannelUtil.listToString(TifResolverHelper.queryChannels(context).values.toList()))
        } catch (e: Exception) {
            Log.e(TAG, "channels not updated", e)
        }
    }

    open fun deleteAllRealChannels() {
        // The default channel survives; every other app channel is deleted by its internal id.
        val realChannels = TifResolverHelper.queryChannels(context).values.filterNot { it.isDefaultChannel }
        TifChannelUtil.deleteUnwantedChannels(context, realChannels.map { it.externalId })
    }

    /** Replaces the watch-next programs with the server's keep-watching list. */
    fun updateWatchNext() {
        // Unlike the channel update, this has no catch. A failed fetch propagates before the
        // batch, so the existing programs stay. An empty server list deletes them all.
        TifResolverHelper.replaceWatchNextPrograms(context, fetch(TIFType.WATCH_NEXT).map(::watchNextValues))
    }

    private fun fetch(type: TIFType): List<Presentation> {
        val builder = presentationBuilderProvider.get()
        // Blocks the calling thread until the query completes. dataOrThrow throws when the
        // response has no data.
        val data = runBlocking {
            apolloClientContextProvider.get()
                .query(TifQuery(tifType = type, numTiles = NUM_TILES, includeTileDescription = true))
                .execute()
                .dataOrThrow()
        }
        // Null edges, nodes and tiles are skipped, and a missing edge list counts as empty.
        return data.tif.edges.orEmpty().mapNotNull { it?.node?.presentationTile }.map(builder::build)
    }

    private fun channelValues(channelId: String, presentation: Presentation) = ContentValues().apply {
        put(TvContractCompat.Channels.COLUMN_INPUT_ID, inputId)
        put(TvContractCompat.Channels.COLUMN_TYPE, provideChannelType(presentation))
        // Falls back to the plain title when there is no header title.
        put(TvContractCompat.Channels.COLUMN_DISPLAY_NAME, presentation.headerTitle ?: presentation.title)
        // queryChannels later reads this id back as the map key, which is how the sync recognises
        // its own channels.
        put(TvContractCompat.Channels.COLUMN_INTERNAL_PROVIDER_ID, channelId)
        put(TvContractCompat.Channels.COLUMN_APP_LINK_INTENT_URI, playIntentUri(presentation))
    }

    private fun watchNextValues(presentation: Presentation) = ContentValues().apply {
        put(TvContractCompat.WatchNextPrograms.COLUMN_TYPE, TvContractCompat.WatchNextPrograms.TYPE_TV_EPISODE)
        put(TvContractCompat.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
        put(TvContractCompat.WatchNextPrograms.COLUMN_TITLE, presentation.title)
        put(TvContractCompat.WatchNextPrograms.COLUMN_EPISODE_TITLE, presentation.episodeTitle)
        put(TvContractCompat.WatchNextPrograms.COLUMN_POSTER_ART_URI, presentation.imageUrl?.toString())
        put(TvContractCompat.WatchNextPrograms.COLUMN_INTENT_URI, playIntentUri(presentation))
        put(TvContractCompat.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID, presentation.id)
        // Without a run time, neither the duration nor the position is written. With one, the
        // position is the run time times playheadProgressPct, truncated: 1_200_000 ms times 0.5
        // gives 600_000.
        presentation.runTimeMs?.let { duration ->
            put(TvContractCompat.WatchNextPrograms.COLUMN_DURATION_MILLIS, duration.toInt())
            put(TvContractCompat.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, (duration * presentation.playheadProgressPct).toInt())
        }
        // Every program in one fetch gets the same engagement time, the moment its values were
        // built.
        put(TvContractCompat.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, System.currentTimeMillis())
    }

    /** The launcher's play intent (DeepLinkResolver reads it back): the presentation and its loading image. */
    private fun playIntentUri(presentation: Presentation): String =
        Intent(DeeplinkActivity.ACTION_VIEW_FROM_LAUNCHER)
            .setClass(context, DeeplinkActivity::class.java)
            .putExtra(DeeplinkActivity.EXTRA_PRESENTATION_ID, presentation.id)
            .putExtra(DeeplinkActivity.EXTRA_LOADING_IMAGE_URL, presentation.imageUrl?.toString())
            .toUri(Intent.URI_INTENT_SCHEME)

    private companion object {
        const val TAG = "TifChannelProvider"
        // At most this many tiles are requested for each list.
        const val NUM_TILES = 20
    }
}
