/*
 * Holds the display data for a show's detail screen in read-only properties: text, image and logo
 * URLs, status flags, optional buttons, prompts and an array of page sections. A data class would
 * compare and hash an Array property by reference, so equals and hashCode are written out by hand.
 * Both cover the same 33 properties, so two instances with equal section contents count as equal
 * and also hash alike.
 */
package philo.tilesdomain

/**
 * Most flags are nullable Booleans, so null stays distinct from false in both equality and
 * hashing; isInPlan is the only plain Boolean and must always be supplied.
 */
data class ShowDetailUi(
    val type: ShowType?,
    val imageUrl: String,
    val channelLogoUrl: String?,
    val channelName: String,
    val primaryText: String,
    val secondaryText: String?,
    val description: String,
    val accessibilityText: String,
    val airTime: String? = null,
    val advisories: String? = null,
    val duration: String?,
    val isLive: Boolean? = null,
    val isNew: Boolean? = null,
    val isVod: Boolean? = null,
    val isDvr: Boolean? = null,
    val isWatched: Boolean?,
    val isInPlan: Boolean,
    val isBlackout: Boolean? = null,
    val outOfPlanPrompt: String? = null,
    val outOfPlanIcon: OutOfPlanIconType? = null,
    val showInfoBannerMessage: String?,
    val showInfoBannerIconType: ShowInfoBannerIconType?,
    val releaseYear: String? = null,
    val playButton: PlayButton?,
    val saveButton: SaveButton?,
    val channelButton: ChannelButton?,
    val copyLinkButton: CopyLinkButton?,
    val numberOfSeasons: String?,
    val classification: String?,
    val pageSections: Array<PageSection>,
    val onSavedDvrUpsellCta: DvrUpsellCta?,
    val onSaveFocusedHint: String?,
    val notificationButton: NotificationButton?
) {
    // pageSections is compared and hashed by content rather than by reference
    override fun equals(other: Any?): Boolean {
        // Same reference means every property matches, so the field checks are skipped.
        if (this === other) return true
        // Returns false for null, because other?.javaClass is then null, and for an object of any
        // other class.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail because the class check above has already passed.
        other as ShowDetailUi

        // Properties are checked in declaration order and the method stops at the first mismatch;
        // for nullable properties, == treats two nulls as equal.
        if (type != other.type) return false
        if (imageUrl != other.imageUrl) return false
        if (channelLogoUrl != other.channelLogoUrl) return false
        if (channelName != other.channelName) return false
        if (primaryText != other.primaryText) return false
        if (secondaryText != other.secondaryText) return false
        if (description != other.description) return false
        if (accessibilityText != other.accessibilityText) return false
        if (airTime != other.airTime) return false
        if (advisories != other.advisories) return false
        if (duration != other.duration) return false
        if (isLive != other.isLive) return false
        if (isNew != other.isNew) return false
        if (isVod != other.isVod) return false
        if (isDvr != other.isDvr) return false
        if (isWatched != other.isWatched) return false
        if (isInPlan != other.isInPlan) return false
        if (isBlackout != other.isBlackout) return false
        if (outOfPlanPrompt != other.outOfPlanPrompt) return false
        if (outOfPlanIcon != other.outOfPlanIcon) return false
        if (showInfoBannerMessage != other.showInfoBannerMessage) return false
        if (showInfoBannerIconType != other.showInfoBannerIconType) return false
        if (releaseYear != other.releaseYear) return false
        if (playButton != other.playButton) return false
        if (saveButton != other.saveButton) return false
        if (channelButton != other.channelButton) return false
        if (copyLinkButton != other.copyLinkButton) return false
        if (numberOfSeasons != other.numberOfSeasons) return false
        if (classification != other.classification) return false
        // contentEquals compares the arrays element by element with each PageSection's own equals,
        // so the same sections in a different order, or arrays of different lengths, are unequal.
        if (!pageSections.contentEquals(other.pageSections)) return false
        if (onSavedDvrUpsellCta != other.onSavedDvrUpsellCta) return false
        if (onSaveFocusedHint != other.onSaveFocusedHint) return false
        if (notificationButton != other.notificationButton) return false

        // Reached only when all 33 properties match.
        return true
    }

    /**
     * Folds every property into one Int with the multiply-by-31 scheme, using the same properties
     * that equals checks, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        // A null type seeds the result with 0, and each later null property likewise contributes
        // 0.
        var result = type?.hashCode() ?: 0
        // After this step the result is 31 * hash(type) + hash(imageUrl); each later step
        // multiplies again, and Int overflow simply wraps around.
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (channelLogoUrl?.hashCode() ?: 0)
        result = 31 * result + channelName.hashCode()
        result = 31 * result + primaryText.hashCode()
        result = 31 * result + (secondaryText?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + accessibilityText.hashCode()
        result = 31 * result + (airTime?.hashCode() ?: 0)
        result = 31 * result + (advisories?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (isLive?.hashCode() ?: 0)
        result = 31 * result + (isNew?.hashCode() ?: 0)
        result = 31 * result + (isVod?.hashCode() ?: 0)
        result = 31 * result + (isDvr?.hashCode() ?: 0)
        result = 31 * result + (isWatched?.hashCode() ?: 0)
        // isInPlan cannot be null, so it is hashed directly with no fallback.
        result = 31 * result + isInPlan.hashCode()
        result = 31 * result + (isBlackout?.hashCode() ?: 0)
        result = 31 * result + (outOfPlanPrompt?.hashCode() ?: 0)
        result = 31 * result + (outOfPlanIcon?.hashCode() ?: 0)
        result = 31 * result + (showInfoBannerMessage?.hashCode() ?: 0)
        result = 31 * result + (showInfoBannerIconType?.hashCode() ?: 0)
        result = 31 * result + (releaseYear?.hashCode() ?: 0)
        result = 31 * result + (playButton?.hashCode() ?: 0)
        result = 31 * result + (saveButton?.hashCode() ?: 0)
        result = 31 * result + (channelButton?.hashCode() ?: 0)
        result = 31 * result + (copyLinkButton?.hashCode() ?: 0)
        result = 31 * result + (numberOfSeasons?.hashCode() ?: 0)
        result = 31 * result + (classification?.hashCode() ?: 0)
        // contentHashCode pairs with contentEquals above; the array's default hash would differ
        // between two arrays with identical contents.
        result = 31 * result + pageSections.contentHashCode()
        result = 31 * result + (onSavedDvrUpsellCta?.hashCode() ?: 0)
        result = 31 * result + (onSaveFocusedHint?.hashCode() ?: 0)
        result = 31 * result + (notificationButton?.hashCode() ?: 0)
        return result
    }
}
