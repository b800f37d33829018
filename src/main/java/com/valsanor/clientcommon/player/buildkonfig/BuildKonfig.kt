/*
 * Holds the player version as one constant string.
 */
package com.valsanor.clientcommon.player.buildkonfig

object BuildKonfig {
  val VERSION_PLAYER: String = "4.11.0"
}
