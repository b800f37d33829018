/*
 * Holds a constant version string for the preferences module's build.
 */
package com.valsanor.clientcommon.preferences.buildkonfig

object BuildKonfig {
    val VERSION_PREFERENCES: String = "4.11.0"
}
