package com.valsanor.composeuicomponents.tile

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import philo.tilesdomain.ShowTile

/**
 * Supplies sample tiles to a preview; each value in the sequence renders as its own preview, in
 * the listed order.
 */
class ShowTilePreviewParameterProvider : PreviewParameterProvider<ShowTile> {

    /**
     * airingStatus is not passed here, so this sample shows whatever default ShowTile gives it.
     */
    private val showTileSkeleton = ShowTile(
        id = null,
        title = "Friends",
        badge = false,
        airingArtUrl = "https://cdn.example/assets/show_tile.jpg?width=1280&ver=1&auto=webp",
        clearLogoArtUrl = "https://cdn.example/assets/show_tile.jpg?width=1280&ver=1&auto=webp",
        showDescription = null,
        progressBarFraction = null,
        airingDescription = ""
    )
    /**
     * Same as showTileNew except badge is false and airingStatus is true.
     */
    private val showTileDimmed = ShowTile(
        id = null,
        title = "Friends",
        badge = false,
        airingArtUrl = "https://cdn.example/assets/show_tile.jpg?width=1280&ver=1&auto=webp",
        clearLogoArtUrl = "https://cdn.example/assets/show_tile.jpg?width=1280&ver=1&auto=webp",
        airingStatus = true,
        showDescription = null,
        progressBarFraction = null,
        airingDescription = ""
    )
    /**
     * The only sample with badge set to true.
     */
    private val showTileNew = ShowTile(
        id = null,
        title = "Friends",
        badge = true,
        airingArtUrl = "https://cdn.example/assets/show_tile.jpg?width=1280&ver=1&auto=webp",
        clearLogoArtUrl = "https://cdn.example/assets/show_tile.jpg?width=1280&ver=1&auto=webp",
        airingStatus = false,
        showDescription = null,
        progressBarFraction = null,
        airingDescription = ""
    )

    override val values: Sequence<ShowTile> = sequenceOf(
            showTileSkeleton,
            showTileDimmed,
            showTileNew
        )
}
