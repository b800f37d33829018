/*
 * Lays out four children top to bottom, all centered: title, message, code and the action button.
 * Each Type fixes three string resources: the title, the default message and the button label.
 * show sets every one of these, so the view can be shown again with another type. The button is
 * public, so the host sets its click and focus.
 */
package com.valsanor.philo.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.valsanor.philo.R

/**
 * An error screen's body: what went wrong for its [Type], the message of the failure and its code,
 * and one action button.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class Type(@StringRes val titleResId: Int, @StringRes val messageResId: Int, @StringRes val actionResId: Int) {
        AUTH(R.string.error_view_auth_title, R.string.error_view_auth_message, R.string.error_view_action_retry),
        CONNECTION(R.string.error_view_connection_title, R.string.error_view_connection_message, R.string.error_view_action_retry),
        WRONG_SYSTEM_TIME(R.string.error_view_system_time_title, R.string.error_view_system_time_message, R.string.error_view_action_retry),
        /**
         * The only type whose button reads as close rather than retry. For it the hosts finish
         * instead of retrying.
         */
        GEO_RESTRICTION(R.string.error_view_geo_title, R.string.error_view_geo_message, R.string.error_view_action_close),
    }

    private val titleView = TextView(context).apply { gravity = Gravity.CENTER }
    private val messageView = TextView(context).apply { gravity = Gravity.CENTER }
    private val codeView = TextView(context).apply { gravity = Gravity.CENTER }
    val actionButton = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(titleView)
        addView(messageView)
        addView(codeView)
        addView(actionButton)
    }

    /** Shows [type]'s error; [message] replaces the type's own text, and a [code] shows below it. */
    fun show(type: Type, message: String? = null, code: String? = null) {
        titleView.setText(type.titleResId)
        // A null or empty message falls back to the type's own text.
        messageView.text = message?.takeIf { it.isNotEmpty() } ?: context.getString(type.messageResId)
        codeView.text = code?.let { context.getString(R.string.error_view_code, it) }
        // With no code the line is GONE, so it takes no space and the button moves up under the
        // message.
        codeView.visibility = if (code == null) GONE else VISIBLE
        actionButton.setText(type.actionResId)
    }
}
