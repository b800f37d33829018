/*
 * A single message with no payload, marking that a search is in progress.
 */
package com.valsanor.clientcommon.page.store

sealed interface SearchPageMessage : TilePageStoreMessage {
    data object SearchInProgress : SearchPageMessage
}
