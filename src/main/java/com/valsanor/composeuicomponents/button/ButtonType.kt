/*
 * Three button styles that callers choose between: Primary, Secondary and Tertiary.
 */
package com.valsanor.composeuicomponents.button

enum class ButtonType {
    Primary,
    Secondary,
    Tertiary
}
