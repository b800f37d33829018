/*
 * Holds the global navigation module's version as a constant string.
 */
package com.valsanor.clientcommon.globalnavigation.buildkonfig

object BuildKonfig {
    val VERSION_GLOBAL_NAVIGATION: String = "4.11.0"
}
