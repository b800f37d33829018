package com.valsanor.clientcommon.shared.mvi

import com.arkivanov.mvikotlin.core.view.BaseMviView

/**
 * A view over a store's states that also maps the UI's events to the store's intents.
 */
abstract class MviRenderer<Model : Any, Event : Any, Intent> : BaseMviView<Model, Event>() {
    abstract fun toIntent(event: Event): Intent
}
