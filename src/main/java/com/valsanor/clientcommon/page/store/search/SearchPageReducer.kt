/*
 * Turns store messages into TilePageState for the search page. The executor's SearchInProgress is
 * its only search-specific case, and every other message goes to the shared commonReduce.
 */
package com.valsanor.clientcommon.page.store.search

import com.valsanor.clientcommon.page.store.BaseReducer
import com.valsanor.clientcommon.page.store.SearchPageMessage
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStateStatus
import com.valsanor.clientcommon.page.store.TilePageStoreMessage

internal class SearchPageReducer : BaseReducer() {

    /**
     * SearchInProgress marks the page as loading; all other messages use the shared
     * reduction.
     */
    override fun TilePageState.reduce(msg: TilePageStoreMessage): TilePageState {
        // copy changes only the status, so the previous tilePage stays in state while the new
        // search loads.
        return when(msg) {
            is SearchPageMessage.SearchInProgress -> copy(
                status = TilePageStateStatus.LOADING
            )
            else -> commonReduce(this, msg)
        }
    }
}
