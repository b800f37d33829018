/*
 * Serves the system's search suggestions as a MatrixCursor. query picks the search text and row
 * limit from the request, and search runs a blocking GraphQL query through a client taken from a
 * Hilt entry point. It maps each channel, show or episode result to one playable presentation, and
 * toRow turns that into a row laid out as COLUMNS. Failures are logged and yield a cursor without
 * rows, and every write operation throws.
 */
package com.valsanor.philo.data

import android.app.SearchManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BaseColumns
import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.util.Log
import com.valsanor.philo.BuildConfig
import com.valsanor.philo.DeepLinkResolver
import com.valsanor.philo.gen.apollo.SearchProviderResultsQuery
import com.valsanor.philo.gen.apollo.fragment.SearchProviderPresentationsFields
import com.valsanor.philo.gen.apollo.type.SearchType
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.runBlocking

/**
 * Answers the system's search (authority BuildConfig.SEARCH_AUTHORITY) with the channels, shows
 * and episodes the server finds for the text, each as a suggestion that plays its latest playable
 * presentation.
 */
class SearchProvider : ContentProvider() {

    /**
     * A ContentProvider is created by the system, not by Hilt, so the Apollo provider is fetched
     * through this entry point instead of being injected.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SearchProviderEntryPoint {
        /**
         * Selects the binding qualified with Named("Philo").
         */
        @Named("Philo")
        fun apolloClientContextProvider(): ApolloClientContextProvider
    }

    /**
     * Nothing is set up here; the client is looked up per search, so creation does not touch the
     * application's component.
     */
    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val cursor = MatrixCursor(COLUMNS)
        // A request for any other authority gets an empty cursor.
        if (uri.authority != BuildConfig.SEARCH_AUTHORITY) return cursor
        // The text is the first selection argument or, without one, the last path segment unless
        // that segment is the bare SUGGEST_URI_PATH_QUERY. For example a path ending
        // SUGGEST_URI_PATH_QUERY/news gives news, and one ending in SUGGEST_URI_PATH_QUERY alone
        // gives null.
        val text = selectionArgs?.firstOrNull() ?: uri.lastPathSegment?.takeIf { it != SearchManager.SUGGEST_URI_PATH_QUERY }
        // Null or blank text returns an empty cursor without a server call.
        if (text.isNullOrBlank()) return cursor
        // A missing or non-numeric limit such as abc falls back to 10.
        val limit = uri.getQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT)?.toIntOrNull() ?: DEFAULT_LIMIT
        try {
            // The row's position becomes _ID and goes before the seven values from toRow, giving
            // the eight columns of COLUMNS.
            search(text, limit).forEachIndexed { index, row -> cursor.addRow(arrayOf(index.toLong(), *row)) }
        } catch (e: Exception) {
            // search builds its whole list before any row is added, so a failure there, such as
            // dataOrThrow throwing, leaves the cursor without rows.
            Log.e(TAG, "search for \"$text\" failed", e)
        }
        return cursor
    }

    private fun search(text: String, limit: Int): List<Array<Any?>> {
        val apolloClientContextProvider = EntryPointAccessors
            .fromApplication(context!!.applicationContext, SearchProviderEntryPoint::class.java)
            .apolloClientContextProvider()
        // runBlocking holds the thread that called query until the response or an exception
        // arrives.
        val data = runBlocking {
            apolloClientContextProvider.get()
                .query(SearchProviderResultsQuery(text, listOf(SearchType.CHANNEL, SearchType.SHOW, SearchType.EPISODE), limit))
                .execute()
                .dataOrThrow()
        }
        // Null edges, null nodes, nodes without a playable presentation and presentations toRow
        // rejects are dropped, so fewer rows than the limit can come back.
        return data.searchResults.edges.orEmpty().mapNotNull { edge ->
            val node = edge?.node ?: return@mapNotNull null
            // A channel's current broadcast wins, wrapped as a Broadcast presentation; otherwise a
            // show's, then an episode's, first non-null playable presentation is used. The channel
            // name is passed for channel nodes only.
            val presentation = node.channel?.searchProviderChannelFields?.currentBroadcast?.searchProviderBroadcastFields
                ?.let { SearchProviderPresentationsFields("Broadcast", it, null, null) }
                ?: node.show?.searchProviderShowFields?.playablePresentations?.edges?.firstNotNullOfOrNull { it?.node?.searchProviderPresentationsFields }
                ?: node.episode?.searchProviderEpisodeFields?.playablePresentations?.edges?.firstNotNullOfOrNull { it?.node?.searchProviderPresentationsFields }
            presentation?.toRow(node.channel?.searchProviderChannelFields?.displayName)
        }
    }

    /** A suggestion row (the columns after _ID) for a broadcast, recording or on-demand presentation. */
    private fun SearchProviderPresentationsFields.toRow(channelName: String?): Array<Any?>? {
        val broadcast = searchProviderBroadcastFields ?: searchProviderRecordingFields?.broadcast?.searchProviderBroadcastFields
        val vod = searchProviderVODFields
        // Id preference is recording, then broadcast, then on-demand; with none of them there is
        // no row.
        val id = searchProviderRecordingFields?.id ?: broadcast?.id ?: vod?.id ?: return null
        val show = broadcast?.show?.searchProviderShowPresentationFields ?: vod?.show?.searchProviderShowPresentationFields
        val episode = broadcast?.episode?.searchProviderEpisodePresentationFields ?: vod?.episode?.searchProviderEpisodePresentationFields
        // Recording duration first, then on-demand, then a broadcast's end minus start divided by
        // 1000; for a difference of 3,600,000 that is 3600 seconds, written as 3,600,000 in the
        // duration column.
        val durationSeconds = searchProviderRecordingFields?.durationInSeconds ?: vod?.durationInSeconds
            ?: broadcast?.let { ((it.endsAt.time - it.startsAt.time) / 1000).toInt() }
        // The order must match COLUMNS after _ID. The title falls back to the channel name, and
        // the second line falls back from episode subtitle to show description.
        return arrayOf(
            show?.title ?: channelName,
            episode?.subtitle ?: show?.description,
            episode?.image?.url ?: show?.image?.url,
            Intent.ACTION_VIEW,
            DeepLinkResolver.createPlayerDeepLink(id),
            show?.movieReleaseYear,
            durationSeconds?.let { it * 1000L },
        )
    }

    /**
     * Every URI reports the suggestion MIME type.
     */
    override fun getType(uri: Uri): String = SearchManager.SUGGEST_MIME_TYPE

    /**
     * The provider is read-only; insert, delete and update all throw
     * UnsupportedOperationException.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException()

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException()

    private companion object {
        const val TAG = "SearchProvider"
        const val DEFAULT_LIMIT = 10

        // Query prepends _ID and toRow fills the remaining seven in this order, so all three must
        // change together.
        val COLUMNS = arrayOf(
            BaseColumns._ID,
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_TEXT_2,
            SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE,
            SearchManager.SUGGEST_COLUMN_INTENT_ACTION,
            SearchManager.SUGGEST_COLUMN_INTENT_DATA,
            SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR,
            SearchManager.SUGGEST_COLUMN_DURATION,
        )
    }
}
