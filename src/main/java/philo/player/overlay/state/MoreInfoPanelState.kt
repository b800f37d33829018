/*
 * Holds the texts, flag badges, logo URL and accessibility description for a more-info panel,
 * overriding data-class equality so that states whose flag arrays hold equal elements compare and
 * hash alike.
 */
package philo.player.overlay.state

data class MoreInfoPanelState(
    val primaryText: String?,
    val secondaryText: String?,
    val flags: Array<Flag>,
    val channelLogoUrl: String?,
    val durationText: String?,
    val classificationText: String?,
    val descriptionText: String?,
    val accessibilityDescription: String
) {
    /**
     * Flag is a data class, so contentEquals on the flag array compares each element's label and
     * background.
     */
    data class Flag(val label: String, val background: Background) {
        enum class Background {
            FILL, NONE
        }
    }

    // Flags are compared by content rather than by array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check rejects null and other types before the cast below.
        if (javaClass != other?.javaClass) return false

        other as MoreInfoPanelState

        if (primaryText != other.primaryText) return false
        if (secondaryText != other.secondaryText) return false
        if (!flags.contentEquals(other.flags)) return false
        if (channelLogoUrl != other.channelLogoUrl) return false
        if (durationText != other.durationText) return false
        if (classificationText != other.classificationText) return false
        if (descriptionText != other.descriptionText) return false
        if (accessibilityDescription != other.accessibilityDescription) return false

        return true
    }

    override fun hashCode(): Int {
        // A null string adds 0, and each step multiplies the running result by 31 before adding
        // the next field's hash.
        var result = primaryText?.hashCode() ?: 0
        result = 31 * result + (secondaryText?.hashCode() ?: 0)
        // Hashing the array by content matches contentEquals in equals, so equal states share one
        // hash.
        result = 31 * result + flags.contentHashCode()
        result = 31 * result + (channelLogoUrl?.hashCode() ?: 0)
        result = 31 * result + (durationText?.hashCode() ?: 0)
        result = 31 * result + (classificationText?.hashCode() ?: 0)
        result = 31 * result + (descriptionText?.hashCode() ?: 0)
        result = 31 * result + accessibilityDescription.hashCode()
        return result
    }
}
