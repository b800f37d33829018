package com.valsanor.composeuicomponents.button

/**
 * A selector type for an IconButton that transforms from its unfocused state to its focused state.
 */
data class IconButtonSelector(
    internal val focusedIconButtonSelectorData: IconButtonSelectorData,
    internal val unfocusedIconButtonSelectorData: IconButtonSelectorData,
)
