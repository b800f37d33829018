package com.valsanor.core.util

import java.util.concurrent.TimeUnit

object StringUtil {
    /**
     * Formats a duration as hours and minutes: 5_400_000 ms gives "1h 30m", 1_500_000 gives "25m".
     * A null duration gives an empty string.
     */
    @JvmStatic
    fun formatMSecDurationToHM(durationMs: Long?): String {
        if (durationMs == null) return ""
        val hours = TimeUnit.MILLISECONDS.toHours(durationMs)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs) % 60
        return if (hours > 0) "${hours}h ${minutes}m" else "${minutes}m"
    }
}
