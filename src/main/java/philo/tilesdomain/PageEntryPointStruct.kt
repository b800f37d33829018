/*
 * Pairs a page entry type with optional entry point objects, each null unless passed in.
 */
package philo.tilesdomain

/**
 * Nothing here checks which entry point is set against pageEntryType, and as a plain class its
 * equality is by reference.
 */
class PageEntryPointStruct(
    val pageEntryType: PageEntryType,
    val homeEntryPoint: HomeEntryPoint? = null,
    val channelDetailEntryPoint: ChannelPageEntryPoint? = null,
    val showDetailEntryPoint: ShowDetailEntryPoint? = null,
    val tileGroupEntryPoint: TileGroupEntryPoint? = null,
    val presentationDetailEntryPoint: PresentationDetailEntryPoint? = null,
    val guideEntryPoint: GuideEntryPoint? = null,
    val savedEntryPoint: SavedEntryPoint? = null,
    val topEntryPoint: TopEntryPoint? = null,
    val collectionGroupPageEntryPoint: CollectionGroupPageEntryPoint? = null
)
