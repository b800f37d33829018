/*
 * Enumerates the two sides, leading or trailing, where an icon can sit.
 */
package com.valsanor.composeuicomponents.button

enum class IconPosition {
    Leading,
    Trailing,
}
