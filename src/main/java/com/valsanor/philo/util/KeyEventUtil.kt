package com.valsanor.philo.util

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import java.util.concurrent.Callable

/** Key and editor-action helpers for text fields. */
object KeyEventUtil {

    /**
     * Runs [function] when [textView]'s keyboard action is done, or enter is pressed in it; the
     * function's result tells whether the action was handled.
     */
    @JvmStatic
    fun setOnEditorActionDoneListener(function: Callable<Boolean>, textView: TextView) {
        textView.setOnEditorActionListener { _, actionId, event ->
            val isEnter = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            if (actionId == EditorInfo.IME_ACTION_DONE || isEnter) function.call() else false
        }
    }
}
