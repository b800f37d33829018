package com.valsanor.clientcommon.page.store.guide

import com.arkivanov.mvikotlin.core.store.Store
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState

/**
 * [Store] for the Guide page
 */
interface GuidePageStore : Store<Intent, TilePageState, Label>
