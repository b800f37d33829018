/*
 * Declares the home page store type as a TilePageStore with nothing added.
 */
package com.valsanor.clientcommon.page.store.home

import com.valsanor.clientcommon.page.store.TilePageStore

interface HomePageStore : TilePageStore
