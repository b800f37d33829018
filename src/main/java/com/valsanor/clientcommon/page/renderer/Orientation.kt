package com.valsanor.clientcommon.page.renderer

/**
 * Direction a tile group scrolls in; toTileGroupLayout turns a vertical row into a column.
 */
enum class Orientation {
    HORIZONTAL,
    VERTICAL,
}
