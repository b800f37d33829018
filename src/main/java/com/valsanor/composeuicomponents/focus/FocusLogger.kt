/*
 * Holds a constant debug flag and a logger that never evaluates its message.
 */
package com.valsanor.composeuicomponents.focus

const val DEBUG = false
val focusLogger: (() -> String)->Unit = {}
