package com.valsanor.philo.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A text field that keeps the soft keyboard down when it takes focus; the screen shows the
 * keyboard itself when the user asks for it.
 */
class QuietEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        showSoftInputOnFocus = false
    }
}
