package com.valsanor.customfocus;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Remembers the last focused child of the container it serves and sends focus back to it when
 * focus enters the container again, as long as that child is still attached, shown and focusable
 * inside {@code root}.
 */
public class DefaultFocusSearchDelegate implements IFocusSearchDelegate {

    private final ViewGroup root;
    @Nullable
    private WeakReference<View> lastFocused;

    public DefaultFocusSearchDelegate(ViewGroup root) {
        this.root = root;
    }

    @Nullable
    @Override
    public View getEntryFocusView(ViewGroup container, int direction) {
        View view = lastFocused == null ? null : lastFocused.get();
        return FocusUtil.isFocusableDescendant(root, view) ? view : null;
    }

    @Override
    public void onChildFocused(ViewGroup container, View child, View focused) {
        lastFocused = new WeakReference<>(focused);
    }

    @Override
    public void clearFocusCache() {
        lastFocused = null;
    }
}
