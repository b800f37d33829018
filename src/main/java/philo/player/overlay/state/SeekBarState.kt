package philo.player.overlay.state

/**
 * Provides data for controlling what the seek bar renders.
 *
 * @property accessibilityDescription The accessibility description of the element.
 * @property startTime The start time of the video.
 * @property endTime The end time of the video.
 * @property positionMarkerText The text to display above the position marker, if any.
 * @property positionMarkerPercent The percent at which to position the seek bar position marker.
 * @property liveEdgeMarkerPercent The percent at which to position the seek bar live edge marker, if any.
 * @property unwatchedAvailableRanges The ranges to represent what video is available and unwatched.
 * @property watchedAvailableRanges The ranges to represent what video is available and watched.
 * @property unwatchedUnavailableRanges The ranges to represent what video is unavailable and unwatched.
 * @property watchedUnavailableRanges The ranges to represent what video is unavailable and watched.
 * @property requiredAdBreaks The required ad breaks.
 * @property skippableAdBreaks The skippable ad breaks.
 * @property hoverThumbnailId The string value to lookup the video thumbnail image to display while hovering and clicking on the seek bar.
 */
data class SeekBarState(
    val accessibilityDescription: String,
    val startTime: String,
    val endTime: String,
    val positionMarkerText: String?,
    val positionMarkerPercent: Double,
    val liveEdgeMarkerPercent: Double?,
    val unwatchedAvailableRanges: Array<SeekBarSection>,
    val watchedAvailableRanges: Array<SeekBarSection>,
    val unwatchedUnavailableRanges: Array<SeekBarSection>,
    val watchedUnavailableRanges: Array<SeekBarSection>,
    val requiredAdBreaks: Array<SeekBarSection>,
    val skippableAdBreaks: Array<SeekBarSection>,
    val hoverThumbnailId: String?
) {
    /**
     * Arrays compare by reference in generated data class equality, so this override compares the
     * range and ad-break arrays element by element instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching runtime classes are required, so any other type or null is never equal.
        if (javaClass != other?.javaClass) return false

        // Smart cast is sound here because the class check above already passed.
        other as SeekBarState

        if (accessibilityDescription != other.accessibilityDescription) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (positionMarkerText != other.positionMarkerText) return false
        if (positionMarkerPercent != other.positionMarkerPercent) return false
        if (liveEdgeMarkerPercent != other.liveEdgeMarkerPercent) return false
        // The order of sections matters: the same sections in a different order are not equal.
        if (!unwatchedAvailableRanges.contentEquals(other.unwatchedAvailableRanges)) return false
        if (!watchedAvailableRanges.contentEquals(other.watchedAvailableRanges)) return false
        if (!unwatchedUnavailableRanges.contentEquals(other.unwatchedUnavailableRanges)) return false
        if (!watchedUnavailableRanges.contentEquals(other.watchedUnavailableRanges)) return false
        if (!requiredAdBreaks.contentEquals(other.requiredAdBreaks)) return false
        if (!skippableAdBreaks.contentEquals(other.skippableAdBreaks)) return false
        if (hoverThumbnailId != other.hoverThumbnailId) return false

        return true
    }

    /**
     * Must stay in step with equals: any field compared there has to feed this hash, using
     * contentHashCode for arrays to match contentEquals.
     */
    override fun hashCode(): Int {
        var result = accessibilityDescription.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        // A null text hashes to 0, consistent with two nulls comparing equal.
        result = 31 * result + (positionMarkerText?.hashCode() ?: 0)
        result = 31 * result + positionMarkerPercent.hashCode()
        result = 31 * result + (liveEdgeMarkerPercent?.hashCode() ?: 0)
        // The multiply by 31 makes the result depend on field order.
        result = 31 * result + unwatchedAvailableRanges.contentHashCode()
        result = 31 * result + watchedAvailableRanges.contentHashCode()
        result = 31 * result + unwatchedUnavailableRanges.contentHashCode()
        result = 31 * result + watchedUnavailableRanges.contentHashCode()
        result = 31 * result + requiredAdBreaks.contentHashCode()
        result = 31 * result + skippableAdBreaks.contentHashCode()
        result = 31 * result + (hoverThumbnailId?.hashCode() ?: 0)
        return result
    }
}
