package com.valsanor.clientcommon.shared.util

import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**
 * Collects binders that each render a model only when their condition holds against the model
 * rendered before it.
 */
abstract class DiffBuilder<Model : Any> {
    var binders: List<ViewRenderer<Model>> = emptyList()

    /**
     * Adds a binder that calls [set] when [condition] holds for the new model and the previous one
     * (null on the first render). By default it renders whenever the model changed.
     */
    fun renderWhen(condition: (Model, Model?) -> Boolean = DiffBuilderNotEqual, set: (Model) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        binders += DiffBuilderRenderer(
            get = { it },
            set = { set(it as Model) },
            renderWhen = { new, old -> condition(new as Model, old as Model?) },
        ) as ViewRenderer<Model>
    }
}

/**
 * Builds a renderer that hands every model to the binders added in [block], in order.
 */
fun <Model : Any> diff(block: DiffBuilder<Model>.() -> Unit): ViewRenderer<Model> =
    object : DiffBuilder<Model>(), ViewRenderer<Model> {
        override fun render(model: Model) {
            binders.forEach { it.render(model) }
        }
    }.apply(block)
