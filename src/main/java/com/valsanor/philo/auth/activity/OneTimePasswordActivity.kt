/*
 * Completes sign-in from a one-time password link passed in the ONE_TIME_PASSWORD_LINK extra: it
 * hands the link to AuthViewModel and reacts to the authActions the view model emits. A new login
 * opens MainTabbedActivity and finishes. A failure just finishes. Without the extra, it logs an
 * error and finishes at once.
 */
package com.valsanor.philo.auth.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.valsanor.core.auth.interactor.AuthAction
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.philo.R
import com.valsanor.philo.auth.viewmodel.AuthViewModel
import com.valsanor.philo.ui.activity.MainTabbedActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class OneTimePasswordActivity : Hilt_OneTimePasswordActivity() {
    companion object {
        const val ONE_TIME_PASSWORD_LINK = "ONE_TIME_PASSWORD_LINK"
    }

    private val viewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_one_time_password)
        // The observer is registered before the password is submitted. LiveData delivers the
        // latest action once the activity is started.
        viewModel.authActions.observe(this) {
            handleAuthAction(it)
        }
        intent.getStringExtra(ONE_TIME_PASSWORD_LINK)?.let {
            viewModel.submitOneTimePassword(it)
        } ?: run {
            val tag = TAG
            try {
                android.util.Log.e(tag, "no one time password found")
            } catch (e: Throwable) {
                android.util.Log.e(Log.TAG, e.message, e)
            }
            finish()
        }
    }

    internal fun handleAuthAction(authAction: AuthAction?) {
        // Any other action, including null, is ignored, and the activity stays open.
        when (authAction) {
            is AuthAction.NewLoginAction -> {
                MainTabbedActivity.launch(this)
                finish()
            }
            is AuthAction.OneTimePasswordFailedAction -> {
                finish()
            }
            else -> {}
        }
    }
}
