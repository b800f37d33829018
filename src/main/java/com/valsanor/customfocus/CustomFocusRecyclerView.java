package com.valsanor.customfocus;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that is a focus container: focus entering it from outside goes to the item its
 * delegate picks (for a {@link DefaultRecyclerViewFocusSearchDelegate}, the item focused last) or
 * else to the item whose stable id is its default focus id. It reports each change of the child
 * that holds focus, and whether the user is moving through it right now.
 */
public class CustomFocusRecyclerView extends RecyclerView {

    /** Notified when focus moves from one child of the list to another. */
    public interface OnLastChildFocusChangedListener {
        void onLastChildFocusChanged(@Nullable View oldChild, @Nullable View newChild);
    }

    @Nullable
    private IFocusSearchDelegate delegate;
    private long defaultFocusId = RecyclerView.NO_ID;
    private final List<OnLastChildFocusChangedListener> lastChildFocusChangedListeners = new ArrayList<>();
    @Nullable
    private View lastFocusedChild;
    private boolean isKeyDown;

    public CustomFocusRecyclerView(Context context) {
        super(context);
    }

    public CustomFocusRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFocusRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public IFocusSearchDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(@Nullable IFocusSearchDelegate delegate) {
        this.delegate = delegate;
    }

    public long getDefaultFocusId() {
        return defaultFocusId;
    }

    /** The stable item id of the item that takes focus when the delegate picks none. */
    public void setDefaultFocusId(long defaultFocusId) {
        this.defaultFocusId = defaultFocusId;
    }

    public void addOnLastChildFocusChangedListener(OnLastChildFocusChangedListener listener) {
        lastChildFocusChangedListeners.add(listener);
    }

    public void removeOnLastChildFocusChangedListener(OnLastChildFocusChangedListener listener) {
        lastChildFocusChangedListeners.remove(listener);
    }

    /** True while the user drags the list or holds a key down in it. */
    public boolean isUserControlling() {
        return isKeyDown || getScrollState() == SCROLL_STATE_DRAGGING;
    }

    /** The layout manager's scroll state, to be restored with {@link #restoreScrollState}. */
    @Nullable
    public Parcelable parcelizeScrollState() {
        LayoutManager layoutManager = getLayoutManager();
        return layoutManager == null ? null : layoutManager.onSaveInstanceState();
    }

    public void restoreScrollState(@Nullable Parcelable state) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null && state != null) {
            layoutManager.onRestoreInstanceState(state);
        }
    }

    /** Scrolls to {@code position} and focuses that item once it is laid out. */
    public void scrollToAndFocusPosition(final int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestFocus();
            return;
        }
        scrollToPosition(position);
        post(() -> {
            ViewHolder laidOut = findViewHolderForAdapterPosition(position);
            if (laidOut != null) {
                laidOut.itemView.requestFocus();
            }
        });
    }

    @Nullable
    private View entryView(int direction) {
        View view = delegate == null ? null : delegate.getEntryFocusView(this, direction);
        if (view == null && defaultFocusId != RecyclerView.NO_ID) {
            ViewHolder holder = findViewHolderForItemId(defaultFocusId);
            view = holder == null ? null : holder.itemView;
        }
        return view;
    }

    @Override
    public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        if (!FocusUtil.addEntryFocusables(this, entryView(direction), views, direction, focusableMode)) {
            super.addFocusables(views, direction, focusableMode);
        }
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, @Nullable Rect previouslyFocusedRect) {
        View view = entryView(direction);
        if (view != null && FocusUtil.isFocusableDescendant(this, view)
                && view.requestFocus(direction, previouslyFocusedRect)) {
            return true;
        }
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (delegate != null) {
            delegate.onChildFocused(this, child, focused);
        }
        if (child != lastFocusedChild) {
            View oldChild = lastFocusedChild;
            lastFocusedChild = child;
            for (OnLastChildFocusChangedListener listener : new ArrayList<>(lastChildFocusChangedListeners)) {
                listener.onLastChildFocusChanged(oldChild, child);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        isKeyDown = false;
        return super.onTouchEvent(e);
    }
}
