package com.valsanor.philo.page.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.page.interactor.AsyncStatus
import com.valsanor.philo.ui.view.ProgressButtonLayout

/**
 * A button whose action runs against the server: while it works the button shows progress, after
 * it the label tells the state (saved or not, favorite or not ...). [view] is the button's layout,
 * [focusableView] the part that takes focus.
 */
open class AsyncStatusButton(
    val view: View,
    @StringRes private val activeLabel: Int,
    @StringRes private val inactiveLabel: Int
) {
    private val progressLayout: ProgressButtonLayout? = view as? ProgressButtonLayout
    private val labelView: TextView? = (view as? TextView) ?: progressLayout?.findButton()

    /** The view that takes focus: the layout's button, or the view itself. */
    val focusableView: View = labelView?.takeIf { !view.isFocusable } ?: view

    init {
        // A focusable layout takes focus in place of its button, which shows the layout's state.
        if (focusableView === view && labelView != null && labelView !== view) {
            labelView.isFocusable = false
            labelView.isClickable = false
            labelView.isDuplicateParentStateEnabled = true
        }
    }

    /**
     * Shows [state] of [presentation]: a working state shows progress, a known one its label. A
     * null state, or [isVisible] false, hides the button. A click runs [onClick].
     */
    open fun handleStateChange(
        presentation: Presentation,
        state: AsyncStatus<Boolean>?,
        onClick: () -> Unit,
        isVisible: Boolean = true
    ) {
        if (state == null || !isVisible) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        progressLayout?.setLoading(state is AsyncStatus.Working)
        val active = when (state) {
            is AsyncStatus.Idle -> state.data
            is AsyncStatus.Success -> state.data
            else -> null
        }
        active?.let { labelView?.setText(if (it) activeLabel else inactiveLabel) }
        focusableView.setOnClickListener { if (state !is AsyncStatus.Working) onClick() }
    }

    private fun ProgressButtonLayout.findButton(): TextView? =
        (0 until childCount).map(::getChildAt).firstOrNull { it is Button } as? TextView
}
