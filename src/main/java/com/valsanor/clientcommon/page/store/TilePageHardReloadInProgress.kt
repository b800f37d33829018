/*
 * Payload-free singleton message; data object supplies type-based equality and readable toString.
 */
package com.valsanor.clientcommon.page.store

data object TilePageHardReloadInProgress : TilePageStoreMessage
