package philo.tilesdomain

/**
 * Entry point for the presentation detail page.
 * @param presentationId The presentation id to be viewed
 * @param tileGroupMetadata The parent TileGroup metadata, if this screen was accessed from a tile group or tile group overview.
 * @param tilePageMetadata The parent TilePage metadata, if this screen was accessed from a tile page.
 * @param initialAction the [TilePageUiAction] to perform when the page is initially opened
 */
data class PresentationDetailEntryPoint(
        val presentationId: String,
        val tileGroupMetadata: TileGroupParentMetadata?,
        val tilePageMetadata: TilePageParentMetadata?,
        override val initialAction: TilePageUiAction? = null
) : PageEntryPoint
