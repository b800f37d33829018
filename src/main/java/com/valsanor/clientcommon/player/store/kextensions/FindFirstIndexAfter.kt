/*
 * Compares a beacon's end position with a fixed key, so binarySearch can use it as a comparator to
 * find beacons ending at or after that key.
 */
package com.valsanor.clientcommon.player.store.kextensions

import com.valsanor.clientcommon.player.store.PlayerStore

class findFirstIndexAfter : (PlayerStore.AdBeacon) -> Int {
  constructor(key: Double) : super() {
    this.key = key
  }

  private val key: Double

  override fun invoke(beacon: PlayerStore.AdBeacon): Int {
      return compareValues(beacon.endPositionMs, key)
  }
}
