/*
 * Acts as one MVIKotlin ViewRenderer over a list of binders; render hands each PlayerStore state
 * to every binder, in list order.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.util.DiffBuilder

class ConfigPanelDiffBuilder : DiffBuilder<PlayerStore.State>(), ViewRenderer<PlayerStore.State> {
    override fun render(model: PlayerStore.State) {
        binders.forEach { it.render(model) }
    }
}
