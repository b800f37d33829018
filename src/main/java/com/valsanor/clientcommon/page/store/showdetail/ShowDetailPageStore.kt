/*
 * Store contract for the show detail page: it takes page intents, exposes TilePageState and emits
 * page labels.
 */
package com.valsanor.clientcommon.page.store.showdetail

import com.arkivanov.mvikotlin.core.store.Store
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState

interface ShowDetailPageStore : Store<Intent, TilePageState, Label>
