/*
 * Declares the presentation detail page's store as an MVIKotlin Store over the shared page Intent,
 * TilePageState and Label types.
 */
package com.valsanor.clientcommon.page.store.presentation

import com.arkivanov.mvikotlin.core.store.Store
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState

interface PresentationDetailStore : Store<Intent, TilePageState, Label>
