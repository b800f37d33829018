package com.valsanor.philo.playerCranston.ui

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit

/** Whether the device offers picture-in-picture at all. */
fun deviceSupportsPictureInPictureMode(context: Context): Boolean =
    context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

/** Picture-in-picture params exist from API 26 on. */
fun apiSupportsPictureInPictureMode(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

/** Whether the user lets this app use picture-in-picture. */
fun hasPictureInPicturePermission(context: Context): Boolean {
    val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    @Suppress("DEPRECATION")
    return appOps.checkOpNoThrow(
        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
        Process.myUid(),
        context.packageName,
    ) == AppOpsManager.MODE_ALLOWED
}

/** Removes every fragment held in the container [containerId]. */
fun FragmentManager.removeAll(@IdRes containerId: Int) {
    val inContainer = fragments.filter { it.id == containerId }
    if (inContainer.isEmpty()) return
    commit { inContainer.forEach { remove(it) } }
}
