/*
 * Adds no members; it only makes a narrower subtype of TilePageUiAction that handlers can match
 * on.
 */
package philo.tilesdomain

interface TileGroupUiAction : TilePageUiAction
