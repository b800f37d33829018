package com.valsanor.customfocus;

import android.view.View;

import androidx.annotation.Nullable;

/** Picks the view that takes focus when focus enters a container from outside. */
public interface IEntryFocusDelegate {

    /** The view to focus for focus arriving in {@code direction}, or null for the default. */
    @Nullable
    View getEntryFocusView(int direction);
}
