/*
 * Pairs the optional parent metadata that URL-to-entry-point parsing can receive.
 */
package philo.tilesdomain

data class PageEntryParentMetadata(
    val tileGroupParentMetadata: TileGroupParentMetadata?,
    val tilePageParentMetadata: TilePageParentMetadata?
)
