/*
 * Shows the Notify Me request through the shared mobile dialog. Turning on asks NotifyMeViewModel
 * for the permission prompt, and not now drops the waiting toggle. Either way, the dialog then
 * closes through the activity's back dispatcher.
 */
package com.valsanor.philo.notifications.push

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valsanor.philo.R
import com.valsanor.philo.app.fragment.BaseMobileDialogFragment
import com.valsanor.philo.app.fragment.BaseMobileDialogFragment.Companion.getFragmentArgs
import com.valsanor.philo.app.fragment.BaseMobileDialogFragment.DialogData
import dagger.hilt.android.AndroidEntryPoint

/** Asks to turn notifications on, so that a Notify Me toggle can go through. */
@AndroidEntryPoint(BaseMobileDialogFragment::class)
class NotifyMeFragment : Hilt_NotifyMeFragment() {

    /**
     * Scoped to this fragment, so it lives only as long as the dialog does.
     */
    private val viewModel: NotifyMeViewModel by viewModels()

    override fun provideFragmentArgs(): Bundle = getFragmentArgs(
        DialogData(
            title = getString(R.string.notify_me_dialog_title),
            message = getString(R.string.notify_me_dialog_message),
            actionButtonText = getString(R.string.notify_me_dialog_action),
            titleDrawableResId = R.drawable.ic_philo_notification,
            showDismissButton = true,
            dismissButtonText = getString(R.string.not_now)
        ),
        arguments
    )

    override fun provideActionButtonClickListener() = View.OnClickListener {
        viewModel.onTurnOnClicked()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun provideDismissButtonClickListener() = View.OnClickListener {
        // Not now clears the pending toggle before closing, so the toggle is not carried out
        // afterwards.
        viewModel.onDismissClicked()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
