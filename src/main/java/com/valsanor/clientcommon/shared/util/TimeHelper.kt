/*
 * Reads the system clock anew on each access and looks up the system time zone only once.
 */
package com.valsanor.clientcommon.shared.util

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

public object TimeHelper {

    public val now: Instant
        get() = Clock.System.now()

    /**
     * Epoch milliseconds as a Double, read fresh on every access.
     */
    public val nowAsDouble: Double
        get() = now.toEpochMilliseconds().toDouble()

    public val currentSystemDefaultTimeZone: TimeZone by lazy { TimeZone.currentSystemDefault() }
}
