package com.valsanor.philo.util

import android.view.KeyEvent

/**
 * Sees every key event an activity dispatches before the activity itself. Returns true when it
 * consumed the event.
 */
fun interface DebugKeyListener {
    fun onKeyEvent(event: KeyEvent): Boolean
}
