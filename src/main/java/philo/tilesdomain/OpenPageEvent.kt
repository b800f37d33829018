/*
 * Describes a page to open by entry type and URL path. It has one nullable entry point field per
 * page kind, and each stays null unless a caller passes it.
 */
package philo.tilesdomain

data class OpenPageEvent(
    val pageEntryType: PageEntryType,
    val urlPath: String,
    val homePageEntryPoint: HomeEntryPoint? = null,
    val showDetailEntryPoint: ShowDetailEntryPoint? = null,
    val channelPageEntryPoint: ChannelPageEntryPoint? = null,
    val tileGroupEntryPoint: TileGroupEntryPoint? = null,
    val presentationDetailEntryPoint: PresentationDetailEntryPoint? = null,
    val collectionGroupPageEntryPoint: CollectionGroupPageEntryPoint? = null
)
