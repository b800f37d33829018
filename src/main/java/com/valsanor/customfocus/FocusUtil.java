package com.valsanor.customfocus;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/** Shared focus helpers of the CustomFocus views. */
final class FocusUtil {

    private FocusUtil() {
    }

    /** Whether {@code view} lies inside {@code root}, is shown and can take focus or hold a focusable. */
    static boolean isFocusableDescendant(ViewGroup root, @Nullable View view) {
        if (view == null || !view.isAttachedToWindow() || !view.isShown()) {
            return false;
        }
        ViewParent parent = view.getParent();
        while (parent != null && parent != root) {
            parent = parent.getParent();
        }
        if (parent != root) {
            return false;
        }
        if (view.isFocusable()) {
            return true;
        }
        ArrayList<View> focusables = new ArrayList<>();
        view.addFocusables(focusables, View.FOCUS_DOWN);
        return !focusables.isEmpty();
    }

    /**
     * The focusables of {@code container} for focus arriving from outside: only those of
     * {@code entryView} when there is one, so a search from outside lands on it.
     */
    static boolean addEntryFocusables(ViewGroup container, @Nullable View entryView,
                                      ArrayList<View> views, int direction, int focusableMode) {
        if (entryView == null || container.hasFocus() || focusableMode == View.FOCUSABLES_TOUCH_MODE
                || !isFocusableDescendant(container, entryView)) {
            return false;
        }
        if (entryView.isFocusable()) {
            views.add(entryView);
        } else {
            entryView.addFocusables(views, direction, focusableMode);
        }
        return true;
    }
}
