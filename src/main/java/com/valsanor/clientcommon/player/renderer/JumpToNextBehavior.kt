package com.valsanor.clientcommon.player.renderer

/**
 * Possible behaviors when the user jumps to the next asset: playing the next asset,
 * jumping to live, or nothing.
 */
private enum class JumpToNextBehavior {
  /**
   * The enum is private, so only code in this file can name these values.
   */
  NEXT_ASSET,
  LIVE,
  NOTHING,
}
