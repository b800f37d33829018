package com.valsanor.core.util

/**
 * The app's logger. Every call goes to android.util.Log under the caller's tag; the named
 * variants (iLog, ddLog, lce) log at info, debug and error level.
 */
object Log {
    /** Turns on the detailed player logs. */
    @JvmStatic
    var verboseLoggingEnabled: Boolean = false

    @JvmStatic
    fun v(tag: String, msg: String) {
        android.util.Log.v(tag, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        android.util.Log.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        android.util.Log.i(tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, msg: String, t: Throwable? = null) {
        android.util.Log.w(tag, msg, t)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: String?, t: Throwable? = null) {
        android.util.Log.e(tag, msg.orEmpty(), t)
    }

    @JvmStatic
    fun e(tag: String, t: Throwable) {
        android.util.Log.e(tag, t.message.orEmpty(), t)
    }

    @JvmStatic
    @JvmOverloads
    fun wtf(tag: String, msg: String?, t: Throwable? = null) {
        android.util.Log.wtf(tag, msg.orEmpty(), t)
    }

    @JvmStatic
    fun iLog(tag: String, msg: String) = i(tag, msg)

    @JvmStatic
    fun ddLog(tag: String, msg: String) = d(tag, msg)

    @JvmStatic
    fun lce(tag: String, msg: String) = e(tag, msg)

    /** Logs the message as wtf when the condition does not hold; the message is built only then. */
    inline fun assert(condition: Boolean, tag: String, msg: () -> String) {
        if (!condition) wtf(tag, msg())
    }
}

/** The simple class name of the receiver, used as the log tag. */
val Any.TAG: String
    get() = javaClass.simpleName
