package com.valsanor.philo.auth.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import com.valsanor.core.auth.repository.AuthCredentialsState
import com.valsanor.philo.R
import com.valsanor.philo.util.ViewUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Verification on phones and tablets: the code sent by text message (or read out by a call) is
 * typed with the soft keyboard, or the link sent is tapped.
 */
@AndroidEntryPoint(VerifyAuthTokenFragment::class)
class MobileVerifyAuthTokenFragment : Hilt_MobileVerifyAuthTokenFragment() {

    override fun navDestinationId(): Int = R.id.nav_auth_verify_mobile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verificationCodeInputTextView.doAfterTextChanged { handleCodeTextUpdate(it.toString()) }
    }

    override fun setupViewsForVerifyCode(authState: AuthCredentialsState) {
        // A texted code can also be read out by a call instead.
        callWithCodeButton.visibility = if (authState.isInputTypePhone()) View.VISIBLE else View.GONE
        if (verificationCodeInputTextView.requestFocus()) {
            ViewUtil.showSoftKeyboard(verificationCodeInputTextView, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun setupViewsForVerifyLink(updatedAuthState: AuthCredentialsState) {
        setSwitchAuthMethodButtonVisibility(true, updatedAuthState)
        callWithCodeButton.visibility = View.GONE
    }

    override fun handleSwitchMethod() {
        super.handleSwitchMethod()
        activityViewModel.onSwitchAuthMethodClicked()
        verifyAuthTokenViewModel.navigateBack()
    }

    companion object {
        fun newInstance() = MobileVerifyAuthTokenFragment()
    }
}
