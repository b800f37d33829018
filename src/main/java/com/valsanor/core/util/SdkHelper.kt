package com.valsanor.core.util

import android.os.Build

object SdkHelper {
    /** True from Android 13 (Tiramisu) on. */
    @JvmStatic
    fun isNewerThanTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
