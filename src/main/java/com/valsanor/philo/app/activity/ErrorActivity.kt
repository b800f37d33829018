package com.valsanor.philo.app.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.valsanor.philo.app.view.ErrorView
import com.valsanor.philo.app.viewmodel.ErrorViewModel
import com.valsanor.philo.ui.activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * An error over the screen that met it. Its action goes back there to try again, or, where the app
 * is not offered, closes the app.
 */
@AndroidEntryPoint(BaseActivity::class)
class ErrorActivity : Hilt_ErrorActivity() {

    private val viewModel: ErrorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ErrorView(this).apply {
            show(viewModel.errorType, viewModel.message, viewModel.code)
            actionButton.setOnClickListener {
                if (viewModel.errorType == ErrorView.Type.GEO_RESTRICTION) finishAffinity() else finish()
            }
            actionButton.requestFocus()
        })
    }

    companion object {
        /**
         * Shows an error of [errorType]. [displayErrorMessage], or else [errorData], replaces the
         * type's own text.
         */
        fun launch(
            activity: Activity,
            errorType: ErrorView.Type,
            displayErrorMessage: String? = null,
            errorCode: Any? = null,
            errorData: String? = null,
        ) {
            activity.startActivity(Intent(activity, ErrorActivity::class.java).apply {
                putExtra(ErrorViewModel.KEY_ERROR_TYPE, errorType.name)
                putExtra(ErrorViewModel.KEY_ERROR_MESSAGE, displayErrorMessage ?: errorData)
                putExtra(ErrorViewModel.KEY_ERROR_CODE, errorCode?.toString())
            })
        }
    }
}
