/*
 * Supplies three ShowTile samples to Compose previews that use this provider, and each such
 * preview renders once per sample. The samples share the title, image and hover image and differ
 * only in the isNew and isDimmed flags. Accessibility text is empty and the channel fields are
 * null in all three.
 */
package com.valsanor.composeuicomponents.tile

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import philo.tilesdomain.ShowTile

/**
 * The samples are fields built once per provider instance, so every read of values hands out the
 * same objects.
 */
class ShowTilePreviewParameterProvider : PreviewParameterProvider<ShowTile> {

    /**
     * isDimmed is not passed here, so this sample shows whatever default ShowTile gives it.
     */
    private val showTileSkeleton = ShowTile(
        channelLogoUrl = null,
        primaryText = "Friends",
        isNew = false,
        imageUrl = "https://cdn.example/assets/show_tile.jpg?width=1280&ver=1&auto=webp",
        imageUrlHovered = "https://cdn.example/assets/show_tile.jpg?width=1280&ver=1&auto=webp",
        primaryTextHovered = null,
        channelName = null,
        accessibilityText = ""
    )
    /**
     * Same as showTileNew except isNew is false and isDimmed is true.
     */
    private val showTileDimmed = ShowTile(
        channelLogoUrl = null,
        primaryText = "Friends",
        isNew = false,
        imageUrl = "https://cdn.example/assets/show_tile.jpg?width=1280&ver=1&auto=webp",
        imageUrlHovered = "https://cdn.example/assets/show_tile.jpg?width=1280&ver=1&auto=webp",
        isDimmed = true,
        primaryTextHovered = null,
        channelName = null,
        accessibilityText = ""
    )
    /**
     * The only sample with isNew set to true.
     */
    private val showTileNew = ShowTile(
        channelLogoUrl = null,
        primaryText = "Friends",
        isNew = true,
        imageUrl = "https://cdn.example/assets/show_tile.jpg?width=1280&ver=1&auto=webp",
        imageUrlHovered = "https://cdn.example/assets/show_tile.jpg?width=1280&ver=1&auto=webp",
        isDimmed = false,
        primaryTextHovered = null,
        channelName = null,
        accessibilityText = ""
    )

    /**
     * This order sets the preview order: default flags, then dimmed, then new. Adding a sample
     * here adds one more rendered preview.
     */
    override val values: Sequence<ShowTile> = sequenceOf(
            showTileSkeleton,
            showTileDimmed,
            showTileNew
        )
}
