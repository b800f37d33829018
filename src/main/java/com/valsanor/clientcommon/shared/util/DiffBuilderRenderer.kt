/*
 * Extracts one value per model and calls the setter only when the condition accepts the new value
 * versus the previous one.
 */
package com.valsanor.clientcommon.shared.util

import com.arkivanov.mvikotlin.core.view.ViewRenderer

internal class DiffBuilderRenderer(
    private val get: (Any) -> Any?,
    private val set: (Any?) -> Unit,
    private val renderWhen: (Any?, Any?) -> Any?
) : ViewRenderer<Any> {

    private var oldValue: Any? = null

    override fun render(model: Any) {
        val newValue = get(model)
        val oldValue = this.oldValue
        this.oldValue = newValue

        // The condition must return a Boolean or the cast throws; the first render compares
        // against null.
        if (renderWhen(newValue, oldValue) as Boolean) {
            set(newValue)
        }
    }
}
