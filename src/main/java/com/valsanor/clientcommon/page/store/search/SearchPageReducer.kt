package com.valsanor.clientcommon.page.store.search

import com.valsanor.clientcommon.page.store.BaseReducer
import com.valsanor.clientcommon.page.store.SearchPageMessage
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStoreMessage

internal class SearchPageReducer : BaseReducer() {

    /**
     * SearchInProgress drops the current searchUISession; all other messages use the shared
     * reduction.
     */
    override fun TilePageState.reduce(msg: TilePageStoreMessage): TilePageState {
        return when(msg) {
            is SearchPageMessage.SearchInProgress -> copy(
                searchUISession = null
            )
            else -> commonReduce(this, msg)
        }
    }
}
