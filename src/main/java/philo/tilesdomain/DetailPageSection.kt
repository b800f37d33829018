package philo.tilesdomain

/**
 * Data needed to display a portion of a tile details page.
 */
data class DetailPageSection(
    /**
     * Text displayed in the top section, always the title
     */
    val title: String,

    /**
     * Text descriptor of the show's release year
     */
    val showReleaseYear: String? = null,

    /**
     * Text descriptor of the number of seasons
     */
    val numberOfSeasons: String?,

    /**
     * Side-by-side text controls that display different information depending on the type of content.
     */
    val primaryText: String,

    /**
     * Description text displayed below.
     */
    val description: String,

    /**
     * Age/content classification, not displayed if not applicable
     */
    val classification: String?,

    /**
     * Information on advisories applying to the content.
     */
    val advisories: String?,

    /**
     * Additional description text inserted after the description for visually impaired users.
     */
    val accessibilityText: String
)
