package com.valsanor.philo.app.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valsanor.core.util.SdkHelper
import com.valsanor.core.util.viewById
import com.valsanor.philo.R
import com.valsanor.philo.page.fragment.BaseFragment
import kotlinx.parcelize.Parcelize

abstract class BaseMobileDialogFragment : BaseFragment() {
    private val titleTextView by viewById<TextView>(R.id.dialog_title)
    private val messageTextView by viewById<TextView>(R.id.dialog_message)
    private val actionButton by viewById<Button>(R.id.dialog_action_button)
    private val checkbox by viewById<CheckBox>(R.id.dialog_checkbox)
    private val dismissButton by viewById<Button>(R.id.dialog_dismiss_button)
    private val titleIcon by viewById<ImageView>(R.id.dialog_icon)

    /**
     * Parcelable args used when creating the fragment instance.
     */
    @Parcelize
    data class DialogData(
        val title: String,
        val message: String,
        val actionButtonText: String? = null,
        val titleDrawableResId: Int? = null,
        val showDismissButton: Boolean,
        val dismissButtonText: String? = null,
        val checkBoxText: String? = null
    ) : Parcelable

    override fun getAnalyticsScreenEventName(): String = ""

    /**
     * Override to provide the arguments that will be used to load the dialog (text, images, etc.).
     */
    abstract fun provideFragmentArgs(): Bundle

    /**
     * Return the OnClickListener that should be attached to the action button.
     */
    abstract fun provideActionButtonClickListener(): View.OnClickListener

    /**
     * Return the OnClickListener that should be attached to the dismiss button. Only called
     * if the dialog data's showDismissButton property is true.
     */
    abstract fun provideDismissButtonClickListener(): View.OnClickListener

    override fun isScreenTrackingEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation, so any arguments set by the caller are
        // always replaced with the ones provideFragmentArgs returns.
        arguments = provideFragmentArgs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(ensureArguments()) {
            // The typed getParcelable overload exists only from API 33, so older releases fall
            // back to the deprecated untyped call.
            val data = if (SdkHelper.isNewerThanTiramisu()) {
                getParcelable(KEY_DIALOG_DATA, DialogData::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<DialogData>(KEY_DIALOG_DATA)
            }
            // If the bundle holds no DialogData, none of the views are filled and they keep their
            // layout defaults.
            data?.apply {
                titleDrawableResId?.let { resId ->
                    titleIcon.visibility = View.VISIBLE
                    titleIcon.setImageResource(resId)
                } ?: run {
                    titleIcon.visibility = View.GONE
                }
                titleTextView.text = title
                messageTextView.text = message
                // Only the title gets the extra side margins; the message keeps its layout
                // margins.
                updateHorizontalMargin(getMarginHorizontalForText(), titleTextView)
                // The checkbox is only shown here, never hidden, so with no text it keeps its
                // layout visibility.
                this@apply.checkBoxText?.let { text ->
                    checkbox.visibility = View.VISIBLE
                    checkbox.text = text
                }

                if (showDismissButton) {
                    dismissButton.visibility = View.VISIBLE
                    dismissButton.setOnClickListener(provideDismissButtonClickListener())
                    // A null dismissButtonText leaves the button with empty text.
                    dismissButton.text = dismissButtonText
                }

                // A null or empty label hides the action button, and its listener is then never
                // requested.
                actionButton.visibility = this@apply.actionButtonText?.takeIf { it.isNotEmpty() }
                    ?.let {
                        actionButton.text = it
                        actionButton.setOnClickListener(provideActionButtonClickListener())
                        View.VISIBLE
                    } ?: View.GONE
            }
        }
    }

    protected fun isCheckboxChecked() = checkbox.isChecked

    private fun updateHorizontalMargin(marginStart: Int, textView: TextView) {
        // The title's parent must be a ConstraintLayout or this cast throws.
        val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = marginStart
        // The one value is applied to both sides, so the text stays centred between equal margins.
        layoutParams.marginEnd = marginStart
        textView.layoutParams = layoutParams
    }

    open fun getMarginHorizontalForText() = 0

    companion object {
        /**
         * [Bundle] argument key for the fragment's dialog data.
         */
        const val KEY_DIALOG_DATA = "dialog_data"

        /**
         * Position of the title Drawable relative to the title text: on top of it ([TOP])
         * or on its left side ([LEFT]).
         */
        @SuppressWarnings("Unused")
        enum class TitleDrawableDirection {
            TOP,
            LEFT
        }

        /**
         * Helper method to get the fragment arguments without having to directly access the
         * argument key and instead use the dialog properties directly.
         */
        fun getFragmentArgs(dialogData: DialogData, arguments: Bundle? = null): Bundle {
            // A non-empty bundle is reused and changed in place, and any existing dialog data in
            // it is overwritten.
            return (if (arguments == null || arguments.isEmpty()) Bundle() else arguments).apply {
                putParcelable(KEY_DIALOG_DATA, dialogData)
            }
        }
    }
}
