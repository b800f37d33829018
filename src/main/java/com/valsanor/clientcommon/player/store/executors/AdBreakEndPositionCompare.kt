/*
 * Compares an ad break's end position with a fixed key.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore

import kotlin.comparisons.compareValues

internal class AdBreakEndPositionCompare(private val key: Comparable<*>) : (Any?) -> Int {
    /**
     * The result is negative when the break ends before the key; a null or non-AdBreak argument
     * makes the cast throw.
     */
    override fun invoke(o: Any?): Int = compareValues((o as PlayerStore.AdBreak).endPositionMs, key)
}
