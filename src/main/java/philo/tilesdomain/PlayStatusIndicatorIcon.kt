/*
 * Lists the four icons a play status indicator can show.
 */
package philo.tilesdomain

enum class PlayStatusIndicatorIcon {
    PLAY,
    UPGRADE,
    WATCHED,
    LOCK
}
