/*
 * Forwards each FollowStore state to every binder in the list inherited from DiffBuilder, in
 * iteration order, adding no filtering of its own.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.shared.util.DiffBuilder

class FollowEventDiffRenderer : DiffBuilder<FollowStore.State>(), ViewRenderer<FollowStore.State> {
  override fun render(model: FollowStore.State) {
    binders.forEach { binder -> binder.render(model) }
  }
}
