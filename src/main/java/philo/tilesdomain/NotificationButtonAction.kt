/*
 * Marks notification button actions as a kind of tile page UI action.
 */
package philo.tilesdomain

interface NotificationButtonAction : TilePageUiAction
