package com.valsanor.philo.tif

import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import androidx.tvprovider.media.tv.TvContractCompat
import com.valsanor.core.util.Log
import com.valsanor.philo.tif.model.PlatformChannel

/**
 * Reads and writes the app's rows of the system TV provider: its channels, their preview programs and
 * its watch-next programs.
 */
object TifResolverHelper {
    private const val TAG = "TifResolverHelper"

    private val CHANNEL_PROJECTION = arrayOf(
        TvContractCompat.Channels._ID,
        TvContractCompat.Channels.COLUMN_INTERNAL_PROVIDER_ID,
        TvContractCompat.Channels.COLUMN_DISPLAY_NAME,
        TvContractCompat.Channels.COLUMN_BROWSABLE,
    )

    /** The app's channels by internal id. Rows without an internal id are not the app's own and are left out. */
    fun queryChannels(context: Context): Map<String, PlatformChannel> {
        val channels = mutableMapOf<String, PlatformChannel>()
        context.contentResolver
            .query(TvContractCompat.Channels.CONTENT_URI, CHANNEL_PROJECTION, null, null, null)
            ?.use { cursor ->
                while (cursor.moveToNext()) {
                    val internalId = cursor.getString(1) ?: continue
                    channels[internalId] = PlatformChannel(internalId, cursor.getLong(0), cursor.getString(2), cursor.getInt(3) == 1)
                }
            }
        return channels
    }

    fun insertChannel(context: Context, values: ContentValues): Long? =
        context.contentResolver.insert(TvContractCompat.Channels.CONTENT_URI, values)?.lastPathSegment?.toLongOrNull()

    fun deleteChannel(channelId: Long): ContentProviderOperation =
        ContentProviderOperation.newDelete(TvContractCompat.buildChannelUri(channelId)).build()

    /** Replaces every watch-next program of the app with [programs]. */
    fun replaceWatchNextPrograms(context: Context, programs: List<ContentValues>) {
        val operations = mutableListOf(ContentProviderOperation.newDelete(TvContractCompat.WatchNextPrograms.CONTENT_URI).build())
        programs.mapTo(operations) { ContentProviderOperation.newInsert(TvContractCompat.WatchNextPrograms.CONTENT_URI).withValues(it).build() }
        applyBatch(context, operations, false)
    }

    /** Runs [operations] in one batch; [logResults] logs what each did. */
    fun applyBatch(context: Context, operations: List<ContentProviderOperation>, logResults: Boolean): Array<ContentProviderResult> {
        val results = context.contentResolver.applyBatch(TvContractCompat.AUTHORITY, ArrayList(operations))
        if (logResults) {
            results.forEachIndexed { index, result -> Log.d(TAG, "${operations[index].uri}: $result") }
        }
        return results
    }

    /**
     * The preview video of the channel at [channelUri]: that of its first preview program that has
     * one. Throws NullPointerException when there is none.
     */
    @JvmStatic
    fun getChannelPreviewUrl(context: Context, channelUri: Uri): Uri {
        val programsUri = TvContractCompat.buildPreviewProgramsUriForChannel(channelUri.lastPathSegment!!.toLong())
        val url = context.contentResolver
            .query(programsUri, arrayOf(TvContractCompat.PreviewPrograms.COLUMN_PREVIEW_VIDEO_URI), null, null, null)
            ?.use { cursor ->
                var found: String? = null
                while (found == null && cursor.moveToNext()) found = cursor.getString(0)
                found
            }
        return Uri.parse(url ?: throw NullPointerException("no preview video for $channelUri"))
    }
}
