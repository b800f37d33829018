/*
 * Orders ad beacons by ascending endPositionMs through compareValues; a null beacon on either side
 * throws NullPointerException at the non-null assertions.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.endPositionMs

internal class EndPositionComparator : Comparator<PlayerStore.AdBeacon> {
    override fun compare(first: PlayerStore.AdBeacon?, second: PlayerStore.AdBeacon?): Int {
        return compareValues(first!!.endPositionMs, second!!.endPositionMs)
    }
}
