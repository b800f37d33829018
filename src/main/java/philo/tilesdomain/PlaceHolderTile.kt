/*
 * Placeholder tile; stableId has no val, so it is only a constructor parameter and no property
 * keeps it.
 */
package philo.tilesdomain

class PlaceHolderTile(stableId: Int)
