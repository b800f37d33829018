package com.valsanor.customfocus;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A FrameLayout that is a focus container: focus entering it from outside goes to the child it last
 * focused, else to the view its entry focus delegate picks, else to the child with its default
 * focus id.
 */
public class CustomFocusFrameLayout extends FrameLayout {

    private final FocusContainerHelper focus = new FocusContainerHelper(this);

    public CustomFocusFrameLayout(Context context) {
        super(context);
    }

    public CustomFocusFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFocusFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getDefaultFocusId() {
        return focus.defaultFocusId;
    }

    /** The id of the child that takes focus when nothing else is remembered or picked. */
    public void setDefaultFocusId(int defaultFocusId) {
        focus.defaultFocusId = defaultFocusId;
    }

    @Nullable
    public IEntryFocusDelegate getEntryFocusDelegate() {
        return focus.entryFocusDelegate;
    }

    public void setEntryFocusDelegate(@Nullable IEntryFocusDelegate entryFocusDelegate) {
        focus.entryFocusDelegate = entryFocusDelegate;
    }

    @Nullable
    public IFocusSearchDelegate getDelegate() {
        return focus.delegate;
    }

    public void setDelegate(@Nullable IFocusSearchDelegate delegate) {
        focus.delegate = delegate;
    }

    @Override
    public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        if (!focus.addFocusables(views, direction, focusableMode)) {
            super.addFocusables(views, direction, focusableMode);
        }
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, @Nullable Rect previouslyFocusedRect) {
        return focus.requestFocusInDescendants(direction, previouslyFocusedRect)
                || super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        focus.onChildFocused(child, focused);
    }
}
