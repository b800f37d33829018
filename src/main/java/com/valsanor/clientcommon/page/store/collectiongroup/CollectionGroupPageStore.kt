/*
 * Gives the collection group page its own store type over the shared intent, state and label
 * types.
 */
package com.valsanor.clientcommon.page.store.collectiongroup

import com.arkivanov.mvikotlin.core.store.Store
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState

interface CollectionGroupPageStore : Store<Intent, TilePageState, Label>
