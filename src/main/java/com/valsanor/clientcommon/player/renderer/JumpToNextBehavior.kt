package com.valsanor.clientcommon.player.renderer

/**
 * Possible behaviors when the user jumps to the next asset: playing the next asset,
 * jumping to live, or nothing.
 */
internal enum class JumpToNextBehavior {
  NEXT_ASSET,
  LIVE,
  NOTHING,
}
