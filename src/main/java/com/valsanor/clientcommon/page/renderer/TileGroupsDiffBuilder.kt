/*
 * Forwards each rendered state to every binder in the inherited binders collection, in that
 * collection's iteration order.
 */
package com.valsanor.clientcommon.page.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.shared.util.DiffBuilder

class TileGroupsDiffBuilder : DiffBuilder<TilePageState>(), ViewRenderer<TilePageState> {
    override fun render(model: TilePageState): Unit = binders.forEach { it.render(model) }
}
