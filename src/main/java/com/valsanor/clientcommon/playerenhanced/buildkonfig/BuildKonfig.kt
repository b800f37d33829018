/*
 * Holds a constant version string for the player-enhanced module's build.
 */
package com.valsanor.clientcommon.playerenhanced.buildkonfig

object BuildKonfig {
    val VERSION_PLAYER_ENHANCED: String = "4.11.0"
}
