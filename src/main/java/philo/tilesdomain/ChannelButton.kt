/*
 * Channel button data: an optional logo and label for each focus state, plus a required name,
 * accessibility text and click action.
 */
package philo.tilesdomain

data class ChannelButton(
    val focusedChannelLogoUrl: String?,
    val unfocusedChannelLogoUrl: String?,
    val focusedLabel: String?,
    val unfocusedLabel: String?,
    val channelName: String,
    val accessibilityText: String,
    val onClickAction: DisplayChannelPageAction,
)
