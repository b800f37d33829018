/*
 * Ad section of the seek bar, as percentage bounds plus skippability.
 */
package com.valsanor.clientcommon.player.renderer

data class SeekBarAdSection(
    val startPercent: Double,
    val endPercent: Double,
    val isSkippable: Boolean
)
