package com.valsanor.customfocus;

/**
 * Remembers which view last held focus inside a screen, by view id, so that focus can be put back
 * there when the screen's views are built again.
 */
public interface IFocusCache {

    /** The id of the view that last held focus, or {@link android.view.View#NO_ID}. */
    int getFocusedViewId();

    void setFocusedViewId(int viewId);

    void clear();
}
