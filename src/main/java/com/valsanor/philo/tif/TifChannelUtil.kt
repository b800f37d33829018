/*
 * Helpers for syncing platform channels with the TV provider: they format channel lists, pick
 * existing channels to remove, delete them in one batch and count provider rows.
 */
package com.valsanor.philo.tif

import android.content.ContentProviderResult
import android.content.Context
import android.content.OperationApplicationException
import android.os.RemoteException

import androidx.tvprovider.media.tv.TvContractCompat

import com.valsanor.philo.tif.model.PlatformChannel

object TifChannelUtil {

    private val COUNT_PROJECTION = arrayOf("count(*) as dummy")
    /**
     * queryChannelsCount asks only for the id column and counts the rows in the returned cursor.
     */
    private val DUMMY_PROJECTION = arrayOf(TvContractCompat.Channels._ID)

    // region List-related

    fun listToString(list: List<PlatformChannel>) = list
        .sortedBy { it.internalId }
        .joinToString(transform = { "${it.internalId}:${it.externalId}" })

    /**
     * For example, existing a→1, b→2 (default), c→3 with wanted {a} gives [3], because default
     * channels are never removed.
     */
    fun createUnwantedChannels(
        existingChannels: Map<String, PlatformChannel>,
        wantsChannels: Set<String>
    ) = existingChannels.values
        .filter {
            !wantsChannels.contains(it.internalId) && !it.isDefaultChannel
        }
        .map { it.externalId }

    @Throws(OperationApplicationException::class, RemoteException::class)
    fun deleteUnwantedChannels(context: Context, unwanted: List<Long>): Boolean =
        if (unwanted.isEmpty()) true
        else {
            // Each id becomes one delete operation, and all are applied in one batch.
            val operations = unwanted.map(TifResolverHelper::deleteChannel)
            TifResolverHelper.applyBatch(context, operations, true).isSuccess
        }

    // endregion

    // region Query-related

    @Throws(NullPointerException::class)
    fun queryChannelsCount(context: Context): Int =
        context
            .contentResolver
            .query(TvContractCompat.Channels.CONTENT_URI, DUMMY_PROJECTION, null, null, null).use { cursor ->
                cursor!!.count
            }

    /**
     * A null count counts as 0, so three results with counts 1, 1 and null sum to 2 against a size
     * of 3 and give false.
     */
    private val Array<ContentProviderResult>.isSuccess: Boolean
        get() = map { it.count ?: 0 }.sum() == size

    // endregion
}
