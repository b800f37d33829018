package com.valsanor.philo.util.kextension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG

/** Opens [url] in the device's browser; without one, nothing opens. */
fun Activity.openInBrowser(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Log.w(TAG, "No browser for $url")
    }
}
