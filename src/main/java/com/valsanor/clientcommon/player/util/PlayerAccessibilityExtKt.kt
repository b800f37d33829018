/*
 * Builds accessibility labels with a one-based counter, so index 0 of 3 reads "1 of 3".
 */
package com.valsanor.clientcommon.player.util

fun String.toAccessibilityTextButtonWithCounter(index: Int, size: Int): String =
    "$this button, ${index + 1} of $size"

fun String.toAccessibilityTextOptionWithCounter(index: Int, size: Int): String =
    "$this, option ${index + 1} of $size"
