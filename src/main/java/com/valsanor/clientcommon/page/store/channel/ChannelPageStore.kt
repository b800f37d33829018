package com.valsanor.clientcommon.page.store.channel

import com.valsanor.clientcommon.page.store.TilePageStore

/**
 * Adds no members to TilePageStore. It gives the channel page store its own type.
 */
interface ChannelPageStore : TilePageStore
