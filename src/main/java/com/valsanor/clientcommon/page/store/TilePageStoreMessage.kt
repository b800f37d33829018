package com.valsanor.clientcommon.page.store

/**
 * A message that a tile page executor hands to its reducer.
 */
interface TilePageStoreMessage
