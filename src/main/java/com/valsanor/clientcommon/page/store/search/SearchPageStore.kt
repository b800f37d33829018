/*
 * Names the search page's store type, which takes Intent, holds TilePageState and publishes Label.
 */
package com.valsanor.clientcommon.page.store.search

import com.arkivanov.mvikotlin.core.store.Store
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState

interface SearchPageStore : Store<Intent, TilePageState, Label>
