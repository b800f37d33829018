/*
 * Stateless singleton ErrorPageAction; as a data object, it gets equality and readable toString.
 */
package philo.tilesdomain

data object ErrorPageTilePageReloadAction : ErrorPageAction
