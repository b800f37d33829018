package com.valsanor.core.util

/** Logs [message] at debug level under this tag. */
fun String.logd(message: String) = Log.d(this, message)

/** Logs the message at info level under this tag; the message is built only when logged. */
fun String.logi(message: () -> String) = Log.i(this, message())

/** Logs the message as a warning under this tag; the message is built only when logged. */
fun String.logw(message: () -> String) = Log.w(this, message())

/** The log tag of the receiver: its simple class name. */
fun Any.getTAG(): String = TAG

/** The log tag of [any]: its simple class name. */
@JvmName("getTAGOf")
fun getTAG(any: Any): String = any.TAG
