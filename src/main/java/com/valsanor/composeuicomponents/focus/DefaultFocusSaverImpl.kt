package com.valsanor.composeuicomponents.focus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The default implementation that saves focus.
 *
 * @property lastFocusedChildId The last focused child focus id.
 * @property childFocusSaverMap The child/root focus saver map that hosts all the necessary
 *           children/root focus savers.
 */
@Parcelize
internal class DefaultFocusSaverImpl(
    override var lastFocusedChildId: FocusId? = null,
    private val childFocusSaverMap: MutableMap<FocusId, DefaultFocusSaverImpl> = mutableMapOf(),
) : FocusSaver, Parcelable {

    override fun setLastFocusedChild(focusId: FocusId) {
        if (focusId != lastFocusedChildId) {
            lastFocusedChildId = focusId
        }
    }

    /**
     * The child saver is created on first use and kept, so later calls with the same id return the
     * same saved state.
     */
    override fun getOrCreateChildFocusSaver(focusId: FocusId): FocusSaver {
        return childFocusSaverMap[focusId]
            ?: DefaultFocusSaverImpl().also { childDefaultFocusSaver ->
                childFocusSaverMap[focusId] = childDefaultFocusSaver
            }
    }

    /**
     * Returns null for an unknown id and never adds an entry.
     */
    override fun getChildFocusSaver(focusId: FocusId): FocusSaver? = childFocusSaverMap[focusId]

    override fun clearLastFocusedChild() {
        lastFocusedChildId = null
        // Clearing also drops every child saver, so focus saved deeper in the tree is forgotten as
        // well.
        childFocusSaverMap.clear()
    }
}
