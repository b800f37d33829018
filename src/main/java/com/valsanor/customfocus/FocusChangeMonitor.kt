package com.valsanor.customfocus

import android.util.Log
import android.view.ViewTreeObserver

private const val TAG = "FocusChangeMonitor"

/**
 * A global focus listener for a window's view tree. With [logFocusChanges] it logs each move of
 * focus, naming the views by their resource entry names; without it, it does nothing.
 */
fun getFocusChangeMonitor(logFocusChanges: Boolean): ViewTreeObserver.OnGlobalFocusChangeListener =
    ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
        if (logFocusChanges) {
            Log.d(TAG, "focus ${oldFocus?.describe()} -> ${newFocus?.describe()}")
        }
    }

private fun android.view.View.describe(): String =
    if (id == android.view.View.NO_ID) javaClass.simpleName
    else runCatching { resources.getResourceEntryName(id) }.getOrDefault(id.toString())
