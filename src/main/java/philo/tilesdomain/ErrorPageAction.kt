/*
 * Sealed subtype of TilePageUiAction for the actions an error page carries.
 */
package philo.tilesdomain

sealed interface ErrorPageAction : TilePageUiAction
