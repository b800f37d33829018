package com.valsanor.philo.auth.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.valsanor.core.auth.repository.AuthCredentialsState
import com.valsanor.philo.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Verification on TV: a link is followed on another device while the screen waits, and a code
 * read out by a call is typed in with the remote.
 */
@AndroidEntryPoint(VerifyAuthTokenFragment::class)
class TVVerifyAuthTokenFragment : Hilt_TVVerifyAuthTokenFragment() {

    override fun navDestinationId(): Int = R.id.nav_auth_verify_tv

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verificationCodeInputTextView.doAfterTextChanged { handleCodeTextUpdate(it.toString()) }
    }

    override fun setupViewsForVerifyCode(authState: AuthCredentialsState) {
        callWithCodeButton.visibility = View.GONE
        verificationCodeInputTextView.requestFocus()
    }

    override fun setupViewsForVerifyLink(updatedAuthState: AuthCredentialsState) {
        setSwitchAuthMethodButtonVisibility(true, updatedAuthState)
        // A phone number can also take the code by a call.
        callWithCodeButton.visibility = if (updatedAuthState.isInputTypePhone()) View.VISIBLE else View.GONE
        resendButton.requestFocus()
    }

    override fun handleSwitchMethod() {
        super.handleSwitchMethod()
        activityViewModel.onSwitchAuthMethodClicked()
        verifyAuthTokenViewModel.navigateBack()
    }

    companion object {
        fun newInstance() = TVVerifyAuthTokenFragment()
    }
}
