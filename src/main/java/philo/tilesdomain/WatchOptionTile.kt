package philo.tilesdomain

/**
 * Display model for one watch option tile. Only primaryText and accessibilityText are required;
 * every other field may be null. As a data class, two tiles are equal only when every field
 * matches, including null isLive and isDimmed.
 */
data class WatchOptionTile(

    /**
     * Main display text for the Tile.
     */
    val primaryText: String,

    /**
     * Channel name.
     */
    val channelName: String?,

    /**
     * Channel logo URL.
     * */
    val channelLogoUrl: String?,

    /**
     * Whether the watch option is live.
     * This is tri-state: true, false and `unset`;
     * null is used for `unset`
     */
    val isLive: Boolean?,

    /**
     * Denotes if the watch option is dimmed.
     * This is tri-state: true, false and `unset`;
     * null is used for `unset`
     */
    val isDimmed: Boolean?,

    val duration: String?,
    val recordedTagIcon: RecordedTagIconType?,

    /**
     * The text to apply to the recorded tag; null is valid.
     */
    val recordedTagLabel: String?,
    val classification: String?,

    /**
     * The air time to display.
     */
    val airTime: String?,

    val expiresIn: String?,

    /**
     * Play status indicator for the unfocused state.
     *
     * @see PlayStatusIndicatorIcon
     */
    val unfocusedPlayStatusIcon: PlayStatusIndicatorIcon?,

    /**
     * Play status indicator for the focused state.
     *
     * @see PlayStatusIndicatorIcon
     * */
    val focusedPlayStatusIcon: PlayStatusIndicatorIcon?,

    val focusedOutOfPlanPrompt: String?,

    val accessibilityText: String


)
