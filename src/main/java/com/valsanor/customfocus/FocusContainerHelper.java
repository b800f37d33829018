package com.valsanor.customfocus;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * The focus behaviour that {@link CustomFocusConstraintLayout} and {@link CustomFocusFrameLayout}
 * share. Focus entering the container goes, in this order, to the view its delegate remembers, to
 * the view its entry focus delegate picks, or to the view with its default focus id.
 */
final class FocusContainerHelper {

    private final ViewGroup container;
    int defaultFocusId = View.NO_ID;
    @Nullable
    IEntryFocusDelegate entryFocusDelegate;
    @Nullable
    IFocusSearchDelegate delegate;

    FocusContainerHelper(ViewGroup container) {
        this.container = container;
        this.delegate = new DefaultFocusSearchDelegate(container);
    }

    @Nullable
    View entryView(int direction) {
        View view = delegate == null ? null : delegate.getEntryFocusView(container, direction);
        if (view == null && entryFocusDelegate != null) {
            view = entryFocusDelegate.getEntryFocusView(direction);
        }
        if (view == null && defaultFocusId != View.NO_ID) {
            view = container.findViewById(defaultFocusId);
        }
        return view;
    }

    /** True when the entry view's focusables were added in place of all the container's. */
    boolean addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        return FocusUtil.addEntryFocusables(container, entryView(direction), views, direction, focusableMode);
    }

    /** True when focus went to the entry view. */
    boolean requestFocusInDescendants(int direction, @Nullable Rect previouslyFocusedRect) {
        View view = entryView(direction);
        return view != null && FocusUtil.isFocusableDescendant(container, view)
                && view.requestFocus(direction, previouslyFocusedRect);
    }

    void onChildFocused(View child, View focused) {
        if (delegate != null) {
            delegate.onChildFocused(container, child, focused);
        }
    }
}
