/*
 * Lists the kinds of page a screen can open as, and maps each PageEntryPoint subtype to one of
 * them so that callers can branch on a plain enum instead of on type checks.
 */
package philo.tilesdomain

enum class PageEntryType {
    HOME_ENTRY,
    CHANNEL_DETAIL_ENTRY,
    SHOW_DETAIL_ENTRY,
    TILE_GROUP_ENTRY,
    GUIDE_ENTRY,
    TOP_ENTRY,
    SAVED_ENTRY,
    PRESENTATION_ENTRY,
    SEARCH_ENTRY,
    COLLECTION_GROUP_ENTRY;

    companion object {
        /**
         * The when is an expression with no else branch, so a new PageEntryPoint subtype must be
         * mapped here before this compiles.
         */
        fun getPageEntryType(
            pageEntryPoint: PageEntryPoint
        ): PageEntryType =
            when (pageEntryPoint) {
                is HomeEntryPoint -> HOME_ENTRY
                is ShowDetailEntryPoint -> SHOW_DETAIL_ENTRY
                is ChannelPageEntryPoint -> CHANNEL_DETAIL_ENTRY
                is TileGroupEntryPoint -> TILE_GROUP_ENTRY
                is PresentationDetailEntryPoint -> PRESENTATION_ENTRY
                is SavedEntryPoint -> SAVED_ENTRY
                is GuideEntryPoint -> GUIDE_ENTRY
                is TopEntryPoint -> TOP_ENTRY
                is SearchEntryPoint -> SEARCH_ENTRY
                is CollectionGroupPageEntryPoint -> COLLECTION_GROUP_ENTRY
            }
    }
}
