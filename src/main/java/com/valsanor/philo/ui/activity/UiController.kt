package com.valsanor.philo.ui.activity

import android.view.View
import com.valsanor.philo.widgets.CustomSnackbar

/** Shows an activity's messages at the bottom of the screen that holds [view]. */
class UiController(private val view: View) {
    fun displayErrorSnackBar(message: String) {
        CustomSnackbar.makeErrorToast(view, message).show()
    }
}
