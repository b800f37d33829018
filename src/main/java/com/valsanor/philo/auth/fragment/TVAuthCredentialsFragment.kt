/*
 * Builds the TV credentials screen from the shared layout and wires its keypad to the view model.
 * initializeUI finds the views and sets the listeners. The view model then drives the screen
 * through two calls: handleAuthUi sets the texts and visibilities for the current action, and
 * handleUiState reacts to input changes and rejected submissions. Input goes one way: each keypad
 * change is passed to the view model, and the field's text is set only from the UiUpdate values
 * that arrive in handleUiState.
 */
package com.valsanor.philo.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.valsanor.core.util.StringUtil
import com.valsanor.philo.R
import com.valsanor.philo.auth.model.AuthCredentialsUi
import com.valsanor.philo.auth.viewmodel.UiUpdate
import com.valsanor.philo.ui.view.KeypadView
import dagger.hilt.android.AndroidEntryPoint

/**
 * The credentials screen on TV: the email or mobile number is typed on an on-screen keypad, and
 * a button switches between the two.
 */
@AndroidEntryPoint(AuthCredentialsFragment::class)
class TVAuthCredentialsFragment : Hilt_TVAuthCredentialsFragment() {

    /**
     * Found only in initializeUI. Every use goes through a safe call, so a call that comes earlier
     * leaves the screen unchanged.
     */
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var disclaimerView: TextView? = null
    private var inputTextView: TextView? = null
    private var keypad: KeypadView? = null
    private var switchInputTypeButton: Button? = null
    private var versionLabel: View? = null

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_auth_credentials, container, false)

    override fun initializeUI(root: View) {
        titleView = root.findViewById(R.id.auth_credentials_title)
        subtitleView = root.findViewById(R.id.auth_credentials_subtitle)
        disclaimerView = root.findViewById(R.id.auth_credentials_disclaimer)
        inputTextView = root.findViewById(R.id.auth_credentials_input_text_view)
        keypad = root.findViewById(R.id.auth_credentials_keypad)
        switchInputTypeButton = root.findViewById(R.id.auth_credentials_switch_input_type_button)
        versionLabel = root.findViewById(R.id.version_label)

        // Only onUpdate acts. Focus and layout changes from the keypad are ignored.
        keypad?.setListener(object : KeypadView.Listener {
            override fun onUpdate(value: String) {
                viewModel.updateInputTextWithString(value)
            }

            override fun onChangeFocus(hasFocus: Boolean) {}

            override fun onChangeLayout(layout: Int): Boolean = false
        })
        // The view model chooses the new input type and answers with an UpdateAuthType.
        switchInputTypeButton?.setOnClickListener { viewModel.switchInputType() }
        // Focus starts on the keypad rather than on the switch button.
        keypad?.requestFocus()
    }

    override fun handleAuthUi(authCredentialsUi: AuthCredentialsUi) {
        titleView?.setText(authCredentialsUi.titleResId)
        subtitleView?.setText(authCredentialsUi.promptTextResId)
        inputTextView?.setBackgroundResource(authCredentialsUi.backgroundImageResId)
        // submitButton comes from the base fragment. Its visibility follows editButtonVisibility.
        submitButton.visibility = authCredentialsUi.editButtonVisibility
        switchInputTypeButton?.visibility = authCredentialsUi.inputTypeButtonTextVisibility
        disclaimerView?.visibility = authCredentialsUi.disclaimerVisibility
        versionLabel?.visibility = authCredentialsUi.versionVisibility
    }

    /**
     * The when covers the three UiUpdate cases handled here: a new input type, edited credentials
     * and a rejected submission.
     */
    override fun handleUiState(state: UiUpdate) {
        when (state) {
            is UiUpdate.UpdateAuthType -> {
                // On a change of input type, the keypad's mode and length limit are set and then
                // both the keypad and the field take the raw credentials, so the two start from
                // the same text.
                keypad?.setKeypadType(state.keypadType)
                keypad?.maxLength = state.maxInputLength
                keypad?.setText(state.credentials.raw)
                inputTextView?.text = state.credentials.raw
                inputTextView?.letterSpacing = state.credentialsMarginStart
                titleView?.text = state.promptTextResId
                disclaimerView?.text = state.credentialsDisclaimer
                switchInputTypeButton?.text = state.buttonText
                switchInputTypeButton?.visibility = state.inputTypeButtonVisibility
                enableSubmitButton(state.credentials.isValid)
            }
            is UiUpdate.UpdateCredentials -> {
                // While typing, the field shows the formatted credentials and the keypad keeps its
                // own text. Submit is enabled only while the credentials are valid.
                inputTextView?.text = state.credentials.formattedForUi()
                enableSubmitButton(state.credentials.isValid)
            }
            is UiUpdate.InvalidSubmission -> {
                // Digits and spaces are read as a phone number, anything else as an email.
                val message = if (StringUtil.isDigitsAndSpacesOnly(state.credentials.raw)) {
                    R.string.auth_credentials_error_check_phone_number
                } else {
                    R.string.auth_credentials_error_check_email
                }
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        fun newInstance() = TVAuthCredentialsFragment()
    }
}
