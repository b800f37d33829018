/*
 * Gives the collection page a store type of its own, fixed to the shared intent, state and label
 * types.
 */
package com.valsanor.clientcommon.page.store.collection

import com.arkivanov.mvikotlin.core.store.Store
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState

interface CollectionPageStore : Store<Intent, TilePageState, Label>
