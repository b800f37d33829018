package com.valsanor.customfocus;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Decides where focus goes when it enters a focus container (one of the CustomFocus views) and
 * remembers where it was inside it.
 */
public interface IFocusSearchDelegate {

    /** The view that should take focus when focus enters {@code container}, or null for the default. */
    @Nullable
    View getEntryFocusView(ViewGroup container, int direction);

    /** Called when {@code focused}, inside {@code child} of {@code container}, takes focus. */
    void onChildFocused(ViewGroup container, View child, View focused);

    void clearFocusCache();
}
