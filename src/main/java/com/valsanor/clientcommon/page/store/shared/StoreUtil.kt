package com.valsanor.clientcommon.page.store.shared

import philo.page.PageConfig
import philo.tilesdomain.GuideEntryPoint
import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.TileGroupLayout
import philo.tilesdomain.TopEntryPoint

const val UNRECOVERABLE_ERROR_DISPLAY_MESSAGE =
    "Acme is having issues fetching this data. Please contact Acme support for assistance"
const val DEFAULT_ERROR_DISPLAY_MESSAGE =
    "Acme is having issues fetching this data"
const val TRY_AGAIN_LABEL = "Try again"

const val GUIDE_CIRCULAR_BUFFER_SIZE = 8

const val TILES_PER_PAGE = 9

const val MINIMUM_NUM_OF_TILES_PER_REQUEST = TILES_PER_PAGE
const val MINIMUM_NUM_OF_TILES_PER_REQUEST_FOR_GRID = 16

const val MAX_NUM_INITIAL_TILES = 48
const val NUMBER_OF_ADDITIONAL_TILES_FOR_SCROLLING = MINIMUM_NUM_OF_TILES_PER_REQUEST

const val MAX_NUM_TILE_GROUPS = 200
const val NUMBER_OF_ADDITIONAL_TILE_GROUPS_FOR_SCROLLING = 4

const val NUMBER_OF_EMPTY_GUIDE_GROUPS_TO_FETCH = 16

const val PIXELS_PER_TILE_COLUMN = 240
const val PIXELS_PER_TILE_ROW = 180

const val MIN_NUMBER_OF_GUIDE_GROUPS_WITH_TILES = 4

const val MAX_NUM_PAGINATED_TILES = 200

fun calculateInitialNumOfGroups(config: PageConfig): Int {
    // Integer division drops partial rows, e.g. a height of 1080 gives 1080 / 180 = 6 groups.
    return config.initialScreenSize.heightPixels / PIXELS_PER_TILE_ROW
}

/**
 * The number of tiles is the maximum of the viewableNumOfTiles for each group and
 * the minimum tile request amount, which is either the minimum for row/column tiles or the
 * number for tiles in grid view.
 */
fun calculateInitialNumOfTiles(
    config: PageConfig,
    entryPoint: PageEntryPoint
): Int {
    val viewableNumOfTiles = calculateViewableNumOfTiles(config, entryPoint.layout())
    // Raises the viewable count to a floor, e.g. a 1920-wide ROW shows 8 tiles but requests 9, and
    // a 1920x1080 GRID gives 48, which is already above 16.
    return when (entryPoint.layout()) {
        TileGroupLayout.ROW,
        TileGroupLayout.COLUMN -> viewableNumOfTiles.coerceAtLeast(MINIMUM_NUM_OF_TILES_PER_REQUEST)
        TileGroupLayout.GRID -> viewableNumOfTiles.coerceAtLeast(MINIMUM_NUM_OF_TILES_PER_REQUEST_FOR_GRID)
    }
}


/**
 * Row and column tile groups use the width or height of the initial screen size,
 * while grid tiles groups use both
 */
fun calculateViewableNumOfTiles(
    config: PageConfig,
    layout: TileGroupLayout
): Int {
    return when (layout) {
        TileGroupLayout.ROW -> config.initialScreenSize.widthPixels / PIXELS_PER_TILE_COLUMN
        TileGroupLayout.COLUMN -> config.initialScreenSize.heightPixels / PIXELS_PER_TILE_ROW
        // Evaluated left to right as ((width / 240) * height) / 180, so only the column count is
        // truncated first. For 1920x1000 that is 8 * 1000 / 180 = 44, not 8 * 5 = 40.
        TileGroupLayout.GRID -> {
            (config.initialScreenSize.widthPixels / PIXELS_PER_TILE_COLUMN) *
                config.initialScreenSize.heightPixels / PIXELS_PER_TILE_ROW
        }
    }
}

fun PageEntryPoint.calculateInitialNumberSparseGroups(
    numInitialGroups: Int
): Int {
    return if (this is GuideEntryPoint || this is TopEntryPoint) {
        // Sparse groups fill the rest up to MAX_NUM_TILE_GROUPS, e.g. 6 initial groups leave 194.
        // The result goes negative if numInitialGroups exceeds 200.
        MAX_NUM_TILE_GROUPS - numInitialGroups
    } else 0
}

fun Int.getIndexBeforeDelta(
    delta: Int,
    arraySize: Int,
): Int {
    // Clamps into [0, arraySize - 1], e.g. 2 minus a delta of 5 gives 0. An arraySize of 0 makes
    // the range empty, and coerceIn then throws IllegalArgumentException.
    return (this - delta).coerceIn(0 until arraySize)
}

fun Int.getIndexAfterDelta(
    delta: Int,
    arraySize: Int,
): Int {
    // Clamps to the last index, e.g. 8 plus a delta of 5 with arraySize 10 gives 9. The same
    // empty-range rule applies.
    return (this + delta).coerceIn(0 until arraySize)
}
