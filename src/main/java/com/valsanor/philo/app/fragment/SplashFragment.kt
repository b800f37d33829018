/*
 * Draws the splash in code: a frame with the app banner centered in it, with no state or logic of
 * its own.
 */
package com.valsanor.philo.app.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.valsanor.philo.R
import dagger.hilt.android.AndroidEntryPoint

/** The launcher's first screen, the app's banner, shown while the login status is checked. */
@AndroidEntryPoint(Fragment::class)
class SplashFragment : Hilt_SplashFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // WRAP_CONTENT with CENTER gravity keeps the banner at its own size, in the middle of
            // whatever size the frame gets.
            addView(
                ImageView(context).apply { setImageResource(R.drawable.app_banner) },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
        }
}
