package com.valsanor.clientcommon.page.store.guide

import com.valsanor.clientcommon.page.store.DisplayTimeUpdatedMessage
import com.valsanor.clientcommon.page.store.GuideDisplayTimeUpdatedMessage
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStoreMessage
import com.valsanor.clientcommon.page.store.shared.BaseSparseTileGroupReducer

/**
 * [TilePageState] [Reducer] for the Guide page
 */
class GuidePageReducer : BaseSparseTileGroupReducer() {
    override fun TilePageState.reduce(msg: TilePageStoreMessage): TilePageState {
        // This page only handles GuideDisplayTimeUpdatedMessage. A plain DisplayTimeUpdatedMessage
        // leaves the state, including displayTime, unchanged.
        if (msg is DisplayTimeUpdatedMessage) {
            println("UNEXPECTED DisplayTimeUpdatedMessage")
            return this
        } else if (msg is GuideDisplayTimeUpdatedMessage) {
            // With no tilePage, only displayTime is updated and the dispatched groups are
            // discarded. So are no groups: the executor sends none when its snapshot had no page,
            // and a page loaded meanwhile keeps its groups.
            return tilePage?.takeIf { msg.updatedTileGroups.isNotEmpty() }?.let {
                copy(
                    displayTime = msg.displayTime,
                    tilePage = it.copy(tileGroups = msg.updatedTileGroups)
                )
            } ?: copy(displayTime = msg.displayTime)
        } else {
            return commonReduce(this, msg)
        }
    }
}
