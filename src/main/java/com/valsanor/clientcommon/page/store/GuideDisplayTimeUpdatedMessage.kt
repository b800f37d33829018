/*
 * Message carrying a new guide display time together with the tile groups updated for it, sent as
 * a tile page store message. Equality and hashing are overridden so that two messages with the
 * same time and element-wise equal group arrays count as equal.
 */
package com.valsanor.clientcommon.page.store

import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.shared.models.PhiloTime

data class GuideDisplayTimeUpdatedMessage(
        val displayTime: PhiloTime,
        val updatedTileGroups: Array<TileGroup>
) : TilePageStoreMessage {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, and a null other yields false here.
        if (javaClass != other?.javaClass) return false

        other as GuideDisplayTimeUpdatedMessage

        if (displayTime != other.displayTime) return false
        if (!updatedTileGroups.contentEquals(other.updatedTileGroups)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayTime.hashCode()
        // Uses the standard 31 multiplier and a content-based array hash, so messages that are
        // equal under equals also hash alike.
        result = 31 * result + updatedTileGroups.contentHashCode()
        return result
    }
}
