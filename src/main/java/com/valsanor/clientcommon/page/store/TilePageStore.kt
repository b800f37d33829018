/*
 * MVIKotlin store contract accepting Intent, exposing TilePageState and publishing Label values.
 */
package com.valsanor.clientcommon.page.store

import com.arkivanov.mvikotlin.core.store.Store

interface TilePageStore : Store<Intent, TilePageState, Label>
