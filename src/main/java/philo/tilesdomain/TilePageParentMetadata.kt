package philo.tilesdomain

/**
 * Wraps one PageEntryType that may be null; instances compare by that value.
 */
data class TilePageParentMetadata(val pageEntryType: PageEntryType?)
