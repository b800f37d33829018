/*
 * Pads a RecyclerView's first item on its left and its last item on its right. Both margins start
 * at zero, and the setters do not request a relayout.
 */
package com.valsanor.philo.page.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Extra space before the first item and after the last item of a horizontal list. */
class MarginItemDecoration : RecyclerView.ItemDecoration() {

    private var firstStartMargin = 0
    private var lastEndMargin = 0

    fun setFirstStartMargin(margin: Int) {
        firstStartMargin = margin
    }

    fun setLastEndMargin(margin: Int) {
        lastEndMargin = margin
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views no longer bound to an adapter position get no offsets. A single item is both first
        // and last, so it gets both margins.
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.left = firstStartMargin
        if (position == state.itemCount - 1) outRect.right = lastEndMargin
    }
}
