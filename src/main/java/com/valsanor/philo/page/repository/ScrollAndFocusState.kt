package com.valsanor.philo.page.repository

import android.os.Parcelable
import com.valsanor.customfocus.ChildRecyclerViewFocusCache
import com.valsanor.customfocus.FocusCache
import com.valsanor.customfocus.IFocusCache
import com.valsanor.customfocus.IRecyclerViewFocusCache
import com.valsanor.customfocus.TopRecyclerViewFocusCache

/**
 * Where a tile page was scrolled to and what held focus in it, kept while the page's views are
 * gone (behind another page, or after a configuration change) so they come back as they were.
 * Rows are keyed by their stable item ids.
 */
class ScrollAndFocusState {
    val fragmentFocusCache: IFocusCache = FocusCache()
    var bigTileBottomSheetState: Parcelable? = null
    var parentRecyclerViewScrollState: Parcelable? = null
    val childRecyclerViewScrollStates: MutableMap<Long, Parcelable> = mutableMapOf()
    val parentRecyclerViewFocusCache: IRecyclerViewFocusCache = TopRecyclerViewFocusCache()
    val childRecyclerViewFocusCache: ChildRecyclerViewFocusCache = ChildRecyclerViewFocusCache()

    /** Forgets the scroll position and focus of the row [rowItemId]. */
    fun remove(rowItemId: Long) {
        childRecyclerViewScrollStates.remove(rowItemId)
        childRecyclerViewFocusCache.remove(rowItemId)
    }

    /** Forgets the scroll positions and focus of every row but [rowItemId]. */
    fun retainOnly(rowItemId: Long) {
        childRecyclerViewScrollStates.keys.retainAll(setOf(rowItemId))
        childRecyclerViewFocusCache.retainOnly(rowItemId)
    }

    /** Forgets everything: the page starts again at its top. */
    fun clear() {
        fragmentFocusCache.clear()
        bigTileBottomSheetState = null
        parentRecyclerViewScrollState = null
        childRecyclerViewScrollStates.clear()
        parentRecyclerViewFocusCache.clear()
        childRecyclerViewFocusCache.clear()
    }
}
