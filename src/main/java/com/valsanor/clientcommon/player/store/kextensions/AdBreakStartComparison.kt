package com.valsanor.clientcommon.player.store.kextensions

import com.valsanor.clientcommon.player.store.PlayerStore
import kotlin.comparisons.compareValues

// Compares an ad break's start position with the key being searched for.
class AdBreakStartComparison(private val key: Comparable<*>) : (Any?) -> Int {
    /**
     * Negative when the break starts before key; a non-AdBreak element throws ClassCastException.
     */
    override fun invoke(it: Any?): Int = compareValues((it as PlayerStore.AdBreak).startPositionMs, key)
}
