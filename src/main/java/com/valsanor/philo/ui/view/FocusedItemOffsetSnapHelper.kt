package com.valsanor.philo.ui.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a list so that an item rests at the start of its padded area plus [offset] pixels; with
 * side padding of half the list less half an item, that is the centre.
 */
class FocusedItemOffsetSnapHelper(private val offset: Int) : LinearSnapHelper() {

    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: android.view.View): IntArray {
        val distance = layoutManager.getDecoratedLeft(targetView) - layoutManager.paddingLeft - offset
        return intArrayOf(if (layoutManager.canScrollHorizontally()) distance else 0, 0)
    }

    /** Puts the item at [position] in the snapped place at once, without scrolling through. */
    fun scrollToInitialPosition(position: Int) {
        (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
    }
}
