/*
 * Tile page action with no data; as a data object it has one instance and a readable toString.
 */
package philo.tilesdomain

data object RefreshUserCredentialState : TilePageUiAction
