/*
 * Runs the mobile sign-in screen where the user types a phone number or email and submits it.
 * Layout state comes from the view model's authScreenUiStateFlow, which redraws the title,
 * buttons, icons, error text and input type while the view is resumed. Typed text goes the other
 * way: it is filtered and debounced, then passed to viewModel.updateInputText. ViewHolder wraps
 * the input views for the overridden hooks. It is created in onCreateView, so handleAuthUi,
 * initializeUI, showProgress and handleUiState must only run after the view exists.
 */
package com.valsanor.philo.auth.fragment

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.ui.FragmentViewHolder
import com.valsanor.core.util.EditTextChanged
import com.valsanor.core.util.EditTextChangedAfter
import com.valsanor.core.util.StringUtil
import com.valsanor.core.util.textChangedObservable
import com.valsanor.philo.R
import com.valsanor.philo.auth.model.AuthCredentialsUi
import com.valsanor.philo.auth.viewmodel.InputBoxIconType
import com.valsanor.philo.auth.viewmodel.UiUpdate
import com.valsanor.philo.ui.view.QuietEditText
import com.valsanor.philo.util.KeyEventUtil
import com.valsanor.philo.util.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

@AndroidEntryPoint(AuthCredentialsFragment::class)
class MobileAuthCredentialsFragment : Hilt_MobileAuthCredentialsFragment() {

    companion object {
        /**
         * Typing must pause this long before the text is sent to the view model. Each keystroke
         * inside 500 ms restarts the wait.
         */
        private const val TEXT_INPUT_DEBOUNCE_MS = 500L;
    }

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ViewHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        val view = inflater.inflate(
            R.layout.fragment_auth_credentials_landing_page,
            container, false
        )
        viewHolder = ViewHolder(view, resources)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val termsAndConditionsView: CheckBox =
            view.findViewById(R.id.terms_and_conditions_checkbox)
        // Each check or uncheck is forwarded to the view model. The fragment keeps no copy of the
        // value.
        termsAndConditionsView.setOnCheckedChangeListener { _, isChecked ->
            viewModel.termsAndConditionsChecked(isChecked)
        }

        view.findViewById<View>(R.id.close_button).let {
            it.setOnClickListener {
                // In edit-credentials mode, close ends the whole activity. Otherwise the view
                // model handles back navigation inside the flow.
                if (viewModel.isEditCredentials) {
                    requireActivity().finish()
                } else {
                    viewModel.navigateBack()
                }
            }
        }

        val titleView: TextView = view.findViewById(R.id.auth_credentials_title)
        val subTitleView: TextView = view.findViewById(R.id.auth_credentials_subtitle)
        val inputLabelTextView: TextView = view.findViewById(R.id.auth_credentials_input_label)
        val errorText: TextView = view.findViewById(R.id.auth_credentials_error_text)
        val errorIcon: View = view.findViewById(R.id.auth_credentials_error_icon)
        val successIcon: View = view.findViewById(R.id.auth_credentials_success_icon)
        val editTextView: QuietEditText = view.findViewById(R.id.auth_credentials_text_input)
        val actionButton: Button = view.findViewById(R.id.action_button)
        val goButtonContainer: View = view.findViewById(R.id.auth_credentials_submit_button_container)
        val goButton: Button = view.findViewById(R.id.auth_credentials_submit_button)


