/*
 * Holds everything a presentation detail panel shows: artwork and text, airing and recording tags,
 * plan and blackout flags, optional action buttons and an array of panel sections. As a data class
 * it still gets generated copy and component functions, but equals and hashCode are written by
 * hand so the panelSections array counts by its elements. The two overrides must stay in step, so
 * any new property has to be added to both, or equal panels could hash differently.
 */
package philo.tilesdomain

data class PresentationDetailPanelUi(
    val type: ShowType?,
    val imageUrl: String?,
    val channelLogoUrl: String?,
    val primaryText: String?,
    val secondaryText: String?,
    val description: String,

    val moreDescriptionAction: PanelSectionSelectedAction,

    val duration: String?,
    val airTime: String?,
    val isLive: Boolean?,
    val isNew: Boolean?,
    val recordedTagIcon: RecordedTagIconType?,
    val recordedTagLabel: String?,

    val isInPlan: Boolean,
    val isBlackout: Boolean?,
    val classification: String?,

    val playButton: PlayButton?,
    val saveButton: SaveButton?,
    val notificationButton: NotificationButton?,
    val goToShowButton: GoToShowButton?,
    val watchOptionsPanelButton: WatchOptionsPanelButton?,
    val removeFromListButton: RemoveFromListButton?,
    val releaseYear: String?,
    val advisories: String?,
    val panelSections: Array<PanelSection>
) {
    // Arrays are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so only another PresentationDetailPanelUi passes; a null other
        // yields a null class and returns false.
        if (javaClass != other?.javaClass) return false

        other as PresentationDetailPanelUi

        if (type != other.type) return false
        if (imageUrl != other.imageUrl) return false
        if (channelLogoUrl != other.channelLogoUrl) return false
        if (primaryText != other.primaryText) return false
        if (secondaryText != other.secondaryText) return false
        if (description != other.description) return false
        if (moreDescriptionAction != other.moreDescriptionAction) return false
        if (duration != other.duration) return false
        if (airTime != other.airTime) return false
        if (isLive != other.isLive) return false
        if (isNew != other.isNew) return false
        if (recordedTagIcon != other.recordedTagIcon) return false
        if (recordedTagLabel != other.recordedTagLabel) return false
        // isInPlan is non-null, but the nullable Booleans around it treat null as distinct from
        // false, so a panel with isLive null never equals one with isLive false.
        if (isInPlan != other.isInPlan) return false
        if (isBlackout != other.isBlackout) return false
        if (classification != other.classification) return false
        if (playButton != other.playButton) return false
        if (saveButton != other.saveButton) return false
        if (notificationButton != other.notificationButton) return false
        if (goToShowButton != other.goToShowButton) return false
        if (watchOptionsPanelButton != other.watchOptionsPanelButton) return false
        if (removeFromListButton != other.removeFromListButton) return false
        if (releaseYear != other.releaseYear) return false
        if (advisories != other.advisories) return false
        // Compares elements pairwise with PanelSection equality, so the same sections in a
        // different order make the panels unequal.
        if (!panelSections.contentEquals(other.panelSections)) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the type hash, or 0 when type is null, then folds in each property as 31
        // times the running value plus its hash, in the same order equals checks them; Int
        // overflow simply wraps.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (channelLogoUrl?.hashCode() ?: 0)
        result = 31 * result + (primaryText?.hashCode() ?: 0)
        result = 31 * result + (secondaryText?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + moreDescriptionAction.hashCode()
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (airTime?.hashCode() ?: 0)
        // A null Boolean contributes 0, unlike false, which hashes to 1237 on the JVM, keeping
        // hashes aligned with equals.
        result = 31 * result + (isLive?.hashCode() ?: 0)
        result = 31 * result + (isNew?.hashCode() ?: 0)
        result = 31 * result + (recordedTagIcon?.hashCode() ?: 0)
        result = 31 * result + (recordedTagLabel?.hashCode() ?: 0)
        result = 31 * result + isInPlan.hashCode()
        result = 31 * result + (isBlackout?.hashCode() ?: 0)
        result = 31 * result + (classification?.hashCode() ?: 0)
        result = 31 * result + (playButton?.hashCode() ?: 0)
        result = 31 * result + (saveButton?.hashCode() ?: 0)
        result = 31 * result + (notificationButton?.hashCode() ?: 0)
        result = 31 * result + (goToShowButton?.hashCode() ?: 0)
        result = 31 * result + (watchOptionsPanelButton?.hashCode() ?: 0)
        result = 31 * result + (removeFromListButton?.hashCode() ?: 0)
        result = 31 * result + (releaseYear?.hashCode() ?: 0)
        result = 31 * result + (advisories?.hashCode() ?: 0)
        // contentHashCode pairs with contentEquals, so panels with equal section arrays hash
        // alike; an empty array contributes 1.
        result = 31 * result + panelSections.contentHashCode()
        return result
    }
}
