/*
 * Carries a channel's new favorite state; BaseReducer only warns and ignores it.
 */
package com.valsanor.clientcommon.page.store

import com.valsanor.clientcommon.favorite.store.FavoriteStore

data class ChannelFavoriteChangedMessage(
    val channelId: String, val state: FavoriteStore.FavoriteState
) : TilePageStoreMessage
