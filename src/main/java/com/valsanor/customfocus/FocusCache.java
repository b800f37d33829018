/*
 * Holds a single view id in memory as the last focused view; it starts as View.NO_ID, and clear
 * sets it back to that value.
 */
package com.valsanor.customfocus;

import android.view.View;

/** The plain {@link IFocusCache}: one remembered view id. */
public class FocusCache implements IFocusCache {

    private int focusedViewId = View.NO_ID;

    @Override
    public int getFocusedViewId() {
        return focusedViewId;
    }

    @Override
    public void setFocusedViewId(int viewId) {
        focusedViewId = viewId;
    }

    @Override
    public void clear() {
        focusedViewId = View.NO_ID;
    }
}
