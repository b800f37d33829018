/*
 * Describes one tile for display. It carries a version and a stableId, a required navigation click
 * action, an optional play action and a universal URL. It also has one nullable slot per tile
 * kind, and every slot defaults to null.
 */
package philo.tilesdomain

/**
 * Nothing here forces exactly one tile slot to be set. As a data class, equals and copy cover
 * every field, including version.
 */
data class TileUi(
    val version: Int,
    val stableId: Int,
    val onNavigationClickAction: TileClicked,
    val onPlayClickAction: TilePlayAction?,
    val universalUrl: String,
    val showTile: ShowTile? = null,
    val guideTile: GuideTile? = null,
    val playableTile: PlayableTile? = null,
    val heroTile: HeroTile? = null,
    val channelTile: ChannelTile? = null,
    val collectionTile: CollectionTile? = null,
    val showingsTile: ShowingsTile? = null,
    // episode tiles
    val episodePlayableTile: EpisodePlayableTile? = null,
    val episodeExtraTile: EpisodeExtraTile? = null,
    val episodeScheduleTile: EpisodeScheduleTile? = null,
    val placeHolderTile: PlaceHolderTile? = null,
    val watchOptionTile: WatchOptionTile? = null,
    val watchOptionPanelTile: WatchOptionPanelTile? = null,
    val collectionGroupTile: CollectionGroupTile? = null,
    val posterTile: PosterTile? = null
)
