/*
 * Carries whether the event is play, plus its accessibility description.
 */
package philo.player.overlay.state

data class PlayPauseEvent(
    val isPlay: Boolean,
    val accessibilityDescription: String
)
