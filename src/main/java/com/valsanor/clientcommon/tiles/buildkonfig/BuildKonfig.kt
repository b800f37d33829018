/*
 * Holds a fixed tiles version string compiled into the module.
 */
package com.valsanor.clientcommon.tiles.buildkonfig

internal object BuildKonfig {
  val VERSION_TILES: String = "4.11.0"
}
