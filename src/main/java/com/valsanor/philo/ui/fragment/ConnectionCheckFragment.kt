/*
 * Builds its view in code with no layout file: a centred progress spinner above a message, filling
 * the screen. Callers make it with newInstance.
 */
package com.valsanor.philo.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valsanor.philo.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Covers the screen while the connection is lost; the activity closes it when the connection is
 * back.
 */
@AndroidEntryPoint(Fragment::class)
class ConnectionCheckFragment : Hilt_ConnectionCheckFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Taking clicks and focus keeps them from falling through to the views beneath this
            // cover.
            isClickable = true
            isFocusable = true
            addView(ProgressBar(context))
            addView(TextView(context).apply { setText(R.string.connection_check_message) })
        }

    companion object {
        /**
         * It takes no arguments, so the system can recreate it with the no-argument constructor.
         */
        fun newInstance(): ConnectionCheckFragment = ConnectionCheckFragment()
    }
}
