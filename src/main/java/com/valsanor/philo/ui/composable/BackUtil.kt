/*
 * Sends the current activity's whole task to the background without finishing it.
 */
package com.valsanor.philo.ui.composable

import android.app.Activity

fun moveToBackStack(context: Activity) {
  context.moveTaskToBack(true)
}
