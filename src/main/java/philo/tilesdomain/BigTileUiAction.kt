/*
 * Declares no members of its own, so implementors need only satisfy TilePageUiAction.
 */
package philo.tilesdomain

interface BigTileUiAction : TilePageUiAction