        // Collection runs only while the view lifecycle is at least RESUMED. It is cancelled on
        // pause and started again on resume, and repeatOnLifecycle returns once the view lifecycle
        // is destroyed.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
             viewModel.authScreenUiStateFlow.collect { state ->
                 titleView.setText(state.title)


                 // A missing subtitle is made INVISIBLE rather than GONE, so it still takes its
                 // space in the layout.
                 state.subTitle.let {
                     if (it != null) {
                         subTitleView.visibility = View.VISIBLE
                         subTitleView.text = it
                     } else {
                         subTitleView.visibility = View.INVISIBLE
                     }
                 }

                 inputLabelTextView.text = state.inputLabel
                 actionButton.text = state.actionButtonState?.label
                 actionButton.visibility = if (state.actionButtonState != null) View.VISIBLE else View.GONE
                 actionButton.isEnabled = state.actionButtonState?.enabled ?: false
                 // The listener is replaced on every emission, so a tap uses the latest state. A
                 // null verificationAction (or a null button state) starts account creation; any
                 // other action submits.
                 actionButton.setOnClickListener {
                     if (state.actionButtonState?.verificationAction == null) {
                         viewModel.initializeCreateAccount()
                     } else {
                         handleSubmit()
                     }
                 }
                 // The keyboard is hidden only when the button is enabled and its action is a
                 // Login.
                 state.actionButtonState?.let {
                     if (it.enabled) {
                         if (it.verificationAction is VerificationAction.Login) {
                             ViewUtil.hideSoftKeyboard(view, 0)
                         }
                     }
                 }

                 goButtonContainer.visibility = if (state.goButtonState != null) View.VISIBLE else View.GONE
                 goButton.isEnabled = state.goButtonState?.enabled ?: false

                 termsAndConditionsView.visibility = if (state.displayTermsAndConditions) View.VISIBLE else View.GONE

                 // Both icons are cleared first, so at most one is visible after the when. Any
                 // other icon type leaves both hidden.
                 successIcon.visibility = View.GONE
                 errorIcon.visibility = View.GONE
                 when (state.inputBox.inputBoxIconType) {
                     InputBoxIconType.SUCCESS -> successIcon.visibility = View.VISIBLE
                     InputBoxIconType.ERROR -> errorIcon.visibility = View.VISIBLE
                     else -> Unit
                 }
                 editTextView.setBackgroundResource(state.inputBox.borderDrawable)

                 errorText.text = state.errorMessage
                 // The message is set on every emission but shown only when the error icon is
                 // visible, that is, when the icon type is ERROR.
                 errorText.visibility = if (errorIcon.visibility == View.VISIBLE) {
                     View.VISIBLE
                 } else {
                     View.GONE
                 }

                 // Only a changed input type is applied, so the same type is not set again on
                 // every emission.
                 if (editTextView.getInputType() != state.inputType) {
                     editTextView.setInputType(state.inputType)
                 }
                 editTextView.setHint(state.inputHint)
             }
            }
        }
    }

    /**
     * Applies the prompt, title and input background resources through the view holder.
     */
    override fun handleAuthUi(authCredentialsUi: AuthCredentialsUi) =
        viewHolder.bind(authCredentialsUi)

    override fun onPause() {
        super.onPause()
        // Tells the input validator that the user has left the screen.
        viewModel.inputValidator.didNavigateAway = true
    }

    private fun invalidCredentialsMessage(
        showError: Boolean,
        currentInputString: String?
    ): String {
        return when {
            !showError -> ""
            currentInputString != null && StringUtil.isDigitsAndSpacesOnly(currentInputString) -> {
                resources.getString(R.string.auth_credentials_error_check_phone_number)
            }
            else -> {
                resources.getString(R.string.auth_credentials_error_check_email)
            }
        }
    }

    /**
     * Flags the attempt in the validator and hides the keyboard before the parent handles the
     * submit. The parent's result is returned unchanged.
     */
    override fun handleSubmit(): Boolean {
        viewModel.inputValidator.setTriedSubmittingUsingSoftKeyboard()
        ViewUtil.hideSoftKeyboard(view, 0)
        return super.handleSubmit()
    }

    /**
     * Gaining focus opens the keyboard and removes the click listener. Losing focus adds a click
     * listener, so a later tap brings back focus and the keyboard.
     */
    override fun initializeUI(root: View) {
        viewHolder.apply {
            setEditTextFocusChangeListener { viewToFocus: View, hasFocus: Boolean ->
                if (hasFocus) {
                    requestFocusWithKeyboard(viewToFocus)
                    viewToFocus.setOnClickListener(null)
                } else {
                    viewToFocus.setOnClickListener { requestFocusWithKeyboard(it) }
                }
            }
            setOnEditorActionDoneListener { handleSubmit() }
        }

        // Only after-change events pass the flatMap. distinctUntilChanged compares by string, so
        // an emission with unchanged text is dropped. The debounce then sends only the last text
        // of a burst: typing "a", "ab", "abc" within 500 ms sends just "abc". The subscription
        // ends when the view is destroyed.
        textChangedObservable(viewHolder.inputEditText)
            .flatMap { editTextChanged: EditTextChanged ->
                if (editTextChanged is EditTextChangedAfter) {
                    Observable.just(editTextChanged.editable)
                } else Observable.empty()
            }
            .distinctUntilChanged { editable -> editable.toString() }
            .debounce(TEXT_INPUT_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
            .subscribeUntilViewDestroy { editable: Editable? -> viewModel.updateInputText(editable!!) }
    }

    /**
     * The input is disabled while progress shows and enabled again when it hides. The success icon
     * is hidden only when progress starts.
     */
    override fun showProgress(show: Boolean) {
        super.showProgress(show)
        viewHolder.enableEditText(!show)
        if (show) {
            viewHolder.showSuccessIcon(false)
        }
    }

    /**
     * Only UpdateCredentials does work here. The other two cases are ignored on purpose.
     */
    override fun handleUiState(state: UiUpdate) {
        when (state) {
            is UiUpdate.UpdateAuthType -> Unit
            is UiUpdate.UpdateCredentials -> {
                state.credentials.editable.let {
                    // Fills the field first, then tells the view model the credentials were
                    // entered. Last, it records the text as the validator's previous input.
                    viewHolder.initInputEditText(it)
                    viewModel.afterCredentialsEntered(state.credentials)
                    viewModel.inputValidator.updatePreviousInputString(it.toString())
                }
            }
            is UiUpdate.InvalidSubmission -> Unit
        }
    }

    /**
     * The keyboard is shown only if requestFocusFromTouch reports that the view took focus.
     */
    private fun requestFocusWithKeyboard(view: View) {
        if (view.requestFocusFromTouch()) {
            ViewUtil.showSoftKeyboard(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Holds the credential views, looked up by id in root through the viewById delegate. The
     * fragment reaches the input views only through these methods.
     */
    class ViewHolder(root: View, val resources: Resources) : FragmentViewHolder(root) {
        private val enterCredentialsLabelTextView: TextView by viewById(R.id.auth_credentials_input_label)
        private val titleText: TextView by viewById(R.id.auth_credentials_title)
        private val errorMessageView: TextView by viewById(R.id.auth_credentials_error_message_text_view)
        private val errorIcon: ImageView by viewById(R.id.auth_credentials_error_icon)
        private val successIcon: ImageView by viewById(R.id.auth_credentials_success_icon)
        val inputEditText: QuietEditText by viewById(R.id.auth_credentials_text_input)

        fun bind(authCredentialsUi: AuthCredentialsUi) {
            enterCredentialsLabelTextView.setText(authCredentialsUi.promptTextResId)
            titleText.setText(authCredentialsUi.titleResId)
            inputEditText.setBackgroundResource(authCredentialsUi.backgroundImageResId)
        }

        /**
         * An error makes the message and icon visible and hides the prompt label. No error brings
         * the label back, makes the message INVISIBLE so it keeps its space, and makes the icon
         * GONE.
         */
        fun showErrorMessage(showError: Boolean, errorMsg: CharSequence) {
            errorMessageView.visibility = if (showError) View.VISIBLE else View.INVISIBLE
            enterCredentialsLabelTextView.visibility = if (!showError) View.VISIBLE else View.INVISIBLE
            errorMessageView.text = errorMsg
            errorIcon.visibility = if (showError) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        fun showSuccessIcon(isSuccess: Boolean) {
            successIcon.visibility = if (isSuccess) View.VISIBLE else View.GONE
        }

        fun setEditTextFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener) {
            inputEditText.onFocusChangeListener = onFocusChangeListener
        }

        fun setOnEditorActionDoneListener(function: Callable<Boolean>) {
            KeyEventUtil.setOnEditorActionDoneListener(function, inputEditText)
        }

        fun enableEditText(enable: Boolean) {
            inputEditText.isEnabled = enable
        }

        /**
         * The check uses reference identity, so an equal but separate Editable still replaces the
         * text. The cursor then goes to the end; for a 7-character value the selection becomes 7.
         */
        fun initInputEditText(editable: Editable) {
            // Only replace the text when a different Editable instance is supplied
            if (inputEditText.getText() !== editable) {
                inputEditText.setText(editable)
                inputEditText.setSelection(editable.length)
            }
        }
    }
}
