/*
 * Declares the top page store as a Store over the shared Intent, TilePageState and Label types.
 */
package com.valsanor.clientcommon.page.store.top

import com.arkivanov.mvikotlin.core.store.Store
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState

interface TopPageStore: Store<Intent, TilePageState, Label>
