/*
 * Declares the saved-page store as an MVIKotlin Store over the shared Intent, TilePageState and
 * Label types, with no added members.
 */
package com.valsanor.clientcommon.page.store.saved

import com.arkivanov.mvikotlin.core.store.Store
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState

interface SavedPageStore : Store<Intent, TilePageState, Label> {
}
