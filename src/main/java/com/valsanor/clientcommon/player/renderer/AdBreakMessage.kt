/*
 * A serializable message that carries the ad breaks from the manifest metadata. It overrides
 * equals and hashCode so that two messages holding the same breaks in the same order are equal.
 */
package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.player.repository.ManifestMeta
import kotlinx.serialization.Serializable

@Serializable
data class AdBreakMessage(val ad_breaks: Array<ManifestMeta.AdBreak>) {

  // Arrays are compared by content, not by reference
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as AdBreakMessage

    if (!ad_breaks.contentEquals(other.ad_breaks)) return false

    return true
  }

  override fun hashCode(): Int {
    return ad_breaks.contentHashCode()
  }
}
