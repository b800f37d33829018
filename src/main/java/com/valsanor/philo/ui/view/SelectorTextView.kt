/*
 * Provides a TextView that changes its text with its hover, focus and enabled state. The texts
 * come from a TextSelector, which is built from the XML attributes or assigned later. Each
 * drawable state change picks the matching text again.
 */
package com.valsanor.philo.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.valsanor.philo.R

class SelectorTextView @JvmOverloads constructor(ctx: Context,
                                                 attrSet: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
	: AppCompatTextView(ctx, attrSet, defStyleAttr) {

	/**
	 * Assigning a selector updates the text at once, so the view never shows stale text.
	 */
	var textSelector: TextSelector? = null
		set(value) {
			field = value
			updateText()
		}

	data class TextSelector(
		val defaultText: String,
		val disabledText: String?,
		val focusedText: String?,
		val hoveredText: String?) {

		/**
		 * An empty array gives an empty default text, and any missing later entries become null,
		 * which falls back to the default.
		 */
		constructor(stringArray: Array<String>) : this(
			if (stringArray.isNotEmpty()) stringArray[0] else "",
			stringArray.getOrNull(1),
			stringArray.getOrNull(2),
			stringArray.getOrNull(3)
		)
	}

	init {
		LayoutInflater.from(context).inflate(R.layout.rounded_banner, parent as? ViewGroup, true)

		val arr = context.theme.obtainStyledAttributes(attrSet, R.styleable.SelectorTextView, 0, 0)

		try {
			val s = this.text.toString()

			// Missing state attributes fall back to the text given in XML, so those states show it
			// unchanged.
			this.textSelector = TextSelector(
				s,
				arr.getString(R.styleable.SelectorTextView_disabledText) ?: s,
				arr.getString(R.styleable.SelectorTextView_focusedText) ?: s,
				arr.getString(R.styleable.SelectorTextView_hoveredText) ?: s
			)
		} finally {
			arr.recycle()
		}

		configureLayoutPreview()
	}

	/**
	 * Focus, hover and enabled changes all arrive here, so the text is re-picked after each one.
	 */
	override fun drawableStateChanged() {
		super.drawableStateChanged()
		updateText()
	}

	/**
	 * Hover wins over focus, and focus wins over disabled. For example, a view that is hovered and
	 * disabled shows hoveredText.
	 */
	private fun updateText() {
		textSelector?.let {
			text = when {
				isHovered -> it.hoveredText ?: it.defaultText
				isFocused -> it.focusedText ?: it.defaultText
				!isEnabled -> it.disabledText ?: it.defaultText
				else -> it.defaultText
			}
		}
	}

	/**
	 * Only in the layout editor preview, this replaces the selector with placeholder texts and
	 * adds a sample background and a start icon.
	 */
	private fun configureLayoutPreview() {
		if (isInEditMode) {
			this.textSelector = TextSelector("default", "disabled", "focused", "hovered")
			updateText()
			background = ResourcesCompat.getDrawable(resources, R.drawable.bkgd_widget_button_selector, null)
			setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circled_check, 0, 0, 0)
		}
	}

}
