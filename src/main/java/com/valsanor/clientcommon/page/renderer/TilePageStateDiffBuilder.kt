/*
 * Passes each store state to every registered binder, acting as the single ViewRenderer that the
 * base view exposes.
 */
package com.valsanor.clientcommon.page.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.shared.util.DiffBuilder

class TilePageStateDiffBuilder : DiffBuilder<TilePageState>(), ViewRenderer<TilePageState> {
    override fun render(model: TilePageState) {
        binders.forEach { it.render(model) }
    }
}
