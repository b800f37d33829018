package com.valsanor.customfocus;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Remembers the adapter position that last held focus in a list, so that focus entering the list
 * again lands on the same item.
 */
public interface IRecyclerViewFocusCache {

    /** The position last focused in {@code recyclerView}, or {@link RecyclerView#NO_POSITION}. */
    int getFocusedPosition(RecyclerView recyclerView);

    void setFocusedPosition(RecyclerView recyclerView, int position);

    void clear();
}
