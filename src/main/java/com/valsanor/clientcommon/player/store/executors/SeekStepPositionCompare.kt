/*
 * Compares a seek step's absolute position with a fixed Double key.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore

import kotlin.comparisons.compareValues

internal class SeekStepPositionCompare(private val key: Double) : (Any?) -> Int {
    /**
     * The result is negative when the step lies before the key; a null or non-SeekStep argument
     * makes the cast throw.
     */
    override fun invoke(o: Any?): Int = compareValues((o as PlayerStore.SeekStep).absolutePositionMs, key)
}
