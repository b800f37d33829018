/*
 * Holds what the seek bar shows: a position marker and an optional live-edge marker as
 * percentages, an end-time label, a screen-reader description, and six arrays of sections. The
 * arrays split content by watched or unwatched and available or unavailable, plus required and
 * skippable ad breaks. A generated data-class equals would compare these arrays by identity, so
 * equals and hashCode are written by hand to compare them by content.
 */
package philo.player.overlay.state

import philo.player.overlay.actions.ControlsOverlayV2Action

data class SeekBarStateV2(
    /**
     * Description intended for screen readers.
     */
    val accessibilityDescription: String,
    val showPositionMarker: Boolean,
    val positionMarkerText: String?,
    val positionMarkerPercent: Double,
    val liveEdgeMarkerPercent: Double?,
    val endTime: String,
    val unwatchedAvailableRanges: Array<SeekBarSection>,
    val watchedAvailableRanges: Array<SeekBarSection>,
    val unwatchedUnavailableRanges: Array<SeekBarSection>,
    val watchedUnavailableRanges: Array<SeekBarSection>,
    val requiredAdBreaks: Array<SeekBarSection>,
    val skippableAdBreaks: Array<SeekBarSection>,
    val onFocusedAction: ControlsOverlayV2Action,
) {
    // Arrays are compared by content; onFocusedAction takes no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail, because the class check above already rejected null and every
        // other type.
        other as SeekBarStateV2

        if (accessibilityDescription != other.accessibilityDescription) return false
        if (showPositionMarker != other.showPositionMarker) return false
        if (positionMarkerText != other.positionMarkerText) return false
        if (positionMarkerPercent != other.positionMarkerPercent) return false
        if (liveEdgeMarkerPercent != other.liveEdgeMarkerPercent) return false
        if (endTime != other.endTime) return false
        // contentEquals compares elements pairwise in order with SeekBarSection.equals, so the
        // same sections in a different order make the states unequal.
        if (!unwatchedAvailableRanges.contentEquals(other.unwatchedAvailableRanges)) return false
        if (!watchedAvailableRanges.contentEquals(other.watchedAvailableRanges)) return false
        if (!unwatchedUnavailableRanges.contentEquals(other.unwatchedUnavailableRanges)) return false
        if (!watchedUnavailableRanges.contentEquals(other.watchedUnavailableRanges)) return false
        if (!requiredAdBreaks.contentEquals(other.requiredAdBreaks)) return false
        if (!skippableAdBreaks.contentEquals(other.skippableAdBreaks)) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, so equal states always hash alike; states
     * differing only in onFocusedAction hash alike too.
     */
    override fun hashCode(): Int {
        var result = accessibilityDescription.hashCode()
        result = 31 * result + showPositionMarker.hashCode()
        // A null marker text contributes 0, which keeps a null value distinct from a present
        // string in most cases.
        result = 31 * result + (positionMarkerText?.hashCode() ?: 0)
        result = 31 * result + positionMarkerPercent.hashCode()
        result = 31 * result + (liveEdgeMarkerPercent?.hashCode() ?: 0)
        result = 31 * result + endTime.hashCode()
        // contentHashCode folds element hashes in order, which matches the order-sensitive
        // contentEquals above.
        result = 31 * result + unwatchedAvailableRanges.contentHashCode()
        result = 31 * result + watchedAvailableRanges.contentHashCode()
        result = 31 * result + unwatchedUnavailableRanges.contentHashCode()
        result = 31 * result + watchedUnavailableRanges.contentHashCode()
        result = 31 * result + requiredAdBreaks.contentHashCode()
        result = 31 * result + skippableAdBreaks.contentHashCode()
        return result
    }
}
