/*
 * Defines the intents for a sparse tile group page: reloading it and reporting which index range
 * of groups is visible.
 */
package com.valsanor.clientcommon.page.store

sealed interface SparseTileGroupPageIntent : Intent {
    data class ReloadTilePage(
        val liteReload: Boolean
    ) : SparseTileGroupPageIntent

    data class VisibleSparseTileGroupsChanged(
        val startIndex: Int,
        val endIndex: Int
    ) : SparseTileGroupPageIntent
}
