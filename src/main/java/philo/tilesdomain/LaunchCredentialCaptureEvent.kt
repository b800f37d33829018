/*
 * Wraps one CaptureCompleteEntryPoint in an immutable event, so data-class equality compares the
 * nested value field by field.
 */
package philo.tilesdomain

data class LaunchCredentialCaptureEvent(
    val captureCompleteEntryPoint: CaptureCompleteEntryPoint
) {
    /**
     * Only pageEntryType is required. Every page-specific entry point defaults to null, so callers
     * set just the ones they have, and nothing here checks that they match pageEntryType.
     */
    data class CaptureCompleteEntryPoint(
        val pageEntryType: PageEntryType,
        val homePageEntryPoint: HomeEntryPoint? = null,
        val showDetailEntryPoint: ShowDetailEntryPoint? = null,
        val channelPageEntryPoint: ChannelPageEntryPoint? = null,
        val tileGroupEntryPoint: TileGroupEntryPoint? = null,
        val presentationDetailEntryPoint: PresentationDetailEntryPoint? = null,
        val collectionGroupPageEntryPoint: CollectionGroupPageEntryPoint? = null,
        val guideEntryPoint: GuideEntryPoint? = null,
        val topEntryPoint: TopEntryPoint? = null,
        val savedEntryPoint: SavedEntryPoint? = null,
        val searchEntryPoint: SearchEntryPoint? = null
    )
}
