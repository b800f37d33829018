package com.valsanor.customfocus;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The focus delegate of a list: focus entering the list goes to the item whose position the cache
 * holds, when that item is laid out; the position of each focused item is written to the cache.
 */
public class DefaultRecyclerViewFocusSearchDelegate implements IFocusSearchDelegate {

    private final RecyclerView recyclerView;
    private final IRecyclerViewFocusCache focusCache;

    public DefaultRecyclerViewFocusSearchDelegate(RecyclerView recyclerView, IRecyclerViewFocusCache focusCache) {
        this.recyclerView = recyclerView;
        this.focusCache = focusCache;
    }

    @Nullable
    @Override
    public View getEntryFocusView(ViewGroup container, int direction) {
        int position = focusCache.getFocusedPosition(recyclerView);
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        View view = holder == null ? null : holder.itemView;
        return FocusUtil.isFocusableDescendant(recyclerView, view) ? view : null;
    }

    @Override
    public void onChildFocused(ViewGroup container, View child, View focused) {
        int position = recyclerView.getChildAdapterPosition(child);
        if (position != RecyclerView.NO_POSITION) {
            focusCache.setFocusedPosition(recyclerView, position);
        }
    }

    @Override
    public void clearFocusCache() {
        focusCache.clear();
    }
}
