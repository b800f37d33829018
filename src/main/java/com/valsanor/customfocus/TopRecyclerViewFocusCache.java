package com.valsanor.customfocus;

import androidx.recyclerview.widget.RecyclerView;

/** The focus cache of a single, top level list: one remembered position. */
public class TopRecyclerViewFocusCache implements IRecyclerViewFocusCache {

    private int focusedPosition = RecyclerView.NO_POSITION;

    @Override
    public int getFocusedPosition(RecyclerView recyclerView) {
        return focusedPosition;
    }

    @Override
    public void setFocusedPosition(RecyclerView recyclerView, int position) {
        focusedPosition = position;
    }

    @Override
    public void clear() {
        focusedPosition = RecyclerView.NO_POSITION;
    }
}
