/*
 * Shows the Notify Me notice with a single OK button and a don't-show-again check box. When the
 * notice closes, the check box is read and passed to NotifyMeNoticeViewModel, which turns the
 * notice off only when the box is checked.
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

/** Tells the user a Notify Me toggle is on; its check box turns this notice off. */
@AndroidEntryPoint(BaseMobileDialogFragment::class)
class NotifyMeNoticeFragment : Hilt_NotifyMeNoticeFragment() {

    private val viewModel: NotifyMeNoticeViewModel by viewModels()

    override fun provideFragmentArgs(): Bundle = getFragmentArgs(
        DialogData(
            title = getString(R.string.notify_me_notice_title),
            message = getString(R.string.notify_me_notice_message),
            actionButtonText = getString(R.string.alert_dialog_ok),
            titleDrawableResId = R.drawable.ic_philo_notification,
            showDismissButton = false,
            checkBoxText = getString(R.string.notify_me_notice_checkbox)
        ),
        arguments
    )

    override fun provideActionButtonClickListener() = View.OnClickListener {
        // The box is read at click time, so its state when the user closes the notice is what
        // counts.
        viewModel.onNoticeClosed(isCheckboxChecked())
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The dismiss button is hidden, but this listener does the same as OK, so any dismiss path
     * still records the check box.
     */
    override fun provideDismissButtonClickListener() = View.OnClickListener {
        viewModel.onNoticeClosed(isCheckboxChecked())
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
