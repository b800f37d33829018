package com.valsanor.philo.widgets

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Short messages shown at the bottom of the screen that holds [View]: a passing notice, or an
 * error that stays longer.
 */
object CustomSnackbar {

    /** Null when [view] is in no layout a snackbar can be shown in. */
    fun makeToast(view: View, text: CharSequence): Snackbar? =
        try {
            Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
        } catch (e: IllegalArgumentException) {
            null
        }

    fun makeErrorToast(view: View, text: CharSequence): Snackbar =
        Snackbar.make(view, text, Snackbar.LENGTH_LONG)
}
