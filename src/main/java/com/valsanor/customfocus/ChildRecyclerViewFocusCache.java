package com.valsanor.customfocus;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * The focus cache shared by the lists nested in the rows of a parent list. Each nested list is
 * keyed by the stable item id of the parent row that holds it, so a row keeps its focused position
 * when its view is recycled and bound again.
 */
public class ChildRecyclerViewFocusCache implements IRecyclerViewFocusCache {

    private final Map<Long, Integer> focusedPositions = new HashMap<>();
    @Nullable
    private RecyclerView parentRecyclerView;

    /** The list whose rows hold the nested lists. */
    public void setParentRV(@Nullable RecyclerView parentRecyclerView) {
        this.parentRecyclerView = parentRecyclerView;
    }

    @Override
    public int getFocusedPosition(RecyclerView recyclerView) {
        Long key = rowItemId(recyclerView);
        Integer position = key == null ? null : focusedPositions.get(key);
        return position == null ? RecyclerView.NO_POSITION : position;
    }

    @Override
    public void setFocusedPosition(RecyclerView recyclerView, int position) {
        Long key = rowItemId(recyclerView);
        if (key != null) {
            focusedPositions.put(key, position);
        }
    }

    /** Forgets the position of the row with this item id. */
    public void remove(long rowItemId) {
        focusedPositions.remove(rowItemId);
    }

    /** Forgets the positions of every row but the one with this item id. */
    public void retainOnly(long rowItemId) {
        focusedPositions.keySet().retainAll(java.util.Collections.singleton(rowItemId));
    }

    @Override
    public void clear() {
        focusedPositions.clear();
    }

    @Nullable
    private Long rowItemId(RecyclerView recyclerView) {
        RecyclerView parent = parentRecyclerView;
        if (parent == null) {
            return null;
        }
        View row = parent.findContainingItemView(recyclerView);
        if (row == null) {
            return null;
        }
        long itemId = parent.getChildItemId(row);
        return itemId == RecyclerView.NO_ID ? null : itemId;
    }
}
